/*
 * Gives typed, final-field access to the views of the main screen, a layout rooted in a
 * RelativeLayout. Both inflate overloads load ResourceIdsSecondary.settingsPanel and pass the root
 * to bind. Bind looks up eleven ids in a fixed order, stops at the first one that is absent and
 * throws with its resource name. Once built, each public field holds the view found under one id,
 * though the field names differ from the ids they come from.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.quaretia.MenuLayout;
import com.github.tordeza.widget.baseSettings.StandardSettingView;

/**
 * Binds the main screen's layout. Every id looked up in bind must exist under the root, whether or
 * not the view ends up in a public field.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Found under ResourceIdsMain.actionButton.
     */
    @NonNull
    public final Button connectButton;

    /**
     * Found under ResourceIdsMain.titleInput.
     */
    @NonNull
    public final EditText ipEdit;

    /**
     * Found under ResourceIdsMain.valueInput.
     */
    @NonNull
    public final EditText portEdit;

    /**
     * Found under ResourceIdsMain.leftIcon.
     */
    @NonNull
    public final AppCompatImageView feedbackButton;

    /**
     * Found under ResourceIdsMain.rightIcon.
     */
    @NonNull
    public final AppCompatImageView privacyButton;

    /**
     * Found under ResourceIdsMain.menu.
     */
    @NonNull
    public final MenuLayout titleBar;

    @NonNull
    public final RelativeLayout container;

    /**
     * Found under ResourceIdsMain.toggle.
     */
    @NonNull
    public final SwitchCompat pairCheckBox;

    @NonNull
    public final StandardSettingView settingView;

    /**
     * Found under ResourceIdsMain.extraText.
     */
    @NonNull
    public final TextView tutorialButton;

    /**
     * Takes the views in the order bind finds them, and the call in bind must keep that order.
     * Several parameters share a type, such as the two EditTexts and the two image views, so a
     * swap would compile but wire the wrong view to a field.
     */
    private MainActivityBinding(@NonNull RelativeLayout root, @NonNull Button actionButton,
            @NonNull EditText titleInput, @NonNull EditText valueInput,
            @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
            @NonNull MenuLayout menu, @NonNull LinearLayout extra,
            @NonNull RelativeLayout container, @NonNull SwitchCompat toggle,
            @NonNull StandardSettingView settingView, @NonNull TextView extraText) {
        this.root = root;
        this.connectButton = actionButton;
        this.ipEdit = titleInput;
        this.portEdit = valueInput;
        this.feedbackButton = leftIcon;
        this.privacyButton = rightIcon;
        this.titleBar = menu;
        this.container = container;
        this.pairCheckBox = toggle;
        this.settingView = settingView;
        this.tutorialButton = extraText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out of the labeled block with id still set to that lookup's
        // id. The success path returns from inside the block, so the code after it runs only when
        // a view is missing. Example: if the first four views exist but rightIcon does not, id
        // ends as ResourceIdsMain.rightIcon, the remaining lookups are skipped, and the exception
        // names that resource.
        missingId: {
            id = ResourceIdsMain.actionButton;
            Button actionButton = (Button) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIdsMain.titleInput;
            EditText titleInput = (EditText) rootView.findViewById(id);
            if (titleInput == null) {
                break missingId;
            }

            id = ResourceIdsMain.valueInput;
            EditText valueInput = (EditText) rootView.findViewById(id);
            if (valueInput == null) {
                break missingId;
            }

            id = ResourceIdsMain.leftIcon;
            AppCompatImageView leftIcon = (AppCompatImageView) rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.rightIcon;
            AppCompatImageView rightIcon = (AppCompatImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.menu;
            MenuLayout menu = (MenuLayout) rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            id = ResourceIdsMain.extraLayout;
            LinearLayout extra = (LinearLayout) rootView.findViewById(id);
            if (extra == null) {
                break missingId;
            }

            id = ResourceIdsMain.container;
            RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIdsMain.toggle;
            SwitchCompat toggle = (SwitchCompat) rootView.findViewById(id);
            if (toggle == null) {
                break missingId;
            }

            id = ResourceIdsMain.settingView;
            StandardSettingView settingView = (StandardSettingView) rootView.findViewById(id);
            if (settingView == null) {
                break missingId;
            }

            id = ResourceIdsMain.extraText;
            TextView extraText = (TextView) rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a RelativeLayout; any other type
            // throws ClassCastException here.
            return new MainActivityBinding((RelativeLayout) rootView, actionButton, titleInput,
                    valueInput, leftIcon, rightIcon, menu, extra, container, toggle, settingView,
                    extraText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params. The add happens
        // next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdsSecondary.settingsPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
