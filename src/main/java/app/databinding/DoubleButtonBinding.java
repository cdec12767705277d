/*
 * Wraps an inflated RelativeLayout and its required child views so callers reach them as typed
 * fields. inflate and inflateWithParent inflate ResourceIdsMedium.itemLayout and pass the root to
 * bind, which finds each child by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. getRoot returns the same root that bind received.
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

public final class DoubleButtonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView titleText;

    /**
     * Field names differ from the lookup names: the name view becomes positiveButton, the subtitle
     * view becomes negativeButton and the label view becomes titleText; divider must exist for
     * bind to succeed but is stored in no field.
     */
    private DoubleButtonBinding(@NonNull RelativeLayout layout,
            @NonNull TextView nameText, @NonNull TextView subtitleText,
            @NonNull TextView valueText, @NonNull View divider) {
        this.rootLayout = layout;
        this.positiveButton = nameText;
        this.negativeButton = subtitleText;
        this.titleText = valueText;
    }

    @NonNull
    public static DoubleButtonBinding bind(@NonNull View rootView) {

        // id is reassigned before every lookup, so when a lookup returns null and control falls
        // through to the throw, id holds the ID of that missing view.
        int id;
        missingId:
        {
            id = ResourceIdsLarge.nameView;
            TextView nameText = rootView.findViewById(id);
            if (nameText != null) {
                id = ResourceIdsLarge.subtitleView;
                TextView subtitleText = rootView.findViewById(id);
                if (subtitleText != null) {
                    id = ResourceIdsLarge.labelView;
                    TextView valueText = rootView.findViewById(id);
                    if (valueText != null) {
                        id = ResourceIdsLarge.dividerView;
                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            // The cast requires the root itself to be a RelativeLayout; any other
                            // root type throws ClassCastException.
                            return new DoubleButtonBinding((RelativeLayout) rootView, nameText, subtitleText,
                                    valueText, divider);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DoubleButtonBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent, while
        // parent still supplies layout params; attaching by hand afterwards keeps bind working on
        // that root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIdsMedium.itemLayout, parent, false);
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
