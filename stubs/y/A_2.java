// Stand-in for the camera library's display-oriented metering point factory: keeps the display,
// the camera and the size of the preview it maps points from.
package y;

import android.view.Display;

public final class A_2 {
    public final Display a;
    public final t_2 b;
    public final float c;
    public final float d;

    public A_2(Display a, t_2 b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
