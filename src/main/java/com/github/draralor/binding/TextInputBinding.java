/*
 * Binds a LinearLayout-rooted input row that holds a button and a text field. inflate builds the
 * tree and passes it to bind, which checks the two views in order and throws on the first one
 * missing. The resulting object only holds references to the views and adds no listeners.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText inputField;

  private TextInputBinding(@NonNull LinearLayout rootView, @NonNull Button sendButton,
      @NonNull EditText inputField) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.github.draralor.ResourceIdsSecondary.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The actionButton ID is bound as sendButton, and inputText as inputField. The button is
      // checked first, so if both views are missing the error names actionButton.
      id = com.github.draralor.ResourceIdsMain.actionButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.inputText;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new TextInputBinding((LinearLayout) rootView, sendButton, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
