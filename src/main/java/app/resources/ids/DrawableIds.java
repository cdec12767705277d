/*
 * Twelve public int constants, each set to the number in its name and inlined as a compile-time
 * constant into any class that reads it, so callers must be recompiled after a change.
 */
package app.resources.ids;

public final class DrawableIds {
  public static final int resourceId2130837547 = 2130837547;
  public static final int resourceId2130837534 = 2130837534;
  public static final int resourceId2130837535 = 2130837535;
  public static final int resourceId2130837536 = 2130837536;
  public static final int resourceId2130837537 = 2130837537;
  public static final int resourceId2130837543 = 2130837543;
  public static final int resourceId2130837542 = 2130837542;
  public static final int resourceId2130837544 = 2130837544;
  public static final int resourceId2130837545 = 2130837545;
  public static final int resourceId2130837548 = 2130837548;
  public static final int resourceId2130837549 = 2130837549;
  public static final int resourceId2130837550 = 2130837550;
}
