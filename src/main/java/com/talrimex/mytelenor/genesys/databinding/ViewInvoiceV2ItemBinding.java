/*
 * Binds the view_invoice_v2_item row, which carries a selection checkbox, a detail text view,
 * amount, deadline and subscriptions-title text views, and a separator. inflate creates the tree
 * from the layout resource and bind resolves the six children by id, throwing at the first one
 * that is absent. The FrameLayout root is also exposed as the public root field, so root and
 * rootView hold the same object.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewInvoiceV2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a YtelTextView, not a button widget, so the layout must use that type for this id.
   */
  @NonNull
  public final YtelTextView buttonInvoiceDetail;

  @NonNull
  public final CheckBox checkBoxInvoiceSelect;

  /**
   * Holds the same object as rootView, obtained by casting the root inside bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final YtelTextView textViewInvoiceAmount;

  @NonNull
  public final YtelTextView textViewInvoiceDeadline;

  @NonNull
  public final YtelTextView textViewSubscriptionsTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Receives the root twice, once as rootView and once as root; bind passes the same view for
   * both.
   */
  private ViewInvoiceV2ItemBinding(@NonNull FrameLayout rootView,
      @NonNull YtelTextView buttonInvoiceDetail, @NonNull CheckBox checkBoxInvoiceSelect,
      @NonNull FrameLayout root, @NonNull YtelTextView textViewInvoiceAmount,
      @NonNull YtelTextView textViewInvoiceDeadline, @NonNull YtelTextView textViewSubscriptionsTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonInvoiceDetail = buttonInvoiceDetail;
    this.checkBoxInvoiceSelect = checkBoxInvoiceSelect;
    this.root = root;
    this.textViewInvoiceAmount = textViewInvoiceAmount;
    this.textViewInvoiceDeadline = textViewInvoiceDeadline;
    this.textViewSubscriptionsTitle = textViewSubscriptionsTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.view_invoice_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceV2ItemBinding bind(@NonNull View rootView) {
    // Every missing child leads to the same exception naming the last looked-up id.
    int id;
    // Lookups run in the order button, checkbox, amount, deadline, subscriptions title, separator.
    // A missing button, amount or separator falls through to the first throw; a missing checkbox,
    // deadline or subscriptions title breaks to the second. Both throws read the same id variable.
    missingId: {
      YtelTextView buttonInvoiceDetail = ViewBindings.findChildViewById(rootView, id = R.id.buttonInvoiceDetail);
      if (buttonInvoiceDetail != null) {
        CheckBox checkBoxInvoiceSelect = ViewBindings.findChildViewById(rootView, id = R.id.checkBoxInvoiceSelect);
        if (checkBoxInvoiceSelect != null) {
          // Cast after the first two lookups succeed; a root that is not a FrameLayout throws
          // ClassCastException here, before amount is looked up.
          FrameLayout root = (FrameLayout) rootView;
          YtelTextView textViewInvoiceAmount = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceAmount);
          if (textViewInvoiceAmount != null) {
            YtelTextView textViewInvoiceDeadline = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceDeadline);
            if (textViewInvoiceDeadline != null) {
              YtelTextView textViewSubscriptionsTitle = ViewBindings.findChildViewById(rootView, id = R.id.textViewSubscriptionsTitle);
              if (textViewSubscriptionsTitle != null) {
                View viewSeparator = ViewBindings.findChildViewById(rootView, id = R.id.viewSeparator);
                if (viewSeparator != null) {
                  // Only reached when all six lookups succeeded, so every field of the new binding
                  // is non-null.
                  return new ViewInvoiceV2ItemBinding((FrameLayout) rootView, buttonInvoiceDetail,
                      checkBoxInvoiceSelect, root, textViewInvoiceAmount, textViewInvoiceDeadline,
                      textViewSubscriptionsTitle, viewSeparator);
                }
              } else {
                break missingId;
              }
            } else {
              break missingId;
            }
          }
        } else {
          break missingId;
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
