// Stand-in for the video library's audio source (a device): its executor and whether it is released.
package R;

import java.util.concurrent.Executor;

public final class d_2 {
    public final Executor a;
    public boolean released;

    public d_2(Executor a) {
        this.a = a;
    }
}
