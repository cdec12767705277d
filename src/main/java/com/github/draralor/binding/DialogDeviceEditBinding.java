/*
 * Inflates the device edit dialog layout and holds typed references to its name text and eight
 * option texts. Both inflate overloads end in bind, which looks up each required view by id in a
 * fixed order, stops at the first one that is absent, and throws NullPointerException with that
 * view's resource name. The short inflate passes a null parent and does not attach. The longer one
 * inflates without attaching and adds the root to parent itself when asked. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

/**
 * Binding for dialog_device_edit: the device name and the eight option buttons.
 */
public final class DialogDeviceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView connectButton;

  @NonNull
  public final TextView disconnectButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView option5Button;

  @NonNull
  public final TextView option6Button;

  @NonNull
  public final TextView option7Button;

  @NonNull
  public final TextView option8Button;

  /**
   * Takes the views bind has already checked. The argument order must match the call in bind: nine
   * of them share the TextView type, so a swap would still compile.
   */
  private DialogDeviceEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView deviceNameText, @NonNull TextView selectButton, @NonNull TextView connectButton, @NonNull TextView disconnectButton, @NonNull TextView removeButton, @NonNull TextView option5Button, @NonNull TextView option6Button, @NonNull TextView option7Button, @NonNull TextView option8Button) {
    this.rootLayout = rootLayout;
    this.deviceNameText = deviceNameText;
    this.selectButton = selectButton;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.removeButton = removeButton;
    this.option5Button = option5Button;
    this.option6Button = option6Button;
    this.option7Button = option7Button;
    this.option8Button = option8Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(ResourceIdsSecondary.dialogDeviceEdit, parent, false);
    // With attachToParent true, parent must be non-null, and the root is already a child of parent
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceEditBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = ResourceIdsMain.deviceEditName;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      // deviceEditOption1 to deviceEditOption4 fill selectButton, connectButton, disconnectButton
      // and removeButton in that order; options 5 to 8 keep their numbers.
      id = ResourceIdsMain.deviceEditOption1;
      TextView selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption2;
      TextView connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption3;
      TextView disconnectButton = rootView.findViewById(id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption4;
      TextView removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption5;
      TextView option5Button = rootView.findViewById(id);
      if (option5Button == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption6;
      TextView option6Button = rootView.findViewById(id);
      if (option6Button == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption7;
      TextView option7Button = rootView.findViewById(id);
      if (option7Button == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption8;
      TextView option8Button = rootView.findViewById(id);
      if (option8Button == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogDeviceEditBinding((LinearLayout) rootView, deviceNameText, selectButton, connectButton, disconnectButton, removeButton, option5Button, option6Button, option7Button, option8Button);
    }
    // For example, if deviceEditOption3 is absent, the message names that resource and the lookups
    // after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
