// Stand-in for the media library's player: its current playback info holds the media metadata.
package b1;

public final class E_2 {
    public final Info p;

    public E_2(Info p) {
        this.p = p;
    }

    public static final class Info {
        public final U0.K_2 L;

        public Info(U0.K_2 L) {
            this.L = L;
        }
    }
}
