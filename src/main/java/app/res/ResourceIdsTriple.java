/*
 * Holds three fixed int constants, first to third, read by name.
 */
package app.res;

public final class ResourceIdsTriple {
    public static final int first = 2131230869;
    public static final int second = 2131230991;
    public static final int third = 2131230992;
}
