/*
 * Connects the direct debit item layout to typed references for its five child views: an action
 * button, a card container, two image views and a message text view. Callers either inflate the
 * layout with one of the two inflate overloads or pass an already inflated view to bind. Both
 * paths end in bind, which looks up each child by id and builds the binding only when every child
 * is found. The root is kept private and returned by getRoot as the FrameLayout the layout starts
 * with.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDirectDebitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonDirectDebitAction;

  @NonNull
  public final CardView cardViewDirectDebitContainer;

  @NonNull
  public final ImageView imageViewDirectDebitViewIcon;

  @NonNull
  public final ImageView imageViewDirectDebitViewSuccessIcon;

  @NonNull
  public final YtelTextView textViewDirectDebitViewMessage;

  /**
   * Private so that instances come only from bind, which has already found every view it passes
   * in.
   */
  private ViewDirectDebitItemBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton buttonDirectDebitAction,
      @NonNull CardView cardViewDirectDebitContainer,
      @NonNull ImageView imageViewDirectDebitViewIcon,
      @NonNull ImageView imageViewDirectDebitViewSuccessIcon,
      @NonNull YtelTextView textViewDirectDebitViewMessage) {
    this.rootView = rootView;
    this.buttonDirectDebitAction = buttonDirectDebitAction;
    this.cardViewDirectDebitContainer = cardViewDirectDebitContainer;
    this.imageViewDirectDebitViewIcon = imageViewDirectDebitViewIcon;
    this.imageViewDirectDebitViewSuccessIcon = imageViewDirectDebitViewSuccessIcon;
    this.textViewDirectDebitViewMessage = textViewDirectDebitViewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDirectDebitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDirectDebitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params and attaching happens
    // in the separate addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_direct_debit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDirectDebitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, and the first break skips the rest, so only one missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.buttonDirectDebitAction;
      YettelButton buttonDirectDebitAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonDirectDebitAction == null) {
        break missingId;
      }

      id = R.id.cardViewDirectDebitContainer;
      CardView cardViewDirectDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDirectDebitContainer == null) {
        break missingId;
      }

      id = R.id.imageViewDirectDebitViewIcon;
      ImageView imageViewDirectDebitViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectDebitViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewDirectDebitViewSuccessIcon;
      ImageView imageViewDirectDebitViewSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectDebitViewSuccessIcon == null) {
        break missingId;
      }

      id = R.id.textViewDirectDebitViewMessage;
      YtelTextView textViewDirectDebitViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDebitViewMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ViewDirectDebitItemBinding((FrameLayout) rootView, buttonDirectDebitAction,
          cardViewDirectDebitContainer, imageViewDirectDebitViewIcon,
          imageViewDirectDebitViewSuccessIcon, textViewDirectDebitViewMessage);
    }
    // This is reached only through a break; getResourceName turns the numeric id held in id into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
