/*
 * Holds a category's code, count and sort order. Equality and hashing depend on code alone, so two
 * instances with the same code but different counts compare equal in collections.
 */
package app.model;

import androidx.annotation.Nullable;

public class Category {

    public int code;
    public int count;
    public int sortOrder;

    /**
     * Any Category with the same code is equal, whatever its count and sortOrder; null and other
     * types return false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null && obj instanceof Category) {
            Category c = (Category) obj;
            return c.code == this.code ? true : false;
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
