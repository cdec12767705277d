/*
 * Holds two fixed int constants, first and second, read by name.
 */
package app.res;

public final class ResourceIdsDuo {
    public static final int first = 2131951891;
    public static final int second = 2131952299;
}
