/*
 * Wraps an inflated avatar card view tree and exposes its avatar, four image views and two text
 * views as final public fields. Callers either inflate the card layout through one of the two
 * inflate methods, both of which end in bind, or pass an existing root view to bind directly. bind
 * finds every required child by id before building the binding, and the binding's fields do not
 * change after construction.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 头像卡片。
 */
public final class AvatarCardBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; it is the same view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView launchableIcon;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so each
     * field it sets is non-null.
     */
    private AvatarCardBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView launchableIcon,
            @NonNull ImageView image4, @NonNull LinearLayout leftTextLayout,
            @NonNull RelativeLayout root2, @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.root = rootView;
        this.avatar = avatar;
        this.image1 = image1;
        this.image2 = image2;
        this.launchableIcon = launchableIcon;
        this.image4 = image4;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no parent from which to derive layout params for the
        // card's root element, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, while a non-null parent
        // still supplies layout params; attachment, if requested, happens in the next step
        // instead.
        View root = inflater.inflate(ResourceIdsSecondary.avatar_card_layout, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarCardBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported below.
        int id;
        // A break out of this labeled block skips the return and lands on the error path with id
        // still holding the id that failed. For example, if the avatar and image1 are found but
        // image2 is not, id holds ResourceIdsMain.avatarCardImage2 and the message names that
        // resource.
        missingId: {
            id = ResourceIdsMain.avatarCardAvatar;
            RoundedImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIdsMain.avatarCardImage1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = ResourceIdsMain.avatarCardImage2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = ResourceIdsMain.avatarCardImage3;
            ImageView launchableIcon = rootView.findViewById(id);
            if (launchableIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.avatarCardImage4;
            ImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            // The left text layout and the second relative layout are required too: a card lacking
            // either one makes bind throw, just as a missing field view would.
            id = ResourceIdsMain.avatarCardLeftTextLayout;
            LinearLayout leftTextLayout = rootView.findViewById(id);
            if (leftTextLayout == null) {
                break missingId;
            }

            id = ResourceIdsMain.avatarCardRoot2;
            RelativeLayout root2 = rootView.findViewById(id);
            if (root2 == null) {
                break missingId;
            }

            id = ResourceIdsMain.avatarCardSubtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsMain.avatarCardTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the card's root view is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new AvatarCardBinding((RelativeLayout) rootView, avatar, image1, image2, launchableIcon,
                    image4, leftTextLayout, root2, subtitleText, titleText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
