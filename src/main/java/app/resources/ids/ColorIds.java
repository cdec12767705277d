/*
 * Sixteen public int constants, each equal to the number in its own name; as compile-time
 * constants they are inlined into every class that reads them, so changing one means recompiling
 * its users.
 */
package app.resources.ids;

public final class ColorIds {
  public static final int resourceId2131099865 = 2131099865;
  /**
   * Smallest value here; the largest, 2131099924, is on the last line, and since no two fields can
   * share a name, no two share a value either.
   */
  public static final int resourceId2131099723 = 2131099723;
  public static final int resourceId2131099751 = 2131099751;
  public static final int resourceId2131099755 = 2131099755;
  public static final int resourceId2131099756 = 2131099756;
  public static final int resourceId2131099758 = 2131099758;
  public static final int resourceId2131099757 = 2131099757;
  public static final int resourceId2131099863 = 2131099863;
  public static final int resourceId2131099864 = 2131099864;
  public static final int resourceId2131099866 = 2131099866;
  public static final int resourceId2131099867 = 2131099867;
  public static final int resourceId2131099872 = 2131099872;
  public static final int resourceId2131099920 = 2131099920;
  public static final int resourceId2131099897 = 2131099897;
  public static final int resourceId2131099921 = 2131099921;
  public static final int resourceId2131099924 = 2131099924;
}
