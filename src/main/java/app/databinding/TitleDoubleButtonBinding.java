/*
 * Wraps an inflated RelativeLayout and exposes four of its TextViews as fields, requiring a fifth
 * divider view. The inflate methods inflate ResourceIdsMedium.footerLayout and pass the root to
 * bind. bind looks the children up in order: right, name, subtitle, label, divider. It throws with
 * the name of the first one missing, or builds the binding with all four text views. getRoot
 * returns the bound root.
 */
package app.databinding;

import app.res.ResourceIdsLarge;
import app.res.ResourceIdsMedium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TitleDoubleButtonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView title;

    /**
     * Lookup names map to fields as follows: the right view becomes content, the name view
     * positiveButton, the subtitle view negativeButton and the label view title. divider is
     * checked by bind but not stored.
     */
    private TitleDoubleButtonBinding(@NonNull RelativeLayout layout, @NonNull TextView labelText,
            @NonNull TextView valueText, @NonNull TextView countText,
            @NonNull TextView statusText, @NonNull View divider) {
        this.rootLayout = layout;
        this.content = labelText;
        this.positiveButton = valueText;
        this.negativeButton = countText;
        this.title = statusText;
    }

    @NonNull
    public static TitleDoubleButtonBinding bind(@NonNull View rootView) {

        // Set before every findViewById, so after a failed lookup it holds that view's ID; for
        // example, a missing divider leaves id equal to dividerView.
        int id;
        missingId:
        {
            // The right view is checked first, so if it is absent the message names it even when
            // other views are also missing.
            id = ResourceIdsLarge.rightView;
            TextView labelText = rootView.findViewById(id);
            if (labelText != null) {
                id = ResourceIdsLarge.nameView;
                TextView valueText = rootView.findViewById(id);
                if (valueText != null) {
                    id = ResourceIdsLarge.subtitleView;
                    TextView countText = rootView.findViewById(id);
                    if (countText != null) {
                        id = ResourceIdsLarge.labelView;
                        TextView statusText = rootView.findViewById(id);
                        if (statusText != null) {
                            id = ResourceIdsLarge.dividerView;
                            View divider = rootView.findViewById(id);
                            if (divider != null) {
                                // Reached only when all five lookups returned views; a root that
                                // is not a RelativeLayout fails the cast with ClassCastException.
                                return new TitleDoubleButtonBinding((RelativeLayout) rootView, labelText,
                                        valueText, countText, statusText, divider);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TitleDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TitleDoubleButtonBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind works on the layout root, then adds it to parent only on
        // request; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(ResourceIdsMedium.footerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

}
