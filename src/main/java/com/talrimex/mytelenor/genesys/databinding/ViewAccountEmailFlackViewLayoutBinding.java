/*
 * Holds typed references to the account-email card layout: its FrameLayout root and five child
 * views found by resource ID. Both inflate methods end in bind, and bind is the only way to reach
 * the private constructor, so every instance has passed bind's lookups. After construction nothing
 * changes, because all fields are final and getRoot returns the view that bind received.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewAccountEmailFlackViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final AppCompatImageView imageViewAccountIcon;

  @NonNull
  public final ConstraintLayout linearLayoutCustomerAccountHeader;

  @NonNull
  public final YtelTextView textViewAccountEmailAction;

  @NonNull
  public final YtelTextView textViewAccountEmailValue;

  /**
   * Private, so each instance comes from bind, which has already checked all five children against
   * null.
   */
  private ViewAccountEmailFlackViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull AppCompatImageView imageViewAccountIcon,
      @NonNull ConstraintLayout linearLayoutCustomerAccountHeader,
      @NonNull YtelTextView textViewAccountEmailAction,
      @NonNull YtelTextView textViewAccountEmailValue) {
    this.rootView = rootView;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.imageViewAccountIcon = imageViewAccountIcon;
    this.linearLayoutCustomerAccountHeader = linearLayoutCustomerAccountHeader;
    this.textViewAccountEmailAction = textViewAccountEmailAction;
    this.textViewAccountEmailValue = textViewAccountEmailValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountEmailFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountEmailFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can derive the root's layout
    // parameters from it without adding it; the add then happens at most once, below.
    View root = inflater.inflate(R.layout.view_account_email_flack_view_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountEmailFlackViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set just before each lookup, so after a break it still names the view that failed; for
    // example, if the card is found but imageViewAccountIcon is not, the break leaves id equal to
    // R.id.imageViewAccountIcon and the card already found is discarded.
    missingId: {
      id = R.id.cardViewTelenorFlackContainer;
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.imageViewAccountIcon;
      AppCompatImageView imageViewAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccountIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomerAccountHeader;
      ConstraintLayout linearLayoutCustomerAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomerAccountHeader == null) {
        break missingId;
      }

      id = R.id.textViewAccountEmailAction;
      YtelTextView textViewAccountEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountEmailAction == null) {
        break missingId;
      }

      id = R.id.textViewAccountEmailValue;
      YtelTextView textViewAccountEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountEmailValue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException if it is not.
      return new ViewAccountEmailFlackViewLayoutBinding((FrameLayout) rootView,
          cardViewTelenorFlackContainer, imageViewAccountIcon, linearLayoutCustomerAccountHeader,
          textViewAccountEmailAction, textViewAccountEmailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
