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
    public final ImageView upButton;

    @NonNull
    public final ImageView downButton;

    @NonNull
    public final ImageView pwdButton;

    @NonNull
    public final ImageView tabButton;

    @NonNull
    public final ImageView lsButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView newTabButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView settingsButton;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final ImageView helpButton;

    @NonNull
    public final ImageView historyButton;

    @NonNull
    public final ImageView recommendButton;

    @NonNull
    public final ImageView actionToggle;

    @NonNull
    public final ImageView logcatButton;

    @NonNull
    public final ImageView toolsButton;

    @NonNull
    public final ImageView aboutButton;

    @NonNull
    public final ImageView spareButton;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout inputLayout;

    @NonNull
    public final RecyclerView tabRecycler;

    @NonNull
    public final TextView insertSlashButton;

    @NonNull
    public final TextView insertDashButton;

    @NonNull
    public final TextView insertPipeButton;

    @NonNull
    public final TextView insertAndButton;

    @NonNull
    public final TextView insertRedirectButton;

    @NonNull
    public final TextView insertPipeSpaceButton;

    @NonNull
    public final TextView insertStarButton;

    /**
     * The constructor is positional and most arguments are ImageView or TextView, so the order
     * must match the call in bind exactly; a swap compiles and silently binds the wrong view to a
     * field.
     */
    private ShellBinding(@NonNull RelativeLayout root, @NonNull EditText inputEdit,
            @NonNull ImageView upButton, @NonNull ImageView downButton,
            @NonNull ImageView pwdButton, @NonNull ImageView tabButton,
            @NonNull ImageView lsButton, @NonNull ImageView clearButton,
            @NonNull ImageView newTabButton, @NonNull ImageView shareButton,
            @NonNull ImageView settingsButton, @NonNull TextView sendButton,
            @NonNull ImageView helpButton, @NonNull ImageView historyButton,
            @NonNull ImageView recommendButton, @NonNull ImageView actionToggle,
            @NonNull ImageView logcatButton, @NonNull ImageView toolsButton,
            @NonNull ImageView aboutButton, @NonNull ImageView spareButton,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout buttonRow,
            @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout bottomPanel,
            @NonNull RelativeLayout inputLayout, @NonNull RecyclerView tabRecycler,
            @NonNull TextView insertSlashButton, @NonNull TextView insertDashButton,
            @NonNull TextView insertPipeButton, @NonNull TextView insertAndButton,
            @NonNull TextView insertRedirectButton, @NonNull TextView insertPipeSpaceButton,
            @NonNull TextView insertStarButton) {
        this.root = root;
        this.inputEdit = inputEdit;
        this.upButton = upButton;
        this.downButton = downButton;
        this.pwdButton = pwdButton;
        this.tabButton = tabButton;
        this.lsButton = lsButton;
        this.clearButton = clearButton;
        this.newTabButton = newTabButton;
        this.shareButton = shareButton;
        this.settingsButton = settingsButton;
        this.sendButton = sendButton;
        this.helpButton = helpButton;
        this.historyButton = historyButton;
        this.recommendButton = recommendButton;
        this.actionToggle = actionToggle;
        this.logcatButton = logcatButton;
        this.toolsButton = toolsButton;
        this.aboutButton = aboutButton;
        this.spareButton = spareButton;
        this.actionLayout = actionLayout;
        this.fragmentContainer = fragmentContainer;
        this.inputLayout = inputLayout;
        this.tabRecycler = tabRecycler;
        this.insertSlashButton = insertSlashButton;
        this.insertDashButton = insertDashButton;
        this.insertPipeButton = insertPipeButton;
        this.insertAndButton = insertAndButton;
        this.insertRedirectButton = insertRedirectButton;
        this.insertPipeSpaceButton = insertPipeSpaceButton;
        this.insertStarButton = insertStarButton;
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
     * upButton and insertPipeButton are both missing, only upButton is named.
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
            ImageView upButton = (ImageView) rootView.findViewById(id);
            if (upButton == null) {
                break missingId;
            }

            id = ControlIds.DOWN;
            ImageView downButton = (ImageView) rootView.findViewById(id);
            if (downButton == null) {
                break missingId;
            }

            id = ControlIds.PWD;
            ImageView pwdButton = (ImageView) rootView.findViewById(id);
            if (pwdButton == null) {
                break missingId;
            }

            id = ControlIds.TAB;
            ImageView tabButton = (ImageView) rootView.findViewById(id);
            if (tabButton == null) {
                break missingId;
            }

            // lsButton is found through the LS id, so renaming that id in the layout changes
            // this field.
            id = ControlIds.LS;
            ImageView lsButton = (ImageView) rootView.findViewById(id);
            if (lsButton == null) {
                break missingId;
            }

            id = ControlIds.CLEAR;
            ImageView clearButton = (ImageView) rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = ControlIds.NEW_TAB;
            ImageView newTabButton = (ImageView) rootView.findViewById(id);
            if (newTabButton == null) {
                break missingId;
            }

            id = ControlIds.SHARE;
            ImageView shareButton = (ImageView) rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = ControlIds.SETTINGS;
            ImageView settingsButton = (ImageView) rootView.findViewById(id);
            if (settingsButton == null) {
                break missingId;
            }

            // sendButton sits between settingsButton and helpButton in both lookup and constructor
            // order; moving it in one place only shifts every later argument.
            id = ResourceIdsMain.shellSendButton;
            TextView sendButton = (TextView) rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = ControlIds.HELP;
            ImageView helpButton = (ImageView) rootView.findViewById(id);
            if (helpButton == null) {
                break missingId;
            }

            id = ControlIds.HISTORY;
            ImageView historyButton = (ImageView) rootView.findViewById(id);
            if (historyButton == null) {
                break missingId;
            }

            id = ControlIds.RECOMMEND;
            ImageView recommendButton = (ImageView) rootView.findViewById(id);
            if (recommendButton == null) {
                break missingId;
            }

            id = ControlIds.ACTION2;
            ImageView actionToggle = (ImageView) rootView.findViewById(id);
            if (actionToggle == null) {
                break missingId;
            }

            id = ControlIds.LOGCAT;
            ImageView logcatButton = (ImageView) rootView.findViewById(id);
            if (logcatButton == null) {
                break missingId;
            }

            id = ControlIds.TOOLS;
            ImageView toolsButton = (ImageView) rootView.findViewById(id);
            if (toolsButton == null) {
                break missingId;
            }

            id = ControlIds.ABOUT;
            ImageView aboutButton = (ImageView) rootView.findViewById(id);
            if (aboutButton == null) {
                break missingId;
            }

            id = ResourceIdsMain.shellSpareButton;
            ImageView spareButton = (ImageView) rootView.findViewById(id);
            if (spareButton == null) {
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
            TextView insertSlashButton = (TextView) rootView.findViewById(id);
            if (insertSlashButton == null) {
                break missingId;
            }

            id = ControlIds.INSERT_2;
            TextView insertDashButton = (TextView) rootView.findViewById(id);
            if (insertDashButton == null) {
                break missingId;
            }

            id = ControlIds.INSERT_3;
            TextView insertPipeButton = (TextView) rootView.findViewById(id);
            if (insertPipeButton == null) {
                break missingId;
            }

            id = ControlIds.INSERT_4;
            TextView insertAndButton = (TextView) rootView.findViewById(id);
            if (insertAndButton == null) {
                break missingId;
            }

            id = ControlIds.INSERT_5;
            TextView insertRedirectButton = (TextView) rootView.findViewById(id);
            if (insertRedirectButton == null) {
                break missingId;
            }

            id = ControlIds.INSERT_6;
            TextView insertPipeSpaceButton = (TextView) rootView.findViewById(id);
            if (insertPipeSpaceButton == null) {
                break missingId;
            }

            id = ControlIds.INSERT_7;
            TextView insertStarButton = (TextView) rootView.findViewById(id);
            if (insertStarButton == null) {
                break missingId;
            }

            // Argument order here must track the constructor parameter list one for one.
            return new ShellBinding((RelativeLayout) rootView, inputEdit, upButton, downButton,
                    pwdButton, tabButton, lsButton, clearButton, newTabButton, shareButton,
                    settingsButton, sendButton, helpButton, historyButton, recommendButton,
                    actionToggle, logcatButton, toolsButton, aboutButton, spareButton, actionLayout,
                    buttonRow, fragmentContainer, bottomPanel, inputLayout, tabRecycler,
                    insertSlashButton, insertDashButton, insertPipeButton, insertAndButton,
                    insertRedirectButton, insertPipeSpaceButton, insertStarButton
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
