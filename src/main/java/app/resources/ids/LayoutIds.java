/*
 * Fifty-five public int constants, each initialised to the literal in its own name, with no code
 * beyond the declarations. Java treats each as a compile-time constant, so any class that reads
 * one keeps its own copy of the number; after a value here is edited, stale copies remain in
 * callers until they are recompiled. The constants can also serve as case labels in a switch, and
 * since names within a class are unique and each value equals its name, no two labels drawn from
 * here can clash.
 */
package app.resources.ids;

public final class LayoutIds {
  /**
   * Declared first but not the lowest value; 2130968634 on the next line is the lowest and
   * 2130969750 near the end the highest, so the order is not numeric.
   */
  public static final int resourceId2130968758 = 2130968758;
  public static final int resourceId2130968634 = 2130968634;
  public static final int resourceId2130968643 = 2130968643;
  public static final int resourceId2130968664 = 2130968664;
  public static final int resourceId2130968688 = 2130968688;
  public static final int resourceId2130968690 = 2130968690;
  public static final int resourceId2130968689 = 2130968689;
  public static final int resourceId2130968691 = 2130968691;
  public static final int resourceId2130968745 = 2130968745;
  public static final int resourceId2130968773 = 2130968773;
  public static final int resourceId2130968776 = 2130968776;
  public static final int resourceId2130968797 = 2130968797;
  public static final int resourceId2130968803 = 2130968803;
  public static final int resourceId2130968802 = 2130968802;
  public static final int resourceId2130968806 = 2130968806;
  public static final int resourceId2130968811 = 2130968811;
  public static final int resourceId2130968815 = 2130968815;
  public static final int resourceId2130968812 = 2130968812;
  public static final int resourceId2130968818 = 2130968818;
  public static final int resourceId2130968953 = 2130968953;
  public static final int resourceId2130968948 = 2130968948;
  public static final int resourceId2130968946 = 2130968946;
  public static final int resourceId2130968949 = 2130968949;
  public static final int resourceId2130968950 = 2130968950;
  public static final int resourceId2130969003 = 2130969003;
  public static final int resourceId2130968986 = 2130968986;
  public static final int resourceId2130969155 = 2130969155;
  public static final int resourceId2130969296 = 2130969296;
  public static final int resourceId2130969269 = 2130969269;
  public static final int resourceId2130969297 = 2130969297;
  public static final int resourceId2130969310 = 2130969310;
  public static final int resourceId2130969377 = 2130969377;
  public static final int resourceId2130969318 = 2130969318;
  public static final int resourceId2130969313 = 2130969313;
  public static final int resourceId2130969315 = 2130969315;
  public static final int resourceId2130969317 = 2130969317;
  public static final int resourceId2130969319 = 2130969319;
  public static final int resourceId2130969320 = 2130969320;
  public static final int resourceId2130969357 = 2130969357;
  public static final int resourceId2130969347 = 2130969347;
  public static final int resourceId2130969372 = 2130969372;
  public static final int resourceId2130969373 = 2130969373;
  public static final int resourceId2130969614 = 2130969614;
  public static final int resourceId2130969595 = 2130969595;
  public static final int resourceId2130969489 = 2130969489;
  public static final int resourceId2130969613 = 2130969613;
  public static final int resourceId2130969615 = 2130969615;
  public static final int resourceId2130969617 = 2130969617;
  public static final int resourceId2130969644 = 2130969644;
  public static final int resourceId2130969671 = 2130969671;
  public static final int resourceId2130969691 = 2130969691;
  public static final int resourceId2130969706 = 2130969706;
  public static final int resourceId2130969709 = 2130969709;
  public static final int resourceId2130969750 = 2130969750;
  /**
   * Last in the list, yet its value 2130969616 falls between 2130969615 and 2130969617 declared
   * earlier, so it fills a gap in value rather than extending the range.
   */
  public static final int resourceId2130969616 = 2130969616;
}
