/*
 * Holds two fixed int constants, first and second, read by name.
 */
package app.res;

public final class ResourceIdsPair {
    public static final int first = 2131886472;
    public static final int second = 2131886512;
}
