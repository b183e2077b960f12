// Stand-in for the language runtime's int progression: first..last on a step.
package ranges;

public final class IntStepRange {
    private final int first;
    private final int last;
    private final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int value) {
        return value >= first && value <= last && (value - first) % step == 0;
    }

    @Override
    public String toString() {
        return first + ".." + last + (step != 1 ? " step " + step : "");
    }
}
