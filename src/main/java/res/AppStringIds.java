package res;

import com.github.draralor.R;

public final class AppStringIds {
    // shell
    public static final int TEXT_1 = R.string.TEXT_1;
    public static final int TEXT_2 = R.string.TEXT_2;
    public static final int TEXT_3 = R.string.TEXT_3;
    public static final int TEXT_4 = R.string.TEXT_4;
    public static final int TEXT_5 = R.string.TEXT_5;
    public static final int TEXT_6 = R.string.TEXT_6;
    public static final int TAB_TITLE = R.string.TAB_TITLE;
    public static final int OUTPUT_HEADER = R.string.OUTPUT_HEADER;
    public static final int INPUT_LIMIT_MESSAGE = R.string.INPUT_LIMIT_MESSAGE;
}
