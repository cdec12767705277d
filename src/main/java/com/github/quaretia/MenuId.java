/*
 * Holds five fixed integer identifiers as compile-time constants, so each can serve as a switch
 * case label.
 */
package com.github.quaretia;

public final class MenuId {
    public static final int labId = 2131427736;
    public static final int shareId = 2131427753;
    public static final int starId = 2131427755;
    public static final int titleId = 2131428201;
    public static final int vipId = 2131427769;
}
