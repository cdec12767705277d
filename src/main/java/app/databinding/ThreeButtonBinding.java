/*
 * Wraps an inflated RelativeLayout with an inner LinearLayout and five TextViews, exposing the
 * TextViews as fields. The inflate methods inflate ResourceIdsMedium.headerLayout and hand the
 * root to bind. bind checks the six children in order: container, header title, header subtitle,
 * left, right, label. It stops at the first absent view and throws with that view's name; when all
 * are present it builds the binding. getRoot then returns the bound root.
 */
package app.databinding;

import app.res.ResourceIdsLarge;
import app.res.ResourceIdsMedium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ThreeButtonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView cancel;

    /**
     * The inner LinearLayout must be present for bind to succeed, but no field keeps it. The left
     * view becomes button1, the right view becomes button2 and the label view becomes cancel.
     */
    private ThreeButtonBinding(@NonNull RelativeLayout layout,
            @NonNull LinearLayout innerLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView leftText,
            @NonNull TextView rightText, @NonNull TextView actionText) {
        this.rootLayout = layout;
        this.title = titleText;
        this.content = subtitleText;
        this.button1 = leftText;
        this.button2 = rightText;
        this.cancel = actionText;
    }

    @NonNull
    public static ThreeButtonBinding bind(@NonNull View rootView) {

        // Each lookup first stores its ID here, so when the nested checks fall through, id is the
        // one that failed; if the container is absent, the message names containerView even when
        // later views are also absent.
        int id;
        missingId:
        {
            id = ResourceIdsLarge.containerView;
            LinearLayout innerLayout = rootView.findViewById(id);
            if (innerLayout != null) {
                id = ResourceIdsLarge.headerTitleView;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    id = ResourceIdsLarge.headerSubtitleView;
                    TextView subtitleText = rootView.findViewById(id);
                    if (subtitleText != null) {
                        id = ResourceIdsLarge.leftView;
                        TextView leftText = rootView.findViewById(id);
                        if (leftText != null) {
                            id = ResourceIdsLarge.rightView;
                            TextView rightText = rootView.findViewById(id);
                            if (rightText != null) {
                                id = ResourceIdsLarge.labelView;
                                TextView actionText = rootView.findViewById(id);
                                if (actionText != null) {
                                    // Only reached after all six views were found; the cast
                                    // requires the root itself to be a RelativeLayout.
                                    return new ThreeButtonBinding((RelativeLayout) rootView, innerLayout,
                                            titleText, subtitleText, leftText, rightText, actionText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the failing numeric ID to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThreeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ThreeButtonBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the layout root rather than parent;
        // parent still supplies layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(ResourceIdsMedium.headerLayout, parent, false);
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
