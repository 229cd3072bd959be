/*
 * Maps view_tariff_flack_view_layout, whose root is a FrameLayout, onto 26 typed child fields
 * grouped by kind: a button, a card, two inner ConstraintLayouts, two dividers, six images, five
 * linear layouts and nine YtelTextView labels. Both inflate overloads delegate to bind, which
 * looks up all 26 ids in alphabetical order by id name. bind stops at the first missing view and
 * reports that id in a NullPointerException. Only a complete tree yields an instance, and the
 * fields never change afterwards.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * The constructor is private, so every instance is created through inflate or bind after all 26
 * children have been found.
 */
public final class ViewTariffFlackViewLayoutBinding implements ViewBinding {
  /**
   * Unlike the subscription bindings, the root here is a FrameLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own YettelButton, so the layout must declare that exact class at this id or
   * the assignment in bind fails.
   */
  @NonNull
  public final YettelButton buttonPromoPrimaryButton;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  /**
   * These two ConstraintLayouts are descendants found by id. Neither is the root, which is the
   * FrameLayout above.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  /**
   * Both dividers use the Material components divider type, so the layout must use that class for
   * these ids.
   */
  @NonNull
  public final MaterialDivider dividerOne;

  @NonNull
  public final MaterialDivider dividerTwo;

  @NonNull
  public final AppCompatImageView imageViewArrowIcon;

  @NonNull
  public final AppCompatImageView imageViewDataIcon;

  /**
   * The three list icons are independent fields. Nothing in this class ties them to the numbered
   * linearLayoutItem or textViewItem fields except their names.
   */
  @NonNull
  public final AppCompatImageView imageViewListIcon1;

  @NonNull
  public final AppCompatImageView imageViewListIcon2;

  @NonNull
  public final AppCompatImageView imageViewListIcon3;

  @NonNull
  public final AppCompatImageView imageViewUserIcon;

  @NonNull
  public final LinearLayout linearLayoutItem1;

  @NonNull
  public final LinearLayout linearLayoutItem2;

  @NonNull
  public final LinearLayout linearLayoutItem3;

  @NonNull
  public final LinearLayout linearLayoutLower;

  @NonNull
  public final LinearLayout linearLayoutUpper;

  @NonNull
  public final YtelTextView textViewDataSubtitle;

  @NonNull
  public final YtelTextView textViewDataTitle;

  @NonNull
  public final YtelTextView textViewExplanation;

  @NonNull
  public final YtelTextView textViewItem1;

  @NonNull
  public final YtelTextView textViewItem2;

  @NonNull
  public final YtelTextView textViewItem3;

  @NonNull
  public final YtelTextView textViewPromoSubtitle;

  @NonNull
  public final YtelTextView textViewPromoTitle;

  @NonNull
  public final YtelTextView textViewSubscriberName;

