/*
 * Holds forty-one int constants, each set once in the static block below to the number its field
 * name carries. Because the values are assigned there rather than in the declarations, none of
 * them is a compile-time constant. Other classes therefore read them from this class at run time
 * instead of copying the numbers in, the first such read runs the block, and none can serve as a
 * switch case label.
 */
package app.resources.ids;

/**
 * Android resource identifiers.
 */
public final class ResourceIds2 {

    /**
     * Declared blank final, so Java requires the static block to assign this field exactly once;
     * dropping its assignment there stops compilation.
     */
    public static final int resourceId2131952375;
    public static final int resourceId2131951844;
    public static final int resourceId2131951884;
    public static final int resourceId2131952040;
    public static final int resourceId2131952094;
    public static final int resourceId2131952129;
    public static final int resourceId2131952104;
    public static final int resourceId2131952185;
    public static final int resourceId2131952310;
    public static final int resourceId2131952376;
    public static final int resourceId2131952377;
    public static final int resourceId2131952378;
    public static final int resourceId2131952380;
    public static final int resourceId2131952379;
    public static final int resourceId2131952381;
    public static final int resourceId2131952383;
    public static final int resourceId2131952385;
    public static final int resourceId2131952384;
    public static final int resourceId2131952477;
    /**
     * Declaration order carries no meaning, since readers go by field name: 2131952500 here comes
     * before 2131952486.
     */
    public static final int resourceId2131952500;
    public static final int resourceId2131952486;
    public static final int resourceId2131952478;
    public static final int resourceId2131952498;
    public static final int resourceId2131952504;
    public static final int resourceId2131952510;
    public static final int resourceId2131952505;
    public static final int resourceId2131952511;
    public static final int resourceId2131952514;
    public static final int resourceId2131952512;
    public static final int resourceId2131952517;
    public static final int resourceId2131952518;
    public static final int resourceId2131952553;
    public static final int resourceId2131952519;
    public static final int resourceId2131952542;
    public static final int resourceId2131952543;
    public static final int resourceId2131952554;
    public static final int resourceId2131952555;
    public static final int resourceId2131952577;
    public static final int resourceId2131952575;
    public static final int resourceId2131952585;
    public static final int resourceId2131952589;
    static {
        // Runs once, when the class is first initialized. Each line stores the number in its
        // field's name, so 2131952375 goes to resourceId2131952375, and a new field needs both a
        // declaration and a matching line here.
        resourceId2131952375 = 2131952375;
        resourceId2131951844 = 2131951844;
        resourceId2131951884 = 2131951884;
        resourceId2131952040 = 2131952040;
        resourceId2131952094 = 2131952094;
        resourceId2131952129 = 2131952129;
        resourceId2131952104 = 2131952104;
        resourceId2131952185 = 2131952185;
        resourceId2131952310 = 2131952310;
        resourceId2131952376 = 2131952376;
        resourceId2131952377 = 2131952377;
        resourceId2131952378 = 2131952378;
        // Assignments need not follow numeric order: 2131952380 is stored before 2131952379, and
        // no line depends on another.
        resourceId2131952380 = 2131952380;
        resourceId2131952379 = 2131952379;
        resourceId2131952381 = 2131952381;
        resourceId2131952383 = 2131952383;
        resourceId2131952385 = 2131952385;
        resourceId2131952384 = 2131952384;
        resourceId2131952477 = 2131952477;
        resourceId2131952500 = 2131952500;
        resourceId2131952486 = 2131952486;
        resourceId2131952478 = 2131952478;
        resourceId2131952498 = 2131952498;
        resourceId2131952504 = 2131952504;
        resourceId2131952510 = 2131952510;
        resourceId2131952505 = 2131952505;
        resourceId2131952511 = 2131952511;
        resourceId2131952514 = 2131952514;
        resourceId2131952512 = 2131952512;
        resourceId2131952517 = 2131952517;
        resourceId2131952518 = 2131952518;
        resourceId2131952553 = 2131952553;
        resourceId2131952519 = 2131952519;
        resourceId2131952542 = 2131952542;
        resourceId2131952543 = 2131952543;
        resourceId2131952554 = 2131952554;
        resourceId2131952555 = 2131952555;
        resourceId2131952577 = 2131952577;
        resourceId2131952575 = 2131952575;
        resourceId2131952585 = 2131952585;
        // Once this last assignment completes, every field holds its value.
        resourceId2131952589 = 2131952589;
    }
}
