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

import res.ControlIds;

/**
 * Binds the shell screen layout: 32 views are looked up and 30 of them are exposed as fields next to the
 * root. Every one of the 32 ids must resolve under the root or bind throws.
 */
public final class ShellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView button1;

    @NonNull
    public final ImageView button2;

    @NonNull
    public final ImageView button3;

    @NonNull
    public final ImageView button4;

    @NonNull
    public final ImageView button5;

    @NonNull
    public final ImageView button6;

    @NonNull
    public final ImageView button7;

    @NonNull
    public final ImageView button8;

    @NonNull
    public final ImageView button9;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final ImageView button10;

    @NonNull
    public final ImageView button11;

    @NonNull
    public final ImageView button12;

    @NonNull
    public final ImageView actionToggle;

    @NonNull
    public final ImageView button13;

    @NonNull
    public final ImageView button14;

    @NonNull
    public final ImageView button15;

    @NonNull
    public final ImageView button16;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout inputLayout;

    @NonNull
    public final RecyclerView tabRecycler;

    @NonNull
    public final TextView button17;

    @NonNull
    public final TextView button18;

    @NonNull
    public final TextView button19;

    @NonNull
    public final TextView button20;

    @NonNull
    public final TextView button21;

    @NonNull
    public final TextView button22;

    @NonNull
    public final TextView button23;

    /**
     * The constructor is positional and most arguments are ImageView or TextView, so the order
     * must match the call in bind exactly; a swap compiles and silently binds the wrong view to a
     * field.
     */
    private ShellBinding(@NonNull RelativeLayout root, @NonNull EditText inputEdit,
            @NonNull ImageView button1, @NonNull ImageView button2,
            @NonNull ImageView button3, @NonNull ImageView button4,
            @NonNull ImageView button5, @NonNull ImageView button6,
            @NonNull ImageView button7, @NonNull ImageView button8,
            @NonNull ImageView button9, @NonNull TextView sendButton,
            @NonNull ImageView button10, @NonNull ImageView button11,
            @NonNull ImageView button12, @NonNull ImageView actionToggle,
            @NonNull ImageView button13, @NonNull ImageView button14,
            @NonNull ImageView button15, @NonNull ImageView button16,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout buttonRow,
            @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout bottomPanel,
            @NonNull RelativeLayout inputLayout, @NonNull RecyclerView tabRecycler, @NonNull TextView button17,
            @NonNull TextView button18, @NonNull TextView button19, @NonNull TextView button20,
            @NonNull TextView button21, @NonNull TextView button22, @NonNull TextView button23) {
        this.root = root;
        this.inputEdit = inputEdit;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.sendButton = sendButton;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.actionToggle = actionToggle;
        this.button13 = button13;
        this.button14 = button14;
        this.button15 = button15;
        this.button16 = button16;
        this.actionLayout = actionLayout;
        this.fragmentContainer = fragmentContainer;
        this.inputLayout = inputLayout;
        this.tabRecycler = tabRecycler;
        this.button17 = button17;
        this.button18 = button18;
        this.button19 = button19;
        this.button20 = button20;
        this.button21 = button21;
        this.button22 = button22;
        this.button23 = button23;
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
     * button1 and button19 are both missing, only button1 is named.
     */
    @NonNull
    public static ShellBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Every path out of this block either returns a binding or breaks to the error below; no
        // partial binding is ever returned.
        missingId: {
            id = ResourceIdsMain.shellInputEdit;
            EditText inputEdit = (EditText) rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            id = ControlIds.UP;
            ImageView button1 = (ImageView) rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = ControlIds.DOWN;
            ImageView button2 = (ImageView) rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = ControlIds.PWD;
            ImageView button3 = (ImageView) rootView.findViewById(id);
            if (button3 == null) {
                break missingId;
            }

            id = ControlIds.TAB;
            ImageView button4 = (ImageView) rootView.findViewById(id);
            if (button4 == null) {
                break missingId;
            }

            // button5 is found through the LS id, so renaming that id in the layout changes
            // this field, not a button5 id.
            id = ControlIds.LS;
            ImageView button5 = (ImageView) rootView.findViewById(id);
            if (button5 == null) {
                break missingId;
            }

            id = ControlIds.CLEAR;
            ImageView button6 = (ImageView) rootView.findViewById(id);
            if (button6 == null) {
                break missingId;
            }

            id = ControlIds.NEW_TAB;
            ImageView button7 = (ImageView) rootView.findViewById(id);
            if (button7 == null) {
                break missingId;
            }

            id = ControlIds.SHARE;
            ImageView button8 = (ImageView) rootView.findViewById(id);
            if (button8 == null) {
                break missingId;
            }

            id = ControlIds.SETTINGS;
            ImageView button9 = (ImageView) rootView.findViewById(id);
            if (button9 == null) {
                break missingId;
            }

            // sendButton sits between button9 and button10 in both lookup and constructor
            // order; moving it in one place only shifts every later argument.
            id = ResourceIdsMain.shellSendButton;
            TextView sendButton = (TextView) rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = ControlIds.HELP;
            ImageView button10 = (ImageView) rootView.findViewById(id);
            if (button10 == null) {
                break missingId;
            }

            id = ControlIds.HISTORY;
            ImageView button11 = (ImageView) rootView.findViewById(id);
            if (button11 == null) {
                break missingId;
            }

            id = ControlIds.RECOMMEND;
            ImageView button12 = (ImageView) rootView.findViewById(id);
            if (button12 == null) {
                break missingId;
            }

            id = ControlIds.ACTION2;
            ImageView actionToggle = (ImageView) rootView.findViewById(id);
            if (actionToggle == null) {
                break missingId;
            }

            id = ControlIds.LOGCAT;
            ImageView button13 = (ImageView) rootView.findViewById(id);
            if (button13 == null) {
                break missingId;
            }

            id = ControlIds.TOOLS;
            ImageView button14 = (ImageView) rootView.findViewById(id);
            if (button14 == null) {
                break missingId;
            }

            id = ControlIds.ABOUT;
            ImageView button15 = (ImageView) rootView.findViewById(id);
            if (button15 == null) {
                break missingId;
            }

            id = ResourceIdsMain.shellSpareButton;
            ImageView button16 = (ImageView) rootView.findViewById(id);
            if (button16 == null) {
                break missingId;
            }

            id = ResourceIdsMain.shellActionLayout;
            LinearLayout actionLayout = (LinearLayout) rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            // buttonRow is required like the exposed views; taking it out of the layout makes bind
            // throw even though no field keeps it.
            id = ResourceIdsMain.shellButtonRow;
            LinearLayout buttonRow = (LinearLayout) rootView.findViewById(id);
            if (buttonRow == null) {
                break missingId;
            }

            id = ResourceIdsMain.shellFragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // shellBottomPanel must be a RelativeLayout; the field inputLayout is a different id
            // of the same type.
            id = ResourceIdsMain.shellBottomPanel;
            RelativeLayout bottomPanel = (RelativeLayout) rootView.findViewById(id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = ResourceIdsMain.shellInputLayout;
            RelativeLayout inputLayout = (RelativeLayout) rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            // The view under this id must be an androidx RecyclerView or a subclass, or the cast
            // throws.
            id = ResourceIdsMain.shellTabRecycler;
            RecyclerView tabRecycler = (RecyclerView) rootView.findViewById(id);
            if (tabRecycler == null) {
                break missingId;
            }

            id = ControlIds.INSERT_1;
            TextView button17 = (TextView) rootView.findViewById(id);
            if (button17 == null) {
                break missingId;
            }

            id = ControlIds.INSERT_2;
            TextView button18 = (TextView) rootView.findViewById(id);
            if (button18 == null) {
                break missingId;
            }

            id = ControlIds.INSERT_3;
            TextView button19 = (TextView) rootView.findViewById(id);
            if (button19 == null) {
                break missingId;
            }

            id = ControlIds.INSERT_4;
            TextView button20 = (TextView) rootView.findViewById(id);
            if (button20 == null) {
                break missingId;
            }

            id = ControlIds.INSERT_5;
            TextView button21 = (TextView) rootView.findViewById(id);
            if (button21 == null) {
                break missingId;
            }

            id = ControlIds.INSERT_6;
            TextView button22 = (TextView) rootView.findViewById(id);
            if (button22 == null) {
                break missingId;
            }

            id = ControlIds.INSERT_7;
            TextView button23 = (TextView) rootView.findViewById(id);
            if (button23 == null) {
                break missingId;
            }

            // Argument order here must track the constructor parameter list one for one.
            return new ShellBinding((RelativeLayout) rootView, inputEdit, button1, button2,
                    button3, button4, button5, button6, button7, button8, button9,
                    sendButton, button10, button11, button12, actionToggle, button13,
                    button14, button15, button16, actionLayout, buttonRow, fragmentContainer,
                    bottomPanel, inputLayout, tabRecycler, button17, button18, button19, button20, button21, button22, button23
            );
        }
        // Only a break reaches this point; id holds the lookup that failed. getResourceName throws
        // Resources.NotFoundException if id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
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
