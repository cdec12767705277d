/*
 * Exposes the title and summary view ids as int fields.
 */
package app.lib.common;

public final class UiRes {
    public static final int titleId;
    public static final int summaryId;

    static {
        titleId = R.id.title;
        summaryId = R.id.summary;
    }
}
