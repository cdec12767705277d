/*
 * Two string ids used around a low rating, lowRatingMessage and completedLowRating.
 */
package standardres;

import com.github.draralor.R;

public final class StringIds {
    public static final int completedLowRating = R.string.completedLowRating;
    public static final int lowRatingMessage = R.string.lowRatingMessage;
}
