/*
 * Binds the customer flack layout: a FrameLayout root holding a card container, a
 * ConstraintLayout, a divider, a user icon image and four text views. inflate always goes through
 * bind, which looks up the eight children by id in a fixed order and builds the binding only if
 * every one is present. The first absent child stops the search, and its id becomes the resource
 * name in the thrown NullPointerException.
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

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewCustomerFlackViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the inflated layout itself, not the parent
   * it may be attached to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView imageViewUserIcon;

  @NonNull
  public final YtelTextView textViewCustomerFlackState;

  @NonNull
  public final YtelTextView textViewPhoneNumber;

  @NonNull
  public final YtelTextView textViewSubscriberName;

  @NonNull
  public final YtelTextView textViewSubscriberTitle;

  /**
   * Private; instances come only from bind, so every field is non-null whenever a binding exists.
   */
  private ViewCustomerFlackViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialDivider divider,
      @NonNull AppCompatImageView imageViewUserIcon,
      @NonNull YtelTextView textViewCustomerFlackState,
      @NonNull YtelTextView textViewPhoneNumber, @NonNull YtelTextView textViewSubscriberName,
      @NonNull YtelTextView textViewSubscriberTitle) {
    this.rootView = rootView;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.imageViewUserIcon = imageViewUserIcon;
    this.textViewCustomerFlackState = textViewCustomerFlackState;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewSubscriberName = textViewSubscriberName;
    this.textViewSubscriberTitle = textViewSubscriberTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_customer_flack_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerFlackViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookup order is the report order: if both the divider and the phone-number view are
      // absent, the message names divider because it is checked first.
      id = R.id.cardViewTelenorFlackContainer;
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewUserIcon;
      AppCompatImageView imageViewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIcon == null) {
        break missingId;
      }

      id = R.id.textViewCustomerFlackState;
      YtelTextView textViewCustomerFlackState = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerFlackState == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      YtelTextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewSubscriberName;
      YtelTextView textViewSubscriberName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriberName == null) {
        break missingId;
      }

      id = R.id.textViewSubscriberTitle;
      YtelTextView textViewSubscriberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriberTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; the children were already found, so
      // only a different root type could fail here, with ClassCastException.
      return new ViewCustomerFlackViewLayoutBinding((FrameLayout) rootView,
          cardViewTelenorFlackContainer, constraintLayout, divider, imageViewUserIcon,
          textViewCustomerFlackState, textViewPhoneNumber, textViewSubscriberName,
          textViewSubscriberTitle);
    }
    // Reached only by a break; id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
