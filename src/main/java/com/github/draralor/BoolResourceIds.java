package com.github.draralor;

public final class BoolResourceIds {
    public static final int optionDefault = R.bool.optionDefault;
    public static final int optionTwoDefault = R.bool.optionTwoDefault;
    public static final int optionThreeDefault = R.bool.optionThreeDefault;
    public static final int optionFourDefault = R.bool.optionFourDefault;
    public static final int optionFiveDefault = R.bool.optionFiveDefault;
    public static final int optionSixDefault = R.bool.optionSixDefault;
}
