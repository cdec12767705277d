/*
 * Binds the form layout: a LinearLayout root holding a button, two text inputs, a nested linear
 * layout, an options relative layout, a switch and a text view. inflate builds the tree and defers
 * to bind. bind checks seven ids in order and throws NullPointerException with the resource name
 * of the first one missing. Field names differ from the lookup ids they are filled from:
 * form_submit goes to btnConnect, form_name to etIp, form_email to etPort, form_toggle to
 * cbPairMode, and form_notes to tvTutorial.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

public final class DialogNewDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final SwitchCompat cbPairMode;

  @NonNull
  public final TextView tvTutorial;

  /**
   * formLayout is not stored. bind still throws if it is absent from the layout.
   */
  private DialogNewDeviceBinding(@NonNull LinearLayout rootLayout, @NonNull Button submitButton,
      @NonNull EditText nameInput, @NonNull EditText emailInput,
      @NonNull LinearLayout formLayout, @NonNull RelativeLayout optionsLayout,
      @NonNull SwitchCompat toggleSwitch, @NonNull TextView notesText) {
    this.rootLayout = rootLayout;
    this.btnConnect = submitButton;
    // nameInput goes to etIp and emailInput to etPort. Both are EditText, so swapping the argument
    // order in bind would still compile and would silently swap these two fields.
    this.etIp = nameInput;
    this.etPort = emailInput;
    this.optionsLayout = optionsLayout;
    this.cbPairMode = toggleSwitch;
    this.tvTutorial = notesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // root is added by hand, which fails on a null parent.
    View root = inflater.inflate(ResourceIdsSecondary.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If every earlier id resolves but form_layout does not, id is form_layout at the break, and
    // the message names it even though the binding never keeps that view.
    missingId: {
      id = ResourceIdsMain.form_submit;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIdsMain.form_name;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.form_email;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.form_layout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.form_options;
      RelativeLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.form_toggle;
      SwitchCompat toggleSwitch = rootView.findViewById(id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ResourceIdsMain.form_notes;
      TextView notesText = rootView.findViewById(id);
      if (notesText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogNewDeviceBinding((LinearLayout) rootView, submitButton, nameInput, emailInput,
          formLayout, optionsLayout, toggleSwitch, notesText);
    }
    // This is reached only by a break, and the message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
