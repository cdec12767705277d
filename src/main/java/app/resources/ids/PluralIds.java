/*
 * Thirty public int constants, each equal to the number its name spells out; as compile-time
 * constants they are inlined into reading classes, so a changed value reaches callers only after
 * they are recompiled. The values are distinct because field names in a class are unique and each
 * value matches its name.
 */
package app.resources.ids;

public final class PluralIds {
  public static final int resourceId2131886362 = 2131886362;
  /**
   * Lowest value here, 2131886123, while the highest, 2131886443, is on the last line; the first
   * field, 2131886362, lies between them, so position gives no clue to size.
   */
  public static final int resourceId2131886123 = 2131886123;
  public static final int resourceId2131886126 = 2131886126;
  public static final int resourceId2131886127 = 2131886127;
  public static final int resourceId2131886128 = 2131886128;
  public static final int resourceId2131886165 = 2131886165;
  public static final int resourceId2131886131 = 2131886131;
  public static final int resourceId2131886225 = 2131886225;
  public static final int resourceId2131886279 = 2131886279;
  public static final int resourceId2131886363 = 2131886363;
  public static final int resourceId2131886364 = 2131886364;
  public static final int resourceId2131886365 = 2131886365;
  public static final int resourceId2131886372 = 2131886372;
  public static final int resourceId2131886371 = 2131886371;
  public static final int resourceId2131886374 = 2131886374;
  public static final int resourceId2131886375 = 2131886375;
  public static final int resourceId2131886379 = 2131886379;
  public static final int resourceId2131886376 = 2131886376;
  public static final int resourceId2131886392 = 2131886392;
  public static final int resourceId2131886404 = 2131886404;
  public static final int resourceId2131886394 = 2131886394;
  public static final int resourceId2131886393 = 2131886393;
  public static final int resourceId2131886395 = 2131886395;
  public static final int resourceId2131886398 = 2131886398;
  public static final int resourceId2131886423 = 2131886423;
  public static final int resourceId2131886409 = 2131886409;
  public static final int resourceId2131886424 = 2131886424;
  public static final int resourceId2131886426 = 2131886426;
  public static final int resourceId2131886425 = 2131886425;
  public static final int resourceId2131886443 = 2131886443;
}
