package defaults;

/**
 * The component made for kind 0.
 */
public final class DefaultComponent {
}
