/*
 * Wraps an inflated RelativeLayout with an inner LinearLayout and five TextViews, exposing the
 * TextViews as fields. The inflate methods inflate ResourceIdsMedium.contentLayout and pass the
 * root to bind. bind checks the six children in order: container, content header, left, right,
 * label, content extra. The first one missing aborts with its resource name in the exception;
 * otherwise the constructor assigns each view to its field. getRoot returns the root given to
 * bind.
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

public final class UpgradeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView upgradeButton;

    /**
     * The parameter order differs from the lookup order: extraText, the content-extra view,
     * becomes confirmButton, and captionText, the label view, becomes upgradeButton. The left view
     * becomes content and the right view becomes closeButton. The container must exist for bind to
     * succeed but is stored nowhere.
     */
    private UpgradeBinding(@NonNull RelativeLayout layout, @NonNull LinearLayout container,
            @NonNull TextView headerText, @NonNull TextView bodyText,
            @NonNull TextView footerText, @NonNull TextView extraText,
            @NonNull TextView captionText) {
        this.rootLayout = layout;
        this.title = headerText;
        this.content = bodyText;
        this.closeButton = footerText;
        this.upgradeButton = captionText;
        this.confirmButton = extraText;
    }

    @NonNull
    public static UpgradeBinding bind(@NonNull View rootView) {

        // Updated before each lookup so the throw reports the view that failed; for example, if
        // both the label and content-extra views are absent, id is labelView, since that lookup
        // runs first.
        int id;
        missingId:
        {
            id = ResourceIdsLarge.containerView;
            LinearLayout innerLayout = rootView.findViewById(id);
            if (innerLayout != null) {
                id = ResourceIdsLarge.contentHeaderView;
                TextView headerText = rootView.findViewById(id);
                if (headerText != null) {
                    id = ResourceIdsLarge.leftView;
                    TextView bodyText = rootView.findViewById(id);
                    if (bodyText != null) {
                        id = ResourceIdsLarge.rightView;
                        TextView footerText = rootView.findViewById(id);
                        if (footerText != null) {
                            id = ResourceIdsLarge.labelView;
                            TextView captionText = rootView.findViewById(id);
                            if (captionText != null) {
                                id = ResourceIdsLarge.contentExtraView;
                                TextView extraText = rootView.findViewById(id);
                                if (extraText != null) {
                                    // Arguments follow the constructor order, with extraText
                                    // before captionText even though captionText was looked up
                                    // first.
                                    return new UpgradeBinding((RelativeLayout) rootView, innerLayout,
                                            headerText, bodyText, footerText, extraText,
                                            captionText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static UpgradeBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root for bind, then attaches it
        // by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(ResourceIdsMedium.contentLayout, parent, false);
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
