package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

/**
 * Binds the panel layout: 32 views are looked up and 30 of them are exposed as fields next to the
 * root. Every one of the 32 ids must resolve under the root or bind throws.
 */
public final class PanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final ImageView sixthIcon;

    @NonNull
    public final ImageView seventhIcon;

    @NonNull
    public final ImageView eighthIcon;

    @NonNull
    public final ImageView ninthIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView tenthIcon;

    @NonNull
    public final ImageView eleventhIcon;

    @NonNull
    public final ImageView twelfthIcon;

    @NonNull
    public final ImageView thirteenthIcon;

    @NonNull
    public final ImageView fourteenthIcon;

    @NonNull
    public final ImageView fifteenthIcon;

    @NonNull
    public final ImageView sixteenthIcon;

    @NonNull
    public final ImageView seventeenthIcon;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    /**
     * The constructor is positional and most arguments are ImageView or TextView, so the order
     * must match the call in bind exactly; a swap compiles and silently binds the wrong view to a
     * field.
     */
    private PanelBinding(@NonNull RelativeLayout root, @NonNull EditText searchInput,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
            @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon,
            @NonNull ImageView seventhIcon, @NonNull ImageView eighthIcon,
            @NonNull ImageView ninthIcon, @NonNull TextView titleText,
            @NonNull ImageView tenthIcon, @NonNull ImageView eleventhIcon,
            @NonNull ImageView twelfthIcon, @NonNull ImageView thirteenthIcon,
            @NonNull ImageView fourteenthIcon, @NonNull ImageView fifteenthIcon,
            @NonNull ImageView sixteenthIcon, @NonNull ImageView seventeenthIcon,
            @NonNull LinearLayout toolbar, @NonNull LinearLayout content,
            @NonNull FrameLayout frame, @NonNull RelativeLayout container,
            @NonNull RelativeLayout footer, @NonNull RecyclerView list, @NonNull TextView label1,
            @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
            @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7) {
        this.root = root;
        this.searchInput = searchInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthIcon = ninthIcon;
        this.titleText = titleText;
        this.tenthIcon = tenthIcon;
        this.eleventhIcon = eleventhIcon;
        this.twelfthIcon = twelfthIcon;
        this.thirteenthIcon = thirteenthIcon;
        this.fourteenthIcon = fourteenthIcon;
        this.fifteenthIcon = fifteenthIcon;
        this.sixteenthIcon = sixteenthIcon;
        this.seventeenthIcon = seventeenthIcon;
        this.toolbar = toolbar;
        this.frame = frame;
        this.footer = footer;
        this.list = list;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a RelativeLayout; that cast happens only after all 32 lookups succeed.
     * findViewById searches the root and its descendants, so a repeated id binds whichever match
     * the traversal reaches first. Lookups run in declaration order and stop at the first null: if
     * firstIcon and label3 are both missing, only firstIcon is named.
     */
    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Every path out of this block either returns a binding or breaks to the error below; no
        // partial binding is ever returned.
        missingId: {
            id = ResourceIdsMain.searchInput;
            EditText searchInput = (EditText) rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = ResourceIdsMain.firstIcon;
            ImageView firstIcon = (ImageView) rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.secondIcon;
            ImageView secondIcon = (ImageView) rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.thirdIcon;
            ImageView thirdIcon = (ImageView) rootView.findViewById(id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.fourthIcon;
            ImageView fourthIcon = (ImageView) rootView.findViewById(id);
            if (fourthIcon == null) {
                break missingId;
            }

            // fifthIcon is found through the leftIcon id, so renaming that id in the layout
            // changes this field, not a fifthIcon id.
            id = ResourceIdsMain.leftIcon;
            ImageView fifthIcon = (ImageView) rootView.findViewById(id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.sixthIcon;
            ImageView sixthIcon = (ImageView) rootView.findViewById(id);
            if (sixthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.seventhIcon;
            ImageView seventhIcon = (ImageView) rootView.findViewById(id);
            if (seventhIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.eighthIcon;
            ImageView eighthIcon = (ImageView) rootView.findViewById(id);
            if (eighthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.ninthIcon;
            ImageView ninthIcon = (ImageView) rootView.findViewById(id);
            if (ninthIcon == null) {
                break missingId;
            }

            // titleText sits between the ninth and tenth icons in both lookup and constructor
            // order; moving it in one place only shifts every later argument.
            id = ResourceIdsMain.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsMain.tenthIcon;
            ImageView tenthIcon = (ImageView) rootView.findViewById(id);
            if (tenthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.eleventhIcon;
            ImageView eleventhIcon = (ImageView) rootView.findViewById(id);
            if (eleventhIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.twelfthIcon;
            ImageView twelfthIcon = (ImageView) rootView.findViewById(id);
            if (twelfthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.thirteenthIcon;
            ImageView thirteenthIcon = (ImageView) rootView.findViewById(id);
            if (thirteenthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.fourteenthIcon;
            ImageView fourteenthIcon = (ImageView) rootView.findViewById(id);
            if (fourteenthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.fifteenthIcon;
            ImageView fifteenthIcon = (ImageView) rootView.findViewById(id);
            if (fifteenthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.sixteenthIcon;
            ImageView sixteenthIcon = (ImageView) rootView.findViewById(id);
            if (sixteenthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.seventeenthIcon;
            ImageView seventeenthIcon = (ImageView) rootView.findViewById(id);
            if (seventeenthIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.toolbar;
            LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // content is required like the exposed views; taking it out of the layout makes bind
            // throw even though no field keeps it.
            id = ResourceIdsMain.content;
            LinearLayout content = (LinearLayout) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = ResourceIdsMain.frame;
            FrameLayout frame = (FrameLayout) rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            // contentContainer must be a RelativeLayout; the field named footer is a different id
            // of the same type.
            id = ResourceIdsMain.contentContainer;
            RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIdsMain.footer;
            RelativeLayout footer = (RelativeLayout) rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            // The view under this id must be an androidx RecyclerView or a subclass, or the cast
            // throws.
            id = ResourceIdsMain.list;
            RecyclerView list = (RecyclerView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIdsMain.label1;
            TextView label1 = (TextView) rootView.findViewById(id);
            if (label1 == null) {
                break missingId;
            }

            id = ResourceIdsMain.label2;
            TextView label2 = (TextView) rootView.findViewById(id);
            if (label2 == null) {
                break missingId;
            }

            id = ResourceIdsMain.label3;
            TextView label3 = (TextView) rootView.findViewById(id);
            if (label3 == null) {
                break missingId;
            }

            id = ResourceIdsMain.label4;
            TextView label4 = (TextView) rootView.findViewById(id);
            if (label4 == null) {
                break missingId;
            }

            id = ResourceIdsMain.label5;
            TextView label5 = (TextView) rootView.findViewById(id);
            if (label5 == null) {
                break missingId;
            }

            id = ResourceIdsMain.label6;
            TextView label6 = (TextView) rootView.findViewById(id);
            if (label6 == null) {
                break missingId;
            }

            id = ResourceIdsMain.label7;
            TextView label7 = (TextView) rootView.findViewById(id);
            if (label7 == null) {
                break missingId;
            }

            // Argument order here must track the constructor parameter list one for one.
            return new PanelBinding((RelativeLayout) rootView, searchInput, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon, ninthIcon,
                    titleText, tenthIcon, eleventhIcon, twelfthIcon, thirteenthIcon, fourteenthIcon,
                    fifteenthIcon, sixteenthIcon, seventeenthIcon, toolbar, content, frame,
                    container, footer, list, label1, label2, label3, label4, label5, label6, label7
            );
        }
        // Only a break reaches this point; id holds the lookup that failed. getResourceName throws
        // Resources.NotFoundException if id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Attach stays false so the inflater returns the inflated panel, not parent; addView then
        // attaches it when asked. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(ResourceIdsSecondary.panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
