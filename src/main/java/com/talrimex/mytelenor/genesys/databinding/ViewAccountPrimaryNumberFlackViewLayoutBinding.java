/*
 * Holds typed references to the primary-number card layout: its FrameLayout root and six child
 * views found by resource ID. The no-parent inflate forwards to the three-argument inflate, that
 * one forwards to bind, and bind alone calls the private constructor after every lookup has
 * succeeded. A binding never changes after construction; its fields are final and getRoot hands
 * back the same root that bind was given.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewAccountPrimaryNumberFlackViewLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to FrameLayout; only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final ConstraintLayout linearLayoutCustomerAccountHeader;

  @NonNull
  public final YtelTextView textViewAccountPrimaryButtonAction;

  @NonNull
  public final YtelTextView textViewAccountPrimaryNumberTip;

  @NonNull
  public final YtelTextView textViewAccountPrimaryNumberValue;

  @NonNull
  public final YtelTextView textViewInputLabel;

  private ViewAccountPrimaryNumberFlackViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull ConstraintLayout linearLayoutCustomerAccountHeader,
      @NonNull YtelTextView textViewAccountPrimaryButtonAction,
      @NonNull YtelTextView textViewAccountPrimaryNumberTip,
      @NonNull YtelTextView textViewAccountPrimaryNumberValue,
      @NonNull YtelTextView textViewInputLabel) {
    this.rootView = rootView;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.linearLayoutCustomerAccountHeader = linearLayoutCustomerAccountHeader;
    this.textViewAccountPrimaryButtonAction = textViewAccountPrimaryButtonAction;
    this.textViewAccountPrimaryNumberTip = textViewAccountPrimaryNumberTip;
    this.textViewAccountPrimaryNumberValue = textViewAccountPrimaryNumberValue;
    this.textViewInputLabel = textViewInputLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters from the XML are not applied, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ViewAccountPrimaryNumberFlackViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountPrimaryNumberFlackViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_primary_number_flack_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountPrimaryNumberFlackViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The six lookups run in a fixed order and the first null ends the block; if only
    // textViewInputLabel is absent, five views are found, the sixth lookup breaks, and the
    // exception names R.id.textViewInputLabel.
    missingId: {
      id = R.id.cardViewTelenorFlackContainer;
      // findChildViewById searches below rootView, so a view whose ID matches rootView itself is
      // not found here.
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomerAccountHeader;
      ConstraintLayout linearLayoutCustomerAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomerAccountHeader == null) {
        break missingId;
      }

      id = R.id.textViewAccountPrimaryButtonAction;
      YtelTextView textViewAccountPrimaryButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountPrimaryButtonAction == null) {
        break missingId;
      }

      id = R.id.textViewAccountPrimaryNumberTip;
      YtelTextView textViewAccountPrimaryNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountPrimaryNumberTip == null) {
        break missingId;
      }

      id = R.id.textViewAccountPrimaryNumberValue;
      YtelTextView textViewAccountPrimaryNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountPrimaryNumberValue == null) {
        break missingId;
      }

      id = R.id.textViewInputLabel;
      YtelTextView textViewInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because four of these
      // arguments share one type and the compiler would accept a swap.
      return new ViewAccountPrimaryNumberFlackViewLayoutBinding((FrameLayout) rootView,
          cardViewTelenorFlackContainer, linearLayoutCustomerAccountHeader,
          textViewAccountPrimaryButtonAction, textViewAccountPrimaryNumberTip,
          textViewAccountPrimaryNumberValue, textViewInputLabel);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
