/*
 * Gives typed access to a LinearLayout-rooted layout with three row layouts and three text views.
 * Both inflate overloads load ResourceIdsSecondary.itemInfo and pass the root to bind. Bind looks
 * up nine ids in order and throws on the first one that is absent. The constructor keeps the root,
 * the three rows and three of the text views. The icon, the RelativeLayout and the
 * AppCompatTextView must exist for bind to succeed, but no field holds them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

public final class UpgradeProBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found under ResourceIdsMain.firstRow.
     */
    @NonNull
    public final LinearLayout proMonthButton;

    /**
     * Found under ResourceIdsMain.secondRow.
     */
    @NonNull
    public final LinearLayout proYearButton;

    /**
     * Found under ResourceIdsMain.thirdRow.
     */
    @NonNull
    public final LinearLayout proLifetimeButton;

    /**
     * Found under ResourceIdsMain.infoTitle.
     */
    @NonNull
    public final TextView monthlyPriceText;

    /**
     * Found under ResourceIdsMain.infoSubtitle.
     */
    @NonNull
    public final TextView yearlyPriceText;

    /**
     * Found under ResourceIdsMain.infoValue.
     */
    @NonNull
    public final TextView lifetimePriceText;

    /**
     * Rows and text views are taken by position and share types. The first, second and third of
     * each go to the month, year and lifetime fields in that order, so swapping arguments in bind
     * would compile but attach the wrong view to a field.
     */
    private UpgradeProBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow, @NonNull RelativeLayout extra,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull AppCompatTextView extra2) {
        this.root = root;
        this.proMonthButton = firstRow;
        this.proYearButton = secondRow;
        this.proLifetimeButton = thirdRow;
        this.monthlyPriceText = titleText;
        this.yearlyPriceText = subtitleText;
        this.lifetimePriceText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpgradeProBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Follows the same early-exit pattern. For instance, if only infoValue is missing, the
        // first seven lookups succeed and id is set to ResourceIdsMain.infoValue. The break then
        // skips the infoExtraText lookup and the return, and the exception reports infoValue.
        missingId: {
            id = ResourceIdsMain.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIdsMain.firstRow;
            LinearLayout firstRow = (LinearLayout) rootView.findViewById(id);
            if (firstRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.secondRow;
            LinearLayout secondRow = (LinearLayout) rootView.findViewById(id);
            if (secondRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.thirdRow;
            LinearLayout thirdRow = (LinearLayout) rootView.findViewById(id);
            if (thirdRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.extraContainer;
            RelativeLayout extra = (RelativeLayout) rootView.findViewById(id);
            if (extra == null) {
                break missingId;
            }

            id = ResourceIdsMain.infoTitle;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsMain.infoSubtitle;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsMain.infoValue;
            TextView valueText = (TextView) rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIdsMain.infoExtraText;
            AppCompatTextView extra2 = (AppCompatTextView) rootView.findViewById(id);
            if (extra2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top view must be one or this
            // throws ClassCastException.
            return new UpgradeProBinding((LinearLayout) rootView, icon, firstRow, secondRow, thirdRow,
                    extra, titleText, subtitleText, valueText, extra2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UpgradeProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only shapes the layout params. The explicit
        // add below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(ResourceIdsSecondary.itemInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
