// Stand-in for the language runtime's one-argument function.
package W6;

public interface l_2 {
    Object invoke(Object value);
}
