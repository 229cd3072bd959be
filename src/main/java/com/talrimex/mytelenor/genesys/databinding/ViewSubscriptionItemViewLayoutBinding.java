/*
 * Wraps the view tree inflated from view_subscription_item_view_layout and gives callers typed
 * references to seven named children plus the ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id, throws a NullPointerException naming the first id it
 * cannot find, and only after all lookups succeed builds the instance through the private
 * constructor. The fields are final and set once, so a binding always describes the one tree
 * passed to bind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Instances can only come from inflate or bind, because the constructor is private.
 */
public final class ViewSubscriptionItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSubscriptionViewArrow;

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

  @NonNull
  public final View viewSubscriptionSeparator;

  /**
   * Stores the references without checking them; bind is the only caller and passes only views it
   * has already found.
   */
  private ViewSubscriptionItemViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewSubscriptionViewArrow,
      @NonNull AppCompatImageView imageViewSubscriptionViewSelector,
      @NonNull LinearLayout linearLayoutSubscriptionContainer,
      @NonNull YtelTextView textViewSubscriptionViewMSISDN,
      @NonNull YtelTextView textViewSubscriptionViewName,
      @NonNull YtelTextView textViewSubscriptionViewProfileType,
      @NonNull View viewSubscriptionSeparator) {
    this.rootView = rootView;
    this.imageViewSubscriptionViewArrow = imageViewSubscriptionViewArrow;
    this.imageViewSubscriptionViewSelector = imageViewSubscriptionViewSelector;
    this.linearLayoutSubscriptionContainer = linearLayoutSubscriptionContainer;
    this.textViewSubscriptionViewMSISDN = textViewSubscriptionViewMSISDN;
    this.textViewSubscriptionViewName = textViewSubscriptionViewName;
    this.textViewSubscriptionViewProfileType = textViewSubscriptionViewProfileType;
    this.viewSubscriptionSeparator = viewSubscriptionSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached, so the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when a parent is given, so the returned view is the
    // layout's own root and not the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_subscription_item_view_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imageViewSubscriptionViewArrow;
      AppCompatImageView imageViewSubscriptionViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubscriptionViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewSubscriptionViewSelector;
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

      id = R.id.viewSubscriptionSeparator;
      View viewSubscriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionSeparator == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose top element is another type fails
      // here with a ClassCastException, after every lookup has passed.
      return new ViewSubscriptionItemViewLayoutBinding((ConstraintLayout) rootView,
          imageViewSubscriptionViewArrow, imageViewSubscriptionViewSelector,
          linearLayoutSubscriptionContainer, textViewSubscriptionViewMSISDN,
          textViewSubscriptionViewName, textViewSubscriptionViewProfileType,
          viewSubscriptionSeparator);
    }
    // Reached only through a break, with id holding the first missing id in lookup order. For
    // example, if the selector image and the name text are both absent, the message names
    // imageViewSubscriptionViewSelector, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
