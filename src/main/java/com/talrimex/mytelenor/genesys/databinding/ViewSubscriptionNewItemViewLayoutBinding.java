/*
 * Binds view_subscription_new_item_view_layout, a ConstraintLayout-rooted tree, to six typed child
 * fields: a CardView, a selector image, a LinearLayout container and three YtelTextView labels.
 * Callers inflate through either inflate overload, or pass an already inflated root to bind.
 * Either way, every child must be present or construction fails. No arrow image and no separator
 * view are bound here, so code that switches between this binding and the older item binding
 * cannot use those two fields.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class ViewSubscriptionNewItemViewLayoutBinding implements ViewBinding {
  /**
   * Held privately so that the root is only reachable through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewSubscriptionViewSelector;

  @NonNull
  public final LinearLayout linearLayoutSubscriptionContainer;

  @NonNull
  public final YtelTextView textViewSubscriptionViewMSISDN;

  @NonNull
  public final YtelTextView textViewSubscriptionViewName;

  @NonNull
  public final YtelTextView textViewSubscriptionViewProfileType;

  /**
   * bind supplies each argument in declaration order. Three arguments share the YtelTextView type,
   * so swapping them would compile and cross-wire the text fields.
   */
  private ViewSubscriptionNewItemViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewSubscriptionViewSelector,
      @NonNull LinearLayout linearLayoutSubscriptionContainer,
      @NonNull YtelTextView textViewSubscriptionViewMSISDN,
      @NonNull YtelTextView textViewSubscriptionViewName,
      @NonNull YtelTextView textViewSubscriptionViewProfileType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewSubscriptionViewSelector = imageViewSubscriptionViewSelector;
    this.linearLayoutSubscriptionContainer = linearLayoutSubscriptionContainer;
    this.textViewSubscriptionViewMSISDN = textViewSubscriptionViewMSISDN;
    this.textViewSubscriptionViewName = textViewSubscriptionViewName;
    this.textViewSubscriptionViewProfileType = textViewSubscriptionViewProfileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionNewItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, which leaves the caller responsible for placing
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionNewItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is deferred to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_subscription_new_item_view_layout, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionNewItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // cardView is checked first, so a layout missing every child reports cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewSubscriptionViewSelector;
      // Looks up the selector image by id. A null result means no matching descendant exists under
      // rootView.
      AppCompatImageView imageViewSubscriptionViewSelector = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubscriptionViewSelector == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubscriptionContainer;
      LinearLayout linearLayoutSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.textViewSubscriptionViewMSISDN;
      YtelTextView textViewSubscriptionViewMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewMSISDN == null) {
        break missingId;
      }

      id = R.id.textViewSubscriptionViewName;
      YtelTextView textViewSubscriptionViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewName == null) {
        break missingId;
      }

      id = R.id.textViewSubscriptionViewProfileType;
      YtelTextView textViewSubscriptionViewProfileType = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionViewProfileType == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The cast requires the inflated root element
      // to be a ConstraintLayout.
      return new ViewSubscriptionNewItemViewLayoutBinding((ConstraintLayout) rootView, cardView,
          imageViewSubscriptionViewSelector, linearLayoutSubscriptionContainer,
          textViewSubscriptionViewMSISDN, textViewSubscriptionViewName,
          textViewSubscriptionViewProfileType);
    }
    // getResourceName gives the full package:type/entry form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
