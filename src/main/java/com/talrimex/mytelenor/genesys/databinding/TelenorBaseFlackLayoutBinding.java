/*
 * Binds the telenor_base_flack_layout layout, a FrameLayout root over a CardView container, an
 * image, primary and secondary action buttons, and content and title text views. Both inflate
 * overloads feed bind, which looks up the six children one after another and stops at the first
 * absent one. The holder is built only once every lookup has succeeded, so each public field is
 * non-null in any instance that exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class TelenorBaseFlackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final AppCompatImageView imageViewFlackView;

  @NonNull
  public final YettelButton telenorButtonPrimaryFlackViewAction;

  @NonNull
  public final YettelButton telenorButtonSecondaryFlackViewAction;

  @NonNull
  public final YtelTextView telenorTextViewFlackViewContent;

  @NonNull
  public final YtelTextView telenorTextViewFlackViewTitle;

  private TelenorBaseFlackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull AppCompatImageView imageViewFlackView,
      @NonNull YettelButton telenorButtonPrimaryFlackViewAction,
      @NonNull YettelButton telenorButtonSecondaryFlackViewAction,
      @NonNull YtelTextView telenorTextViewFlackViewContent,
      @NonNull YtelTextView telenorTextViewFlackViewTitle) {
    this.rootView = rootView;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.imageViewFlackView = imageViewFlackView;
    this.telenorButtonPrimaryFlackViewAction = telenorButtonPrimaryFlackViewAction;
    this.telenorButtonSecondaryFlackViewAction = telenorButtonSecondaryFlackViewAction;
    this.telenorTextViewFlackViewContent = telenorTextViewFlackViewContent;
    this.telenorTextViewFlackViewTitle = telenorTextViewFlackViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelenorBaseFlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelenorBaseFlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root during inflation, while attaching is
    // deferred to addView, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.telenor_base_flack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelenorBaseFlackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first; a break leaves id on the view that was
    // absent. So with both buttons absent the message names telenorButtonPrimaryFlackViewAction,
    // the earlier check.
    missingId: {
      // Here the card is a child found by lookup, so it and the FrameLayout root are distinct
      // views.
      id = R.id.cardViewTelenorFlackContainer;
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.imageViewFlackView;
      AppCompatImageView imageViewFlackView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlackView == null) {
        break missingId;
      }

      id = R.id.telenorButtonPrimaryFlackViewAction;
      YettelButton telenorButtonPrimaryFlackViewAction = ViewBindings.findChildViewById(rootView, id);
      if (telenorButtonPrimaryFlackViewAction == null) {
        break missingId;
      }

      id = R.id.telenorButtonSecondaryFlackViewAction;
      YettelButton telenorButtonSecondaryFlackViewAction = ViewBindings.findChildViewById(rootView, id);
      if (telenorButtonSecondaryFlackViewAction == null) {
        break missingId;
      }

      id = R.id.telenorTextViewFlackViewContent;
      YtelTextView telenorTextViewFlackViewContent = ViewBindings.findChildViewById(rootView, id);
      if (telenorTextViewFlackViewContent == null) {
        break missingId;
      }

      id = R.id.telenorTextViewFlackViewTitle;
      YtelTextView telenorTextViewFlackViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (telenorTextViewFlackViewTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order. Both buttons share
      // one type and both text views share another, so swapping two of them would still compile.
      return new TelenorBaseFlackLayoutBinding((FrameLayout) rootView,
          cardViewTelenorFlackContainer, imageViewFlackView, telenorButtonPrimaryFlackViewAction,
          telenorButtonSecondaryFlackViewAction, telenorTextViewFlackViewContent,
          telenorTextViewFlackViewTitle);
    }
    // This is reached only through a break, so id names the first unresolved view; getResourceName
    // yields package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
