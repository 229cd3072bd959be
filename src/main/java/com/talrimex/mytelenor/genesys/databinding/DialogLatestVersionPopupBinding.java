/*
 * Holds the views of the dialog_latest_version_popup layout: a title, a message, and primary and
 * secondary buttons under a LinearLayoutCompat. inflate creates the view tree and passes its root
 * to bind. bind looks up each child by id and either returns a binding with every field set or
 * throws. layoutAlertDialogPopupRoot and rootView are the same object, because both come from the
 * view given to bind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class DialogLatestVersionPopupBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same instance as layoutAlertDialogPopupRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final YettelButton buttonPopupDialogActionPrimary;

  @NonNull
  public final YettelButton buttonPopupDialogActionSecondary;

  @NonNull
  public final LinearLayoutCompat layoutAlertDialogPopupRoot;

  @NonNull
  public final YtelTextView textViewPopupMessage;

  @NonNull
  public final YtelTextView textViewPopupTitle;

  private DialogLatestVersionPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull YettelButton buttonPopupDialogActionPrimary,
      @NonNull YettelButton buttonPopupDialogActionSecondary,
      @NonNull LinearLayoutCompat layoutAlertDialogPopupRoot,
      @NonNull YtelTextView textViewPopupMessage, @NonNull YtelTextView textViewPopupTitle) {
    this.rootView = rootView;
    this.buttonPopupDialogActionPrimary = buttonPopupDialogActionPrimary;
    this.buttonPopupDialogActionSecondary = buttonPopupDialogActionSecondary;
    this.layoutAlertDialogPopupRoot = layoutAlertDialogPopupRoot;
    this.textViewPopupMessage = textViewPopupMessage;
    this.textViewPopupTitle = textViewPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLatestVersionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLatestVersionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself, while a non-null parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_latest_version_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLatestVersionPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. A break therefore leaves id holding the first
    // missing view, checked in this order: primary button, secondary button, message, title.
    missingId: {
      id = R.id.buttonPopupDialogActionPrimary;
      YettelButton buttonPopupDialogActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogActionPrimary == null) {
        break missingId;
      }

      id = R.id.buttonPopupDialogActionSecondary;
      YettelButton buttonPopupDialogActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogActionSecondary == null) {
        break missingId;
      }

      // The root is this view itself, so it is cast rather than searched. A root of another type
      // throws ClassCastException here.
      LinearLayoutCompat layoutAlertDialogPopupRoot = (LinearLayoutCompat) rootView;

      id = R.id.textViewPopupMessage;
      YtelTextView textViewPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupMessage == null) {
        break missingId;
      }

      id = R.id.textViewPopupTitle;
      YtelTextView textViewPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every field of the binding is non-null.
      return new DialogLatestVersionPopupBinding((LinearLayoutCompat) rootView,
          buttonPopupDialogActionPrimary, buttonPopupDialogActionSecondary,
          layoutAlertDialogPopupRoot, textViewPopupMessage, textViewPopupTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
