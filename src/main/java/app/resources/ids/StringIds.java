/*
 * Sixty-two public int constants in a final class with no methods, where every field is set to the
 * exact number that forms its name. Each is a compile-time constant, so Java copies the number
 * into any class that uses it; editing a value here leaves old copies in callers until they are
 * rebuilt. Unique field names plus names that match values mean no two of the sixty-two share a
 * value, which also lets them serve together as switch case labels.
 */
package app.resources.ids;

public final class StringIds {
  /**
   * Declared first though 2131427828 is well above the lowest value, 2131427477 on the next line;
   * the list follows no numeric order.
   */
  public static final int resourceId2131427828 = 2131427828;
  public static final int resourceId2131427477 = 2131427477;
  public static final int resourceId2131427491 = 2131427491;
  public static final int resourceId2131427500 = 2131427500;
  public static final int resourceId2131427515 = 2131427515;
  public static final int resourceId2131427533 = 2131427533;
  public static final int resourceId2131427531 = 2131427531;
  public static final int resourceId2131427534 = 2131427534;
  public static final int resourceId2131427686 = 2131427686;
  /**
   * Starts a near-run of values just above the first field's 2131427828, but the run is broken by
   * swaps such as 2131427833 declared before 2131427832 a little further down.
   */
  public static final int resourceId2131427829 = 2131427829;
  public static final int resourceId2131427830 = 2131427830;
  public static final int resourceId2131427831 = 2131427831;
  public static final int resourceId2131427833 = 2131427833;
  public static final int resourceId2131427832 = 2131427832;
  public static final int resourceId2131427834 = 2131427834;
  public static final int resourceId2131427835 = 2131427835;
  public static final int resourceId2131427837 = 2131427837;
  public static final int resourceId2131427836 = 2131427836;
  public static final int resourceId2131427838 = 2131427838;
  public static final int resourceId2131427845 = 2131427845;
  public static final int resourceId2131427840 = 2131427840;
  public static final int resourceId2131427839 = 2131427839;
  public static final int resourceId2131427843 = 2131427843;
  public static final int resourceId2131427844 = 2131427844;
  public static final int resourceId2131427864 = 2131427864;
  public static final int resourceId2131427846 = 2131427846;
  public static final int resourceId2131427866 = 2131427866;
  public static final int resourceId2131427868 = 2131427868;
  public static final int resourceId2131427867 = 2131427867;
  public static final int resourceId2131427869 = 2131427869;
  public static final int resourceId2131427875 = 2131427875;
  public static final int resourceId2131427892 = 2131427892;
  public static final int resourceId2131427879 = 2131427879;
  public static final int resourceId2131427876 = 2131427876;
  public static final int resourceId2131427877 = 2131427877;
  public static final int resourceId2131427878 = 2131427878;
  public static final int resourceId2131427880 = 2131427880;
  public static final int resourceId2131427883 = 2131427883;
  public static final int resourceId2131427885 = 2131427885;
  public static final int resourceId2131427884 = 2131427884;
  public static final int resourceId2131427886 = 2131427886;
  public static final int resourceId2131427890 = 2131427890;
  public static final int resourceId2131427914 = 2131427914;
  public static final int resourceId2131427912 = 2131427912;
  public static final int resourceId2131427896 = 2131427896;
  public static final int resourceId2131427913 = 2131427913;
  public static final int resourceId2131427915 = 2131427915;
  public static final int resourceId2131427917 = 2131427917;
  public static final int resourceId2131428003 = 2131428003;
  public static final int resourceId2131428040 = 2131428040;
  public static final int resourceId2131428052 = 2131428052;
  public static final int resourceId2131428053 = 2131428053;
  public static final int resourceId2131428115 = 2131428115;
  public static final int resourceId2131428117 = 2131428117;
  public static final int resourceId2131428118 = 2131428118;
  public static final int resourceId2131428119 = 2131428119;
  public static final int resourceId2131428120 = 2131428120;
  public static final int resourceId2131428122 = 2131428122;
  public static final int resourceId2131428121 = 2131428121;
  public static final int resourceId2131428138 = 2131428138;
  /**
   * Highest value in the class, 2131428219; the field after it drops back to 2131427916.
   */
  public static final int resourceId2131428219 = 2131428219;
  /**
   * Last field declared; its value 2131427916 sits between 2131427915 and 2131427917 declared
   * above, so it fills a gap in value rather than extending the range.
   */
  public static final int resourceId2131427916 = 2131427916;
}
