package z6;

/** The callback that gets the result of a call made on the plugin side. */
public interface v_2 {
    void b(r_2 result);
}
