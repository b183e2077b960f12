// Stand-in for the library's one-argument function.
package functions;

public interface Mapper {
    Object apply(Object object);
}
