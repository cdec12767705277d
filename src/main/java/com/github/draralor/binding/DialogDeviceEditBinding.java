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
  public final TextView option1Button;

  @NonNull
  public final TextView option2Button;

  @NonNull
  public final TextView option3Button;

  @NonNull
  public final TextView option4Button;

  @NonNull
  public final TextView option5Button;

  @NonNull
  public final TextView option6Button;

  @NonNull
  public final TextView option7Button;

  @NonNull
  public final TextView option8Button;

  private DialogDeviceEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView deviceNameText, @NonNull TextView option1Button, @NonNull TextView option2Button, @NonNull TextView option3Button, @NonNull TextView option4Button, @NonNull TextView option5Button, @NonNull TextView option6Button, @NonNull TextView option7Button, @NonNull TextView option8Button) {
    this.rootLayout = rootLayout;
    this.deviceNameText = deviceNameText;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.option3Button = option3Button;
    this.option4Button = option4Button;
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
    View root = inflater.inflate(ResourceIdsSecondary.dialogDeviceEdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIdsMain.deviceEditName;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption1;
      TextView option1Button = rootView.findViewById(id);
      if (option1Button == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption2;
      TextView option2Button = rootView.findViewById(id);
      if (option2Button == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption3;
      TextView option3Button = rootView.findViewById(id);
      if (option3Button == null) {
        break missingId;
      }

      id = ResourceIdsMain.deviceEditOption4;
      TextView option4Button = rootView.findViewById(id);
      if (option4Button == null) {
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

      return new DialogDeviceEditBinding((LinearLayout) rootView, deviceNameText, option1Button, option2Button, option3Button, option4Button, option5Button, option6Button, option7Button, option8Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
