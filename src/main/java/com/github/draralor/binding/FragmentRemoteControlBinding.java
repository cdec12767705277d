package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

/**
 * Views of the TV remote-control page: the key views carry the ids the fragment compares in
 * onClick, and the two panels are swapped by toggle.
 */
public final class FragmentRemoteControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView down;

    @NonNull
    public final TextView toggle;

    @NonNull
    public final TextView num0;

    @NonNull
    public final TextView num9;

    @NonNull
    public final TextView volumeUp;

    @NonNull
    public final TextView volumeUpSecondary;

    @NonNull
    public final TextView volumeDown;

    @NonNull
    public final TextView volumeDownSecondary;

    @NonNull
    public final TextView num1;

    @NonNull
    public final TextView num2;

    @NonNull
    public final TextView num3;

    @NonNull
    public final TextView num4;

    @NonNull
    public final TextView num5;

    @NonNull
    public final TextView num6;

    @NonNull
    public final TextView num7;

    @NonNull
    public final TextView num8;

    @NonNull
    public final RelativeLayout menu;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final ImageView center;

    @NonNull
    public final TextView right;

    @NonNull
    public final RelativeLayout mute;

    @NonNull
    public final RelativeLayout panelCollapsed;

    @NonNull
    public final RelativeLayout panelExpanded;

    @NonNull
    public final ImageView up;

    @NonNull
    public final TextView left;

    @NonNull
    public final RelativeLayout power;

    @NonNull
    public final RelativeLayout home;

    private FragmentRemoteControlBinding(@NonNull RelativeLayout rootView, @NonNull TextView left,
            @NonNull TextView right, @NonNull TextView toggle, @NonNull ImageView up,
            @NonNull ImageView center, @NonNull ImageView down,
            @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
            @NonNull RelativeLayout power, @NonNull RelativeLayout mute,
            @NonNull RelativeLayout home, @NonNull RelativeLayout back,
            @NonNull RelativeLayout menu, @NonNull RelativeLayout panelExpanded,
            @NonNull RelativeLayout panelCollapsed, @NonNull TextView num0, @NonNull TextView num1,
            @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
            @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
            @NonNull TextView num8, @NonNull TextView num9, @NonNull TextView volumeUp,
            @NonNull TextView volumeUpSecondary, @NonNull TextView volumeDown, @NonNull TextView volumeDownSecondary) {
        this.root = rootView;
        this.left = left;
        this.right = right;
        this.toggle = toggle;
        this.up = up;
        this.center = center;
        this.down = down;
        this.power = power;
        this.mute = mute;
        this.home = home;
        this.back = back;
        this.menu = menu;
        this.panelExpanded = panelExpanded;
        this.panelCollapsed = panelCollapsed;
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.volumeUp = volumeUp;
        this.volumeUpSecondary = volumeUpSecondary;
        this.volumeDown = volumeDown;
        this.volumeDownSecondary = volumeDownSecondary;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent gives the root that parent's layout params, and passing false
        // makes inflate return the layout root instead of parent, so bind is handed the panel
        // itself.
        View root = inflater.inflate(ResourceIdsSecondary.fragment_remote_control, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a required view is missing the exception
            // comes after the root is already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteControlBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported below.
        int id;
        // Only a pass in which every lookup succeeds reaches the return; every break falls through
        // to the throw with id still set to the failed lookup.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing;
            // for example, if both the middle text and a cell text are absent, only the middle
            // text is named.
            id = ResourceIdsMain.left;
            TextView left = rootView.findViewById(id);
            if (left == null) {
                break missingId;
            }

            id = ResourceIdsMain.right;
            TextView right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            id = ResourceIdsMain.toggle;
            TextView toggle = rootView.findViewById(id);
            if (toggle == null) {
                break missingId;
            }

            id = ResourceIdsMain.up;
            ImageView up = rootView.findViewById(id);
            if (up == null) {
                break missingId;
            }

            id = ResourceIdsMain.center;
            ImageView center = rootView.findViewById(id);
            if (center == null) {
                break missingId;
            }

            id = ResourceIdsMain.down;
            ImageView down = rootView.findViewById(id);
            if (down == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelFirstLayout;
            RelativeLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelSecondLayout;
            RelativeLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = ResourceIdsMain.power;
            RelativeLayout power = rootView.findViewById(id);
            if (power == null) {
                break missingId;
            }

            id = ResourceIdsMain.mute;
            RelativeLayout mute = rootView.findViewById(id);
            if (mute == null) {
                break missingId;
            }

            id = ResourceIdsMain.home;
            RelativeLayout home = rootView.findViewById(id);
            if (home == null) {
                break missingId;
            }

            id = ResourceIdsMain.back;
            RelativeLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = ResourceIdsMain.menu;
            RelativeLayout menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            id = ResourceIdsMain.panelExpanded;
            RelativeLayout panelExpanded = rootView.findViewById(id);
            if (panelExpanded == null) {
                break missingId;
            }

            id = ResourceIdsMain.panelCollapsed;
            RelativeLayout panelCollapsed = rootView.findViewById(id);
            if (panelCollapsed == null) {
                break missingId;
            }

            // Each of the fourteen cell texts is required on its own; taking any one out of the
            // layout makes every bind of this panel throw.
            id = ResourceIdsMain.num0;
            TextView num0 = rootView.findViewById(id);
            if (num0 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num1;
            TextView num1 = rootView.findViewById(id);
            if (num1 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num2;
            TextView num2 = rootView.findViewById(id);
            if (num2 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num3;
            TextView num3 = rootView.findViewById(id);
            if (num3 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num4;
            TextView num4 = rootView.findViewById(id);
            if (num4 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num5;
            TextView num5 = rootView.findViewById(id);
            if (num5 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num6;
            TextView num6 = rootView.findViewById(id);
            if (num6 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num7;
            TextView num7 = rootView.findViewById(id);
            if (num7 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num8;
            TextView num8 = rootView.findViewById(id);
            if (num8 == null) {
                break missingId;
            }

            id = ResourceIdsMain.num9;
            TextView num9 = rootView.findViewById(id);
            if (num9 == null) {
                break missingId;
            }

            id = ResourceIdsMain.volumeUp;
            TextView volumeUp = rootView.findViewById(id);
            if (volumeUp == null) {
                break missingId;
            }

            id = ResourceIdsMain.volumeUpSecondary;
            TextView volumeUpSecondary = rootView.findViewById(id);
            if (volumeUpSecondary == null) {
                break missingId;
            }

            id = ResourceIdsMain.volumeDown;
            TextView volumeDown = rootView.findViewById(id);
            if (volumeDown == null) {
                break missingId;
            }

            id = ResourceIdsMain.volumeDownSecondary;
            TextView volumeDownSecondary = rootView.findViewById(id);
            if (volumeDownSecondary == null) {
                break missingId;
            }

            // findViewById also matches the root itself, but the root must still be a
            // RelativeLayout or this cast throws ClassCastException.
            return new FragmentRemoteControlBinding((RelativeLayout) rootView, left, right, toggle,
                    up, center, down, firstLayout, secondLayout, power, mute,
                    home, back, menu, panelExpanded, panelCollapsed, num0, num1,
                    num2, num3, num4, num5, num6, num7, num8,
                    num9, volumeUp, volumeUpSecondary, volumeDown, volumeDownSecondary);
        }
        // getResourceName throws Resources.NotFoundException instead if id has no resource name,
        // so the exception below is not reached in that case.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in the package:type/entry form, so the
        // missing view can be found in the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
