/*
 * Binds the dashboard invoice item, which has a FrameLayout root with an action button, a card
 * container, a direct-debit icon image and a message text view. inflate inflates detached, adds
 * the root to the given parent when requested, and then binds it. bind looks up the four views in
 * the order button, card, icon, message and breaks out at the first one missing, so the last id
 * assigned names that view in the thrown NullPointerException. The finished binding stores each
 * view in a final field, so a layout that renames or removes one of these ids fails when bind runs
 * rather than when the view is later used.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDashboardInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonInvoiceViewAction;

  @NonNull
  public final CardView cardViewDashboardInvoiceItemContainer;

  @NonNull
  public final ImageView imageViewDirectDebitViewIcon;

  @NonNull
  public final YtelTextView textViewDashboardInvoiceViewMessage;

  private ViewDashboardInvoiceItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonInvoiceViewAction,
      @NonNull CardView cardViewDashboardInvoiceItemContainer,
      @NonNull ImageView imageViewDirectDebitViewIcon,
      @NonNull YtelTextView textViewDashboardInvoiceViewMessage) {
    this.rootView = rootView;
    this.buttonInvoiceViewAction = buttonInvoiceViewAction;
    this.cardViewDashboardInvoiceItemContainer = cardViewDashboardInvoiceItemContainer;
    this.imageViewDirectDebitViewIcon = imageViewDirectDebitViewIcon;
    this.textViewDashboardInvoiceViewMessage = textViewDashboardInvoiceViewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the item root as the return value; when attachToParent is true, the
    // root is added to the parent with addView afterwards.
    View root = inflater.inflate(R.layout.view_dashboard_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardInvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // If only the icon is absent, the button and card are found, id is set to
    // R.id.imageViewDirectDebitViewIcon, and that lookup returns null. The break leaves id at that
    // value, and the message view is never searched.
    missingId: {
      id = R.id.buttonInvoiceViewAction;
      Button buttonInvoiceViewAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvoiceViewAction == null) {
        break missingId;
      }

      id = R.id.cardViewDashboardInvoiceItemContainer;
      CardView cardViewDashboardInvoiceItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDashboardInvoiceItemContainer == null) {
        break missingId;
      }

      id = R.id.imageViewDirectDebitViewIcon;
      ImageView imageViewDirectDebitViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectDebitViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewDashboardInvoiceViewMessage;
      YtelTextView textViewDashboardInvoiceViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDashboardInvoiceViewMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and the four views are passed in field declaration order.
      return new ViewDashboardInvoiceItemBinding((FrameLayout) rootView, buttonInvoiceViewAction,
          cardViewDashboardInvoiceItemContainer, imageViewDirectDebitViewIcon,
          textViewDashboardInvoiceViewMessage);
    }
    // Builds the failure message from the resource name of whichever id was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
