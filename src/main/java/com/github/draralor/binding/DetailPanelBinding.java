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
 * 用于展示详细数据的面板。
 */
public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView cellText1;

    @NonNull
    public final TextView cellText10;

    @NonNull
    public final TextView cellText11;

    @NonNull
    public final TextView cellText12;

    @NonNull
    public final TextView cellText13;

    @NonNull
    public final TextView cellText14;

    @NonNull
    public final TextView cellText2;

    @NonNull
    public final TextView cellText3;

    @NonNull
    public final TextView cellText4;

    @NonNull
    public final TextView cellText5;

    @NonNull
    public final TextView cellText6;

    @NonNull
    public final TextView cellText7;

    @NonNull
    public final TextView cellText8;

    @NonNull
    public final TextView cellText9;

    @NonNull
    public final RelativeLayout fifthRow;

    @NonNull
    public final RelativeLayout fourthRow;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final TextView middleText;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final RelativeLayout seventhRow;

    @NonNull
    public final RelativeLayout sixthRow;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final TextView topText;

    @NonNull
    public final RelativeLayout topRow;

    @NonNull
    public final RelativeLayout thirdRow;

    private DetailPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView topText,
            @NonNull TextView middleText, @NonNull TextView bottomText, @NonNull ImageView topIcon,
            @NonNull ImageView middleIcon, @NonNull ImageView bottomIcon,
            @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
            @NonNull RelativeLayout topRow, @NonNull RelativeLayout secondRow,
            @NonNull RelativeLayout thirdRow, @NonNull RelativeLayout fourthRow,
            @NonNull RelativeLayout fifthRow, @NonNull RelativeLayout sixthRow,
            @NonNull RelativeLayout seventhRow, @NonNull TextView cellText1, @NonNull TextView cellText2,
            @NonNull TextView cellText3, @NonNull TextView cellText4, @NonNull TextView cellText5,
            @NonNull TextView cellText6, @NonNull TextView cellText7, @NonNull TextView cellText8,
            @NonNull TextView cellText9, @NonNull TextView cellText10, @NonNull TextView cellText11,
            @NonNull TextView cellText12, @NonNull TextView cellText13, @NonNull TextView cellText14) {
        this.root = rootView;
        this.topText = topText;
        this.middleText = middleText;
        this.bottomText = bottomText;
        this.topIcon = topIcon;
        this.middleIcon = middleIcon;
        this.bottomIcon = bottomIcon;
        this.topRow = topRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.cellText1 = cellText1;
        this.cellText2 = cellText2;
        this.cellText3 = cellText3;
        this.cellText4 = cellText4;
        this.cellText5 = cellText5;
        this.cellText6 = cellText6;
        this.cellText7 = cellText7;
        this.cellText8 = cellText8;
        this.cellText9 = cellText9;
        this.cellText10 = cellText10;
        this.cellText11 = cellText11;
        this.cellText12 = cellText12;
        this.cellText13 = cellText13;
        this.cellText14 = cellText14;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent gives the root that parent's layout params, and passing false
        // makes inflate return the layout root instead of parent, so bind is handed the panel
        // itself.
        View root = inflater.inflate(ResourceIdsSecondary.detailPanelLayout, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a required view is missing the exception
            // comes after the root is already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported below.
        int id;
        // Only a pass in which every lookup succeeds reaches the return; every break falls through
        // to the throw with id still set to the failed lookup.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing;
            // for example, if both the middle text and a cell text are absent, only the middle
            // text is named.
            id = ResourceIdsMain.detailPanelTopText;
            TextView topText = rootView.findViewById(id);
            if (topText == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelMiddleText;
            TextView middleText = rootView.findViewById(id);
            if (middleText == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelBottomText;
            TextView bottomText = rootView.findViewById(id);
            if (bottomText == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelTopIcon;
            ImageView topIcon = rootView.findViewById(id);
            if (topIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelMiddleIcon;
            ImageView middleIcon = rootView.findViewById(id);
            if (middleIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelBottomIcon;
            ImageView bottomIcon = rootView.findViewById(id);
            if (bottomIcon == null) {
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

            id = ResourceIdsMain.detailPanelTopRow;
            RelativeLayout topRow = rootView.findViewById(id);
            if (topRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelSecondRow;
            RelativeLayout secondRow = rootView.findViewById(id);
            if (secondRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelThirdRow;
            RelativeLayout thirdRow = rootView.findViewById(id);
            if (thirdRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelFourthRow;
            RelativeLayout fourthRow = rootView.findViewById(id);
            if (fourthRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelFifthRow;
            RelativeLayout fifthRow = rootView.findViewById(id);
            if (fifthRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelSixthRow;
            RelativeLayout sixthRow = rootView.findViewById(id);
            if (sixthRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelSeventhRow;
            RelativeLayout seventhRow = rootView.findViewById(id);
            if (seventhRow == null) {
                break missingId;
            }

            // Each of the fourteen cell texts is required on its own; taking any one out of the
            // layout makes every bind of this panel throw.
            id = ResourceIdsMain.detailPanelCellText1;
            TextView cellText1 = rootView.findViewById(id);
            if (cellText1 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText2;
            TextView cellText2 = rootView.findViewById(id);
            if (cellText2 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText3;
            TextView cellText3 = rootView.findViewById(id);
            if (cellText3 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText4;
            TextView cellText4 = rootView.findViewById(id);
            if (cellText4 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText5;
            TextView cellText5 = rootView.findViewById(id);
            if (cellText5 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText6;
            TextView cellText6 = rootView.findViewById(id);
            if (cellText6 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText7;
            TextView cellText7 = rootView.findViewById(id);
            if (cellText7 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText8;
            TextView cellText8 = rootView.findViewById(id);
            if (cellText8 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText9;
            TextView cellText9 = rootView.findViewById(id);
            if (cellText9 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText10;
            TextView cellText10 = rootView.findViewById(id);
            if (cellText10 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText11;
            TextView cellText11 = rootView.findViewById(id);
            if (cellText11 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText12;
            TextView cellText12 = rootView.findViewById(id);
            if (cellText12 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText13;
            TextView cellText13 = rootView.findViewById(id);
            if (cellText13 == null) {
                break missingId;
            }

            id = ResourceIdsMain.detailPanelCellText14;
            TextView cellText14 = rootView.findViewById(id);
            if (cellText14 == null) {
                break missingId;
            }

            // findViewById also matches the root itself, but the root must still be a
            // RelativeLayout or this cast throws ClassCastException.
            return new DetailPanelBinding((RelativeLayout) rootView, topText, middleText, bottomText,
                    topIcon, middleIcon, bottomIcon, firstLayout, secondLayout, topRow, secondRow,
                    thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, cellText1, cellText2,
                    cellText3, cellText4, cellText5, cellText6, cellText7, cellText8, cellText9,
                    cellText10, cellText11, cellText12, cellText13, cellText14);
        }
        // getResourceName throws Resources.NotFoundException instead if id has no resource name,
        // so the exception below is not reached in that case.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in the package:type/entry form, so the
        // missing view can be found in the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
