/*
 * An immutable set of seven name parts, each possibly null, fixed at construction.
 */
package person;

/**
 * A person's name read from a barcode, part by part.
 */
public final class PersonResult {
    public final String fullName;
    public final String phoneticName;
    public final String prefix;
    public final String givenName;
    public final String middleName;
    public final String familyName;
    public final String suffix;

    /**
     * All seven parameters are Strings, so swapping two arguments compiles silently; callers must
     * keep this exact order.
     */
    public PersonResult(String fullName, String phoneticName, String prefix, String givenName, String middleName, String familyName, String suffix) {
        this.fullName = fullName;
        this.phoneticName = phoneticName;
        this.prefix = prefix;
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.suffix = suffix;
    }
}
