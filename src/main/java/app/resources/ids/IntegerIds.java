/*
 * Holds one int constant equal to the number in its name.
 */
package app.resources.ids;

public final class IntegerIds {
  public static final int resourceId2131755010 = 2131755010;
}
