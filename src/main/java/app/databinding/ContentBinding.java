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

/**
 * Wraps the content layout. The inner LinearLayout and five TextViews are required, under a
 * RelativeLayout root.
 */
public final class ContentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView captionText;

    /**
     * container is needed for bind to succeed but is not stored in any field.
     */
    private ContentBinding(@NonNull RelativeLayout layout, @NonNull LinearLayout container,
            @NonNull TextView headerText, @NonNull TextView bodyText,
            @NonNull TextView footerText, @NonNull TextView extraText,
            @NonNull TextView captionText) {
        this.rootLayout = layout;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.extraText = extraText;
    }

    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {

        // id is set before each of the six lookups. When one returns null, id still holds that id,
        // and its resource name goes into the exception message.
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
                                    // Throws ClassCastException if the root view is not a
                                    // RelativeLayout.
                                    return new ContentBinding((RelativeLayout) rootView, innerLayout,
                                            headerText, bodyText, footerText, captionText,
                                            extraText);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; execution continues to the missing-view
            // error.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ContentBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attach false the inflated root itself is
        // returned.
        View root = inflater.inflate(ResourceIdsMedium.contentLayout, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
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
