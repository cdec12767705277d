package res;

import com.github.draralor.R;

/**
 * Resource ids read by the code under this name (aliases of R).
 */
public final class ControlIds {
    // toolspages1
    public static final int up = R.id.up;
    public static final int right = R.id.right;
    public static final int down = R.id.down;
    public static final int left = R.id.left;
    public static final int center = R.id.center;
    public static final int power = R.id.power;
    public static final int mute = R.id.mute;
    public static final int home = R.id.home;
    public static final int back = R.id.back;
    public static final int menu = R.id.menu;
    public static final int volumeUp = R.id.volumeUp;
    public static final int volumeUpSecondary = R.id.volumeUpSecondary;
    public static final int volumeDown = R.id.volumeDown;
    public static final int volumeDownSecondary = R.id.volumeDownSecondary;
    public static final int num0 = R.id.num0;
    public static final int num1 = R.id.num1;
    public static final int num2 = R.id.num2;
    public static final int num3 = R.id.num3;
    public static final int num4 = R.id.num4;
    public static final int num5 = R.id.num5;
    public static final int num6 = R.id.num6;
    public static final int num7 = R.id.num7;
    public static final int num8 = R.id.num8;
    public static final int num9 = R.id.num9;
    public static final int toggle = R.id.toggle;
}
