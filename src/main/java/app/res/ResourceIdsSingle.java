/*
 * Holds one fixed int constant, resourceId, read by name.
 */
package app.res;

public final class ResourceIdsSingle {
    public static final int resourceId = 2131165881;
}
