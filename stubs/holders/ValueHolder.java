// Stand-in for the library's holder of one int value.
package holders;

public final class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
