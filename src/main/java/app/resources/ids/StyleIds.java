/*
 * Three int constants, each equal to the number in its name.
 */
package app.resources.ids;

public final class StyleIds {
  public static final int resourceId2131492866 = 2131492866;
  public static final int resourceId2131492909 = 2131492909;
  public static final int resourceId2131492921 = 2131492921;
}
