// Stand-in for the camera library's camera (a device): hands out its camera info.
package y;

public final class m_2 {
    public final t_2 a;

    public m_2(t_2 a) {
        this.a = a;
    }

    public t_2 a() {
        return a;
    }
}
