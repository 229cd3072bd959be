/*
 * Inflates or wraps the view_invoice_item layout and holds typed references to its views. Both
 * inflate overloads end in bind, which looks up each required child by ID in a fixed order and
 * builds the instance only when all are found; otherwise it throws a NullPointerException naming
 * the first absent ID. The CardView root is stored twice, as the private root and as
 * cardViewInvoiceViewContainer.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewInvoiceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardViewInvoiceViewContainer, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final YtelTextView amountTextView;

  @NonNull
  public final YettelButton buttonInvoiceDetail;

  /**
   * Not looked up by ID: bind casts the root itself, so a layout whose root is not a CardView
   * fails.
   */
  @NonNull
  public final CardView cardViewInvoiceViewContainer;

  @NonNull
  public final YtelTextView dueDateTextView;

  @NonNull
  public final ImageView imageViewInvoiceViewIcon;

  @NonNull
  public final LinearLayout linearLayoutInvoiceViewTextContent;

  @NonNull
  public final YettelButton paymentButton;

  private ViewInvoiceItemBinding(@NonNull CardView rootView, @NonNull YtelTextView amountTextView,
      @NonNull YettelButton buttonInvoiceDetail, @NonNull CardView cardViewInvoiceViewContainer,
      @NonNull YtelTextView dueDateTextView, @NonNull ImageView imageViewInvoiceViewIcon,
      @NonNull LinearLayout linearLayoutInvoiceViewTextContent,
      @NonNull YettelButton paymentButton) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.buttonInvoiceDetail = buttonInvoiceDetail;
    this.cardViewInvoiceViewContainer = cardViewInvoiceViewContainer;
    this.dueDateTextView = dueDateTextView;
    this.imageViewInvoiceViewIcon = imageViewInvoiceViewIcon;
    this.linearLayoutInvoiceViewTextContent = linearLayoutInvoiceViewTextContent;
    this.paymentButton = paymentButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are not applied.
   */
  @NonNull
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is always
    // done below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so check order decides the
    // report: if both dueDateTextView and paymentButton are absent, the message names
    // dueDateTextView.
    missingId: {
      id = R.id.amountTextView;
      YtelTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.buttonInvoiceDetail;
      YettelButton buttonInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvoiceDetail == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the first two lookups
      // pass and before the rest run.
      CardView cardViewInvoiceViewContainer = (CardView) rootView;

      id = R.id.dueDateTextView;
      YtelTextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      id = R.id.imageViewInvoiceViewIcon;
      ImageView imageViewInvoiceViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvoiceViewIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutInvoiceViewTextContent;
      LinearLayout linearLayoutInvoiceViewTextContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvoiceViewTextContent == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      YettelButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      return new ViewInvoiceItemBinding((CardView) rootView, amountTextView, buttonInvoiceDetail,
          cardViewInvoiceViewContainer, dueDateTextView, imageViewInvoiceViewIcon,
          linearLayoutInvoiceViewTextContent, paymentButton);
    }
    // Converts the numeric ID to a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
