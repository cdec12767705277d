/*
 * Eight public int constants whose values match their names; as compile-time constants they are
 * copied into calling code, so edits need callers rebuilt.
 */
package app.resources.ids;

public final class IdIds {
  public static final int resourceId2131230904 = 2131230904;
  public static final int resourceId2131231198 = 2131231198;
  public static final int resourceId2131231200 = 2131231200;
  public static final int resourceId2131231208 = 2131231208;
  public static final int resourceId2131231211 = 2131231211;
  public static final int resourceId2131231209 = 2131231209;
  public static final int resourceId2131231213 = 2131231213;
  public static final int resourceId2131231218 = 2131231218;
}
