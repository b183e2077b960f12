// Stand-in for the support library's content info from an input method: p is its implementation
// (a y0.f_2).
package V2;

public final class h_2 {
    public final Object p;

    public h_2(Object p) {
        this.p = p;
    }
}
