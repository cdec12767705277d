/*
 * Holds twenty-eight public int constants, each set to the same number its name spells out, with
 * no methods or other state. Every field is static final with a constant initializer, so Java
 * treats it as a compile-time constant and copies the number into each class that reads it; an
 * edited value reaches callers only after they are recompiled.
 */
package app.resources.ids;

public final class AttrIds {
  /**
   * Declared first, though its value sits mid-range between 2131623977 on the next line and
   * 2131624167 at the end, so declaration order does not follow numeric order.
   */
  public static final int resourceId2131623988 = 2131623988;
  public static final int resourceId2131623977 = 2131623977;
  public static final int resourceId2131623978 = 2131623978;
  public static final int resourceId2131623981 = 2131623981;
  public static final int resourceId2131623982 = 2131623982;
  public static final int resourceId2131623985 = 2131623985;
  public static final int resourceId2131623984 = 2131623984;
  public static final int resourceId2131623986 = 2131623986;
  public static final int resourceId2131623987 = 2131623987;
  public static final int resourceId2131623989 = 2131623989;
  public static final int resourceId2131623990 = 2131623990;
  public static final int resourceId2131623991 = 2131623991;
  public static final int resourceId2131624125 = 2131624125;
  public static final int resourceId2131624124 = 2131624124;
  public static final int resourceId2131624126 = 2131624126;
  public static final int resourceId2131624128 = 2131624128;
  public static final int resourceId2131624130 = 2131624130;
  public static final int resourceId2131624129 = 2131624129;
  public static final int resourceId2131624131 = 2131624131;
  public static final int resourceId2131624160 = 2131624160;
  public static final int resourceId2131624153 = 2131624153;
  public static final int resourceId2131624152 = 2131624152;
  public static final int resourceId2131624155 = 2131624155;
  public static final int resourceId2131624157 = 2131624157;
  public static final int resourceId2131624164 = 2131624164;
  public static final int resourceId2131624161 = 2131624161;
  public static final int resourceId2131624166 = 2131624166;
  public static final int resourceId2131624167 = 2131624167;
}
