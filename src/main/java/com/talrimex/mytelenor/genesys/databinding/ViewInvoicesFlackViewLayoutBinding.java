/*
 * Inflates or wraps the view_invoices_flack_view_layout layout, whose root is a FrameLayout, and
 * exposes typed references to its pay button, inner frame, list and title. The inflate overloads
 * hand the new root to bind, which requires all four children and throws a NullPointerException
 * naming the first absent ID, so a returned binding never holds a null field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewInvoicesFlackViewLayoutBinding implements ViewBinding {
  /**
   * The root is cast from the view given to bind rather than looked up by ID, and getRoot returns
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtelButton buttonOpenInvoicesPay;

  @NonNull
  public final FrameLayout frameLayoutInsuranceDetailButtonContainer;

  @NonNull
  public final RecyclerView recyclerViewOpenInvoices;

  @NonNull
  public final YtelTextView textViewOpenInvoicesTitle;

  private ViewInvoicesFlackViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull YtelButton buttonOpenInvoicesPay,
      @NonNull FrameLayout frameLayoutInsuranceDetailButtonContainer,
      @NonNull RecyclerView recyclerViewOpenInvoices,
      @NonNull YtelTextView textViewOpenInvoicesTitle) {
    this.rootView = rootView;
    this.buttonOpenInvoicesPay = buttonOpenInvoicesPay;
    this.frameLayoutInsuranceDetailButtonContainer = frameLayoutInsuranceDetailButtonContainer;
    this.recyclerViewOpenInvoices = recyclerViewOpenInvoices;
    this.textViewOpenInvoicesTitle = textViewOpenInvoicesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoicesFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoicesFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_invoices_flack_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoicesFlackViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and the first null breaks out with id still set; with both
    // recyclerViewOpenInvoices and textViewOpenInvoicesTitle absent, the error names
    // recyclerViewOpenInvoices.
    missingId: {
      id = R.id.buttonOpenInvoicesPay;
      YtelButton buttonOpenInvoicesPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenInvoicesPay == null) {
        break missingId;
      }

      id = R.id.frameLayoutInsuranceDetailButtonContainer;
      FrameLayout frameLayoutInsuranceDetailButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInsuranceDetailButtonContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewOpenInvoices;
      RecyclerView recyclerViewOpenInvoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOpenInvoices == null) {
        break missingId;
      }

      id = R.id.textViewOpenInvoicesTitle;
      YtelTextView textViewOpenInvoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenInvoicesTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root that has all children but is not a
      // FrameLayout fails with ClassCastException instead of the missing-view error.
      return new ViewInvoicesFlackViewLayoutBinding((FrameLayout) rootView, buttonOpenInvoicesPay,
          frameLayoutInsuranceDetailButtonContainer, recyclerViewOpenInvoices,
          textViewOpenInvoicesTitle);
    }
    // getResourceName yields a package:id/entry name, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
