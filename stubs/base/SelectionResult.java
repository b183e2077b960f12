// Stand-in for the module loader's answer to a load policy: the version found and the choice made.
package base;

public final class SelectionResult {
    public int version;
    public int choice;
}
