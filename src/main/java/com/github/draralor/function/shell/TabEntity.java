package com.github.draralor.function.shell;

/**
 * One entry of the shell screen's tab strip.
 */
public class TabEntity {
    public String title;

    public TabEntity(String title) {
        this.title = title;
    }
}
