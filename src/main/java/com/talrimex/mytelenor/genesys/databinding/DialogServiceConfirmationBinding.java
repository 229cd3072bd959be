/*
 * Holds typed references to the views of the service confirmation dialog layout: a title, a logo,
 * a message, a price, cancel and confirm buttons, and separate loading and success containers that
 * each hold a Lottie animation. inflate creates the layout and hands its root to bind. bind looks
 * up every required child by id in a fixed order and either builds the instance or throws, naming
 * the first id it could not find. Once built, all fields point at views in one inflated tree and
 * never change, and getRoot gives that tree's top ConstraintLayout.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class DialogServiceConfirmationBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value returned by getRoot; bind fills it from the same
   * argument as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YettelButton cancelButton;

  @NonNull
  public final YettelButton confirmButton;

  @NonNull
  public final ImageView imageViewServiceConfirmLogo;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView price;

  /**
   * Same object as rootView, exposed publicly; bind takes both from its one rootView argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final FrameLayout successContent;

  @NonNull
  public final YtelTextView textViewServiceConfirmationTitle;

  private DialogServiceConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull YettelButton cancelButton, @NonNull YettelButton confirmButton,
      @NonNull ImageView imageViewServiceConfirmLogo, @NonNull LottieAnimationView loadingAnimation,
      @NonNull FrameLayout loadingContent, @NonNull TextView message, @NonNull TextView price,
      @NonNull ConstraintLayout root, @NonNull LottieAnimationView successAnimation,
      @NonNull FrameLayout successContent,
      @NonNull YtelTextView textViewServiceConfirmationTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.imageViewServiceConfirmLogo = imageViewServiceConfirmLogo;
    this.loadingAnimation = loadingAnimation;
    this.loadingContent = loadingContent;
    this.message = message;
    this.price = price;
    this.root = root;
    this.successAnimation = successAnimation;
    this.successContent = successContent;
    this.textViewServiceConfirmationTitle = textViewServiceConfirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies the root's layout params, and the inflater then returns the inflated view itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_service_confirmation, parent, false);
    // Attachment is done here by hand instead, so attachToParent true needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one that is absent, so only
   * that id is reported even when several are missing.
   */
  @NonNull
  public static DialogServiceConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, and control falls
    // through to the throw below; the normal path returns from inside the block.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id, which sends control to the throw.
      YettelButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      YettelButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageViewServiceConfirmLogo;
      ImageView imageViewServiceConfirmLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewServiceConfirmLogo == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      FrameLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not changed here. If rootView is not a
      // ConstraintLayout, this cast fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.successAnimation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.successContent;
      FrameLayout successContent = ViewBindings.findChildViewById(rootView, id);
      if (successContent == null) {
        break missingId;
      }

      id = R.id.textViewServiceConfirmationTitle;
      YtelTextView textViewServiceConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceConfirmationTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root hold the same object.
      return new DialogServiceConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, imageViewServiceConfirmLogo, loadingAnimation, loadingContent, message,
          price, root, successAnimation, successContent, textViewServiceConfirmationTitle);
    }
    // Example: if every lookup succeeds up to confirmButton and that one returns null, id is
    // R.id.confirmButton, and getResourceName gives its full name in package:id/confirmButton form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
