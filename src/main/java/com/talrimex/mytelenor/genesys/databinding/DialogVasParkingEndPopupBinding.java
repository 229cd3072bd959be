/*
 * Holds typed references to the views of a popup layout with a title, a message, and primary and
 * secondary action buttons, all inside a LinearLayoutCompat root. inflate creates the layout and
 * passes its root to bind. bind resolves the four required children by id in a fixed order and
 * either builds the instance or throws, naming the first id it could not find. The root is stored
 * twice, as the private rootView returned by getRoot and as the public layoutAlertDialogPopupRoot.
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

public final class DialogVasParkingEndPopupBinding implements ViewBinding {
  /**
   * Same object as layoutAlertDialogPopupRoot; both come from the one view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final YettelButton buttonVasParkingPopupDialogActionPrimary;

  @NonNull
  public final YettelButton buttonVasParkingPopupDialogActionSecondary;

  @NonNull
  public final LinearLayoutCompat layoutAlertDialogPopupRoot;

  @NonNull
  public final YtelTextView textViewPopupMessage;

  @NonNull
  public final YtelTextView textViewPopupTitle;

  private DialogVasParkingEndPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull YettelButton buttonVasParkingPopupDialogActionPrimary,
      @NonNull YettelButton buttonVasParkingPopupDialogActionSecondary,
      @NonNull LinearLayoutCompat layoutAlertDialogPopupRoot,
      @NonNull YtelTextView textViewPopupMessage, @NonNull YtelTextView textViewPopupTitle) {
    this.rootView = rootView;
    this.buttonVasParkingPopupDialogActionPrimary = buttonVasParkingPopupDialogActionPrimary;
    this.buttonVasParkingPopupDialogActionSecondary = buttonVasParkingPopupDialogActionSecondary;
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
  public static DialogVasParkingEndPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVasParkingEndPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate makes the inflater return the inflated root itself, while the
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_vas_parking_end_popup, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several children are missing only the first one checked
   * is reported.
   */
  @NonNull
  public static DialogVasParkingEndPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.buttonVasParkingPopupDialogActionPrimary;
      YettelButton buttonVasParkingPopupDialogActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonVasParkingPopupDialogActionPrimary == null) {
        break missingId;
      }

      id = R.id.buttonVasParkingPopupDialogActionSecondary;
      YettelButton buttonVasParkingPopupDialogActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonVasParkingPopupDialogActionSecondary == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so id is unchanged. A root of another type fails
      // here with ClassCastException.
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

      return new DialogVasParkingEndPopupBinding((LinearLayoutCompat) rootView,
          buttonVasParkingPopupDialogActionPrimary, buttonVasParkingPopupDialogActionSecondary,
          layoutAlertDialogPopupRoot, textViewPopupMessage, textViewPopupTitle);
    }
    // Example: with both buttons found but textViewPopupMessage missing, id is
    // R.id.textViewPopupMessage and the exception names it as package:id/textViewPopupMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
