/*
 * Holds two integer constants, each assigned once when the class is initialized.
 */
package app.resources;

public final class ResourceIds {

    public static final int resourceIdFirst;

    public static final int resourceIdSecond;

    /**
     * Values set here are not compile-time constants, so callers read them at runtime.
     */
    static
    {
        resourceIdFirst = 2131886536;
        resourceIdSecond = 2131886578;
    }
}
