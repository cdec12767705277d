/*
 * View ids for confirm, content and title, named exactly as in R.
 */
package resources;

import com.github.draralor.R;

public final class Ids {
    public static final int confirm = R.id.confirm;
    public static final int content = R.id.content;
    public static final int title = R.id.title;
}
