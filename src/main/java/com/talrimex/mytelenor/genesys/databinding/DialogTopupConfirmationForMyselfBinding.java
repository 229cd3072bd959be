/*
 * Holds typed references to the views of a top-up confirmation dialog: a title, label and value
 * pairs for amount, current balance and new balance, and positiveButton and negativeButton, which
 * are plain TextViews. inflate creates the layout and passes its root to bind. bind resolves each
 * required child by id in a fixed order and either builds the instance or throws, naming the first
 * id it could not find. All fields are final and point into that one inflated tree, with the
 * ConstraintLayout root held twice, as rootView and as root.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class DialogTopupConfirmationForMyselfBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView currentBalanceLabel;

  @NonNull
  public final TextView currentBalanceValue;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView newBalanceLabel;

  @NonNull
  public final TextView newBalanceValue;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private DialogTopupConfirmationForMyselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView amountValue,
      @NonNull TextView currentBalanceLabel, @NonNull TextView currentBalanceValue,
      @NonNull TextView negativeButton, @NonNull TextView newBalanceLabel,
      @NonNull TextView newBalanceValue, @NonNull TextView positiveButton,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.currentBalanceLabel = currentBalanceLabel;
    this.currentBalanceValue = currentBalanceValue;
    this.negativeButton = negativeButton;
    this.newBalanceLabel = newBalanceLabel;
    this.newBalanceValue = newBalanceValue;
    this.positiveButton = positiveButton;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopupConfirmationForMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopupConfirmationForMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_topup_confirmation_for_myself, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopupConfirmationForMyselfBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break carries the failing id out of the block to the throw; reaching the return means all
    // nine child lookups succeeded.
    missingId: {
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.currentBalanceLabel;
      TextView currentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.currentBalanceValue;
      TextView currentBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceValue == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.newBalanceLabel;
      TextView newBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (newBalanceLabel == null) {
        break missingId;
      }

      id = R.id.newBalanceValue;
      TextView newBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (newBalanceValue == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left as it is. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTopupConfirmationForMyselfBinding((ConstraintLayout) rootView, amountLabel,
          amountValue, currentBalanceLabel, currentBalanceValue, negativeButton, newBalanceLabel,
          newBalanceValue, positiveButton, root, title);
    }
    // Example: if amountLabel and amountValue are found but currentBalanceLabel is not, id is
    // R.id.currentBalanceLabel and the message ends with its full resource name, in
    // package:id/currentBalanceLabel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
