/*
 * Wraps an inflated RelativeLayout holding a title, a ProgressBar and two more TextViews, exposed
 * as fields. The inflate methods inflate ResourceIdsMedium.loadingLayout and pass its root to
 * bind. bind looks up the four children in order: title, progress, message, label. The first null
 * result ends the search and raises an exception carrying that view's resource name; otherwise the
 * binding is built and getRoot returns the bound root.
 */
package app.databinding;

import app.res.ResourceIdsLarge;
import app.res.ResourceIdsMedium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView cancelButton;

    /**
     * messageText is stored as percentText and detailText as cancelButton, so the message view
     * backs percentText and the label view backs cancelButton.
     */
    private ProgressBinding(@NonNull RelativeLayout layout,
            @NonNull TextView titleText, @NonNull ProgressBar progressBar,
            @NonNull TextView messageText, @NonNull TextView detailText) {
        this.rootLayout = layout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.percentText = messageText;
        this.cancelButton = detailText;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {

        // Tracks the ID of the view being looked up, so after any failed lookup it names the
        // missing view; for example, if only the message view is absent, id equals messageView
        // when the throw runs.
        int id;
        missingId:
        {
            id = ResourceIdsLarge.titleView;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = ResourceIdsLarge.progressView;
                ProgressBar progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                    id = ResourceIdsLarge.messageView;
                    TextView messageText = rootView.findViewById(id);
                    if (messageText != null) {
                        id = ResourceIdsLarge.labelView;
                        TextView detailText = rootView.findViewById(id);
                        if (detailText != null) {
                            // Reached only when all four lookups succeeded; the root must itself
                            // be a RelativeLayout or the cast fails.
                            return new ProgressBinding((RelativeLayout) rootView, titleText,
                                    progressBar, messageText, detailText);
                        }
                    }
                }
            }
            break missingId;
        }
        // The numeric ID is turned into its full resource name so the exception message identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches it
        // manually if asked; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(ResourceIdsMedium.loadingLayout, parent, false);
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
