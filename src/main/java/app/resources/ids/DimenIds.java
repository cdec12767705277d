/*
 * Gathers eighty-one public int constants in one final class, each initialised to the very number
 * its name spells out, so a name and its value always agree. The fields are compile-time
 * constants, which Java copies into the bytecode of each class that reads them instead of reading
 * them from here at run time; an edited value therefore reaches callers only after they are
 * rebuilt as well. Java forbids two fields of one name in a class and every value matches its
 * name, so the eighty-one values are all distinct.
 */
package app.resources.ids;

public final class DimenIds {
  /**
   * Heads the list but is neither the smallest nor the largest value; the fields do not follow
   * numeric order, so a field's position says nothing about where its value falls.
   */
  public static final int resourceId2131165308 = 2131165308;
  /**
   * Lowest value in the class, 2131165289; values run up to 2131165850 further down, a span of 561
   * (2131165850 − 2131165289), of which only eighty-one numbers are used.
   */
  public static final int resourceId2131165289 = 2131165289;
  public static final int resourceId2131165290 = 2131165290;
  public static final int resourceId2131165291 = 2131165291;
  public static final int resourceId2131165296 = 2131165296;
  public static final int resourceId2131165299 = 2131165299;
  public static final int resourceId2131165297 = 2131165297;
  public static final int resourceId2131165300 = 2131165300;
  public static final int resourceId2131165304 = 2131165304;
  public static final int resourceId2131165309 = 2131165309;
  public static final int resourceId2131165314 = 2131165314;
  public static final int resourceId2131165319 = 2131165319;
  public static final int resourceId2131165329 = 2131165329;
  public static final int resourceId2131165328 = 2131165328;
  public static final int resourceId2131165332 = 2131165332;
  public static final int resourceId2131165334 = 2131165334;
  /**
   * Jumps from 2131165334 on the line before to 2131165627, then the next line drops back to
   * 2131165335, so neighbours in the list need not be neighbours in value.
   */
  public static final int resourceId2131165627 = 2131165627;
  public static final int resourceId2131165335 = 2131165335;
  public static final int resourceId2131165628 = 2131165628;
  public static final int resourceId2131165644 = 2131165644;
  public static final int resourceId2131165634 = 2131165634;
  public static final int resourceId2131165629 = 2131165629;
  public static final int resourceId2131165638 = 2131165638;
  public static final int resourceId2131165643 = 2131165643;
  public static final int resourceId2131165646 = 2131165646;
  public static final int resourceId2131165645 = 2131165645;
  public static final int resourceId2131165647 = 2131165647;
  public static final int resourceId2131165649 = 2131165649;
  public static final int resourceId2131165648 = 2131165648;
  public static final int resourceId2131165650 = 2131165650;
  public static final int resourceId2131165651 = 2131165651;
  public static final int resourceId2131165669 = 2131165669;
  public static final int resourceId2131165661 = 2131165661;
  public static final int resourceId2131165652 = 2131165652;
  public static final int resourceId2131165658 = 2131165658;
  public static final int resourceId2131165659 = 2131165659;
  public static final int resourceId2131165662 = 2131165662;
  public static final int resourceId2131165663 = 2131165663;
  public static final int resourceId2131165666 = 2131165666;
  public static final int resourceId2131165664 = 2131165664;
  public static final int resourceId2131165667 = 2131165667;
  public static final int resourceId2131165668 = 2131165668;
  public static final int resourceId2131165707 = 2131165707;
  public static final int resourceId2131165674 = 2131165674;
  public static final int resourceId2131165673 = 2131165673;
  public static final int resourceId2131165675 = 2131165675;
  public static final int resourceId2131165708 = 2131165708;
  public static final int resourceId2131165714 = 2131165714;
  public static final int resourceId2131165715 = 2131165715;
  public static final int resourceId2131165716 = 2131165716;
  public static final int resourceId2131165728 = 2131165728;
  public static final int resourceId2131165729 = 2131165729;
  public static final int resourceId2131165730 = 2131165730;
  public static final int resourceId2131165731 = 2131165731;
  public static final int resourceId2131165732 = 2131165732;
  public static final int resourceId2131165754 = 2131165754;
  public static final int resourceId2131165755 = 2131165755;
  public static final int resourceId2131165776 = 2131165776;
  public static final int resourceId2131165757 = 2131165757;
  public static final int resourceId2131165788 = 2131165788;
  public static final int resourceId2131165789 = 2131165789;
  /**
   * Highest value in the class; the line after it falls back to 2131165710, so the list is
   * unsorted even near its end.
   */
  public static final int resourceId2131165850 = 2131165850;
  public static final int resourceId2131165710 = 2131165710;
  public static final int resourceId2131165803 = 2131165803;
  public static final int resourceId2131165808 = 2131165808;
  public static final int resourceId2131165813 = 2131165813;
  public static final int resourceId2131165819 = 2131165819;
  public static final int resourceId2131165830 = 2131165830;
  public static final int resourceId2131165828 = 2131165828;
  public static final int resourceId2131165822 = 2131165822;
  public static final int resourceId2131165845 = 2131165845;
  public static final int resourceId2131165843 = 2131165843;
  public static final int resourceId2131165839 = 2131165839;
  public static final int resourceId2131165842 = 2131165842;
  public static final int resourceId2131165790 = 2131165790;
  public static final int resourceId2131165831 = 2131165831;
  public static final int resourceId2131165832 = 2131165832;
  public static final int resourceId2131165834 = 2131165834;
  public static final int resourceId2131165824 = 2131165824;
  public static final int resourceId2131165844 = 2131165844;
  /**
   * Last field declared, though 2131165801 is below values declared above it, such as 2131165850;
   * because each field carries its own literal, adding or moving a constant never changes the
   * value of any other.
   */
  public static final int resourceId2131165801 = 2131165801;
}
