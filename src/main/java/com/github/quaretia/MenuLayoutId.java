/*
 * Holds one fixed integer identifier as a compile-time constant.
 */
package com.github.quaretia;

public final class MenuLayoutId {
    public static final int menuLayout = 2131624053;
}
