// Stand-in for the media library's player listener: one callback per player event, each a no-op
// unless overridden.
package U0;

import java.util.List;

public interface U_2 {
    default void F(K_2 metadata) {
    }

    default void K(g_2 parameters) {
    }

    default void z(g0_2 tracks) {
    }

    default void e(W0.c_2 videoSize) {
    }

    default void a(M_2 playbackParameters) {
    }

    default void q(List<?> cues) {
    }

    default void i(n_2 deviceInfo) {
    }

    default void y(l0_2 playerError) {
    }
}
