/*
 * Describes one list entry: a code, icon and label resource IDs, and a visibility flag. Identity
 * rests on code alone, so entries differing only in icon, label or flag compare equal.
 */
package app.model;

import androidx.annotation.Nullable;

public class Item {

    public int code;
    public int iconRes;
    public int labelRes;
    public boolean visible;

    /**
     * Equal exactly when the other object is an Item with the same code; the resource IDs and
     * visible are ignored.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null && obj instanceof Item) {
            Item i = (Item) obj;
            return i.code == this.code ? true : false;
        }
        return false;
    }

    /**
     * Hashes code alone, as equals compares it alone.
     */
    @Override
    public int hashCode() {
        return code;
    }
}