  /**
   * bind is the only caller and must pass the 26 children in exactly this order. Many neighbours
   * share a type (six AppCompatImageViews, nine YtelTextViews), so a swapped pair would compile
   * and silently bind the wrong view to a field.
   */
  private ViewTariffFlackViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton buttonPromoPrimaryButton,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutTwo, @NonNull MaterialDivider dividerOne,
      @NonNull MaterialDivider dividerTwo,
      @NonNull AppCompatImageView imageViewArrowIcon,
      @NonNull AppCompatImageView imageViewDataIcon,
      @NonNull AppCompatImageView imageViewListIcon1,
      @NonNull AppCompatImageView imageViewListIcon2,
      @NonNull AppCompatImageView imageViewListIcon3,
      @NonNull AppCompatImageView imageViewUserIcon,
      @NonNull LinearLayout linearLayoutItem1, @NonNull LinearLayout linearLayoutItem2,
      @NonNull LinearLayout linearLayoutItem3, @NonNull LinearLayout linearLayoutLower,
      @NonNull LinearLayout linearLayoutUpper,
      @NonNull YtelTextView textViewDataSubtitle, @NonNull YtelTextView textViewDataTitle,
      @NonNull YtelTextView textViewExplanation, @NonNull YtelTextView textViewItem1,
      @NonNull YtelTextView textViewItem2, @NonNull YtelTextView textViewItem3,
      @NonNull YtelTextView textViewPromoSubtitle,
      @NonNull YtelTextView textViewPromoTitle,
      @NonNull YtelTextView textViewSubscriberName) {
    // Assigned once here with no checks. Non-null holds only because bind returns before calling
    // this if any lookup fails.
    this.rootView = rootView;
    this.buttonPromoPrimaryButton = buttonPromoPrimaryButton;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imageViewArrowIcon = imageViewArrowIcon;
    this.imageViewDataIcon = imageViewDataIcon;
    this.imageViewListIcon1 = imageViewListIcon1;
    this.imageViewListIcon2 = imageViewListIcon2;
    this.imageViewListIcon3 = imageViewListIcon3;
    this.imageViewUserIcon = imageViewUserIcon;
    this.linearLayoutItem1 = linearLayoutItem1;
    this.linearLayoutItem2 = linearLayoutItem2;
    this.linearLayoutItem3 = linearLayoutItem3;
    this.linearLayoutLower = linearLayoutLower;
    this.linearLayoutUpper = linearLayoutUpper;
    this.textViewDataSubtitle = textViewDataSubtitle;
    this.textViewDataTitle = textViewDataTitle;
    this.textViewExplanation = textViewExplanation;
    this.textViewItem1 = textViewItem1;
    this.textViewItem2 = textViewItem2;
    this.textViewItem3 = textViewItem3;
    this.textViewPromoSubtitle = textViewPromoSubtitle;
    this.textViewPromoTitle = textViewPromoTitle;
    this.textViewSubscriberName = textViewSubscriberName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, not any of the inner ConstraintLayouts.
    return rootView;
  }

  @NonNull
  public static ViewTariffFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.view_tariff_flack_view_layout, parent, false);
    // Attaching is explicit, which makes a non-null parent a precondition when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after attaching, so a failed bind leaves the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewTariffFlackViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, the same order as the field declarations.
      // That order decides which id is reported when several are missing.
      id = R.id.buttonPromoPrimaryButton;
      YettelButton buttonPromoPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.cardViewTelenorFlackContainer;
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Looks up the first inner ConstraintLayout by id. If two descendants shared this id, only
      // the one the lookup reaches first would be bound.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTwo;
      ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      MaterialDivider dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      MaterialDivider dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.imageViewArrowIcon;
      AppCompatImageView imageViewArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowIcon == null) {
        break missingId;
      }

      id = R.id.imageViewDataIcon;
      AppCompatImageView imageViewDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDataIcon == null) {
        break missingId;
      }

      id = R.id.imageViewListIcon1;
      AppCompatImageView imageViewListIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListIcon1 == null) {
        break missingId;
      }

      id = R.id.imageViewListIcon2;
      AppCompatImageView imageViewListIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListIcon2 == null) {
        break missingId;
      }

      id = R.id.imageViewListIcon3;
      AppCompatImageView imageViewListIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListIcon3 == null) {
        break missingId;
      }

      id = R.id.imageViewUserIcon;
      AppCompatImageView imageViewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutItem1;
      // The three item rows are checked one by one. A layout that drops only linearLayoutItem3
      // passes the first two checks and fails on this third one.
      LinearLayout linearLayoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItem1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutItem2;
      LinearLayout linearLayoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItem2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutItem3;
      LinearLayout linearLayoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItem3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutLower;
      LinearLayout linearLayoutLower = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLower == null) {
        break missingId;
      }

      id = R.id.linearLayoutUpper;
      LinearLayout linearLayoutUpper = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpper == null) {
        break missingId;
      }

      id = R.id.textViewDataSubtitle;
      // The nine text views come last alphabetically, so a missing text view is reported only when
      // no earlier id is also missing.
      YtelTextView textViewDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDataTitle;
      YtelTextView textViewDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataTitle == null) {
        break missingId;
      }

      id = R.id.textViewExplanation;
      YtelTextView textViewExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textViewExplanation == null) {
        break missingId;
      }

      id = R.id.textViewItem1;
      YtelTextView textViewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem1 == null) {
        break missingId;
      }

      id = R.id.textViewItem2;
      YtelTextView textViewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem2 == null) {
        break missingId;
      }

      id = R.id.textViewItem3;
      YtelTextView textViewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem3 == null) {
        break missingId;
      }

      id = R.id.textViewPromoSubtitle;
      YtelTextView textViewPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewPromoTitle;
      YtelTextView textViewPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubscriberName;
      // This is the last check; passing it means all 26 children were found.
      YtelTextView textViewSubscriberName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriberName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups.
      return new ViewTariffFlackViewLayoutBinding((FrameLayout) rootView,
          buttonPromoPrimaryButton, cardViewTelenorFlackContainer, constraintLayout,
          constraintLayoutTwo, dividerOne, dividerTwo, imageViewArrowIcon, imageViewDataIcon,
          imageViewListIcon1, imageViewListIcon2, imageViewListIcon3, imageViewUserIcon,
          linearLayoutItem1, linearLayoutItem2, linearLayoutItem3, linearLayoutLower,
          linearLayoutUpper, textViewDataSubtitle, textViewDataTitle, textViewExplanation,
          textViewItem1, textViewItem2, textViewItem3, textViewPromoSubtitle, textViewPromoTitle,
          textViewSubscriberName);
    }
    // id still holds the value set just before the failing lookup. For example, if both dividerOne
    // and textViewItem2 are absent, dividerOne is checked first and its full resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than a checked exception, so callers of inflate and bind
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
