/*
 * Turns the view_dashboard_gauge_view layout into typed references to thirty-one required child
 * views plus its ConstraintLayout root. The children include cards, nested ConstraintLayouts,
 * image views, a ProgressBar, a TabLayout, a MaterialDivider and text views. inflate builds the
 * tree from the layout resource and hands its root to bind. bind looks up each child by id in a
 * fixed order and either passes all of them to the private constructor or throws on the first one
 * that is absent. The constructor is called only from bind, so every public field of a built
 * instance refers to a view in the same tree that getRoot() returns.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDashboardGaugeViewBinding implements ViewBinding {
  /**
   * getRoot() returns this root. Every public field below was found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YettelButton buttonGetExtraData;

  @NonNull
  public final CardView cardViewBackCard;

  @NonNull
  public final CardView cardViewFrontCard;

  @NonNull
  public final CardView cardViewRoamingFlack;

  @NonNull
  public final ConstraintLayout constraintLayoutGaugeBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutGaugeHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutGaugeMid;

  @NonNull
  public final ConstraintLayout constraintLayoutRoaming;

  @NonNull
  public final MaterialDivider divierPromoDialog;

  @NonNull
  public final AppCompatImageView imageViewButtonRoaming;

  @NonNull
  public final AppCompatImageView imageViewIconRoaming;

  @NonNull
  public final AppCompatImageView imageViewShowAccount;

  @NonNull
  public final AppCompatImageView imageViewShowBalance;

  /**
   * This field and the three container fields below are declared as ConstraintLayout. The views
   * carrying these ids in the layout must therefore be ConstraintLayout instances, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutBalanceContainer;

  @NonNull
  public final ConstraintLayout linearLayoutCustomerAccountNameContainer;

  @NonNull
  public final ConstraintLayout linearLayoutCustomerDataContainer;

  @NonNull
  public final ConstraintLayout linearLayoutRoamingContainer;

  @NonNull
  public final ProgressBar progressbarBalance;

  /**
   * The five simmerView fields are all CardView and, like every other field, all are required.
   * bind checks them in the order Balance, Button, Data, Date, Title.
   */
  @NonNull
  public final CardView simmerViewBalance;

  @NonNull
  public final CardView simmerViewButton;

  @NonNull
  public final CardView simmerViewData;

  @NonNull
  public final CardView simmerViewDate;

  @NonNull
  public final CardView simmerViewTitle;

  @NonNull
  public final TabLayout tabLayoutGaugeView;

  @NonNull
  public final YtelTextView textViewBalanceLabel;

  @NonNull
  public final YtelTextView textViewCustomerNameLabel;

  @NonNull
  public final YtelTextView textViewCustomerNameValue;

  @NonNull
  public final YtelTextView textViewMobileNetData;

  @NonNull
  public final YtelTextView textViewRoaming;

  @NonNull
  public final YtelTextView textViewUsageDate;

  @NonNull
  public final YtelTextView textViewUsageTitle;

  /**
   * Private, and called only from bind, with arguments in field order. It stores the references
   * without checking them and relies on bind's null checks.
   */
  private ViewDashboardGaugeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull YettelButton buttonGetExtraData, @NonNull CardView cardViewBackCard,
      @NonNull CardView cardViewFrontCard, @NonNull CardView cardViewRoamingFlack,
      @NonNull ConstraintLayout constraintLayoutGaugeBottom,
      @NonNull ConstraintLayout constraintLayoutGaugeHeader,
      @NonNull ConstraintLayout constraintLayoutGaugeMid,
      @NonNull ConstraintLayout constraintLayoutRoaming, @NonNull MaterialDivider divierPromoDialog,
      @NonNull AppCompatImageView imageViewButtonRoaming,
      @NonNull AppCompatImageView imageViewIconRoaming,
      @NonNull AppCompatImageView imageViewShowAccount,
      @NonNull AppCompatImageView imageViewShowBalance,
      @NonNull ConstraintLayout linearLayoutBalanceContainer,
      @NonNull ConstraintLayout linearLayoutCustomerAccountNameContainer,
      @NonNull ConstraintLayout linearLayoutCustomerDataContainer,
      @NonNull ConstraintLayout linearLayoutRoamingContainer,
      @NonNull ProgressBar progressbarBalance, @NonNull CardView simmerViewBalance,
      @NonNull CardView simmerViewButton, @NonNull CardView simmerViewData,
      @NonNull CardView simmerViewDate, @NonNull CardView simmerViewTitle,
      @NonNull TabLayout tabLayoutGaugeView, @NonNull YtelTextView textViewBalanceLabel,
      @NonNull YtelTextView textViewCustomerNameLabel,
      @NonNull YtelTextView textViewCustomerNameValue, @NonNull YtelTextView textViewMobileNetData,
      @NonNull YtelTextView textViewRoaming, @NonNull YtelTextView textViewUsageDate,
      @NonNull YtelTextView textViewUsageTitle) {
    this.rootView = rootView;
    this.buttonGetExtraData = buttonGetExtraData;
    this.cardViewBackCard = cardViewBackCard;
    this.cardViewFrontCard = cardViewFrontCard;
    this.cardViewRoamingFlack = cardViewRoamingFlack;
    this.constraintLayoutGaugeBottom = constraintLayoutGaugeBottom;
    this.constraintLayoutGaugeHeader = constraintLayoutGaugeHeader;
    this.constraintLayoutGaugeMid = constraintLayoutGaugeMid;
    this.constraintLayoutRoaming = constraintLayoutRoaming;
    this.divierPromoDialog = divierPromoDialog;
    this.imageViewButtonRoaming = imageViewButtonRoaming;
    this.imageViewIconRoaming = imageViewIconRoaming;
    this.imageViewShowAccount = imageViewShowAccount;
    this.imageViewShowBalance = imageViewShowBalance;
    this.linearLayoutBalanceContainer = linearLayoutBalanceContainer;
    this.linearLayoutCustomerAccountNameContainer = linearLayoutCustomerAccountNameContainer;
    this.linearLayoutCustomerDataContainer = linearLayoutCustomerDataContainer;
    this.linearLayoutRoamingContainer = linearLayoutRoamingContainer;
    this.progressbarBalance = progressbarBalance;
    this.simmerViewBalance = simmerViewBalance;
    this.simmerViewButton = simmerViewButton;
    this.simmerViewData = simmerViewData;
    this.simmerViewDate = simmerViewDate;
    this.simmerViewTitle = simmerViewTitle;
    this.tabLayoutGaugeView = tabLayoutGaugeView;
    this.textViewBalanceLabel = textViewBalanceLabel;
    this.textViewCustomerNameLabel = textViewCustomerNameLabel;
    this.textViewCustomerNameValue = textViewCustomerNameValue;
    this.textViewMobileNetData = textViewMobileNetData;
    this.textViewRoaming = textViewRoaming;
    this.textViewUsageDate = textViewUsageDate;
    this.textViewUsageTitle = textViewUsageTitle;
  }

  /**
   * Returns the exact ConstraintLayout passed to bind, whether it came from inflate or from a
   * caller-supplied tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardGaugeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_* attributes. A container
    // that adds it later applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardGaugeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_* attributes become layout params. Attach is
    // always false so that inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_dashboard_gauge_view, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it holds all thirty-one ids. A ViewGroup
   * root that is not a ConstraintLayout passes every lookup and then fails the cast at the return.
   */
  @NonNull
  public static ViewDashboardGaugeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // In this labelled block, each failed check breaks out to the throw below. Only the return
    // inside the block leaves the method normally.
    missingId: {
      // The lookups run in this fixed order and stop at the first null. When several ids are
      // absent, only the earliest one in this sequence is reported.
      id = R.id.buttonGetExtraData;
      YettelButton buttonGetExtraData = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetExtraData == null) {
        break missingId;
      }

      id = R.id.cardViewBackCard;
      CardView cardViewBackCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackCard == null) {
        break missingId;
      }

      id = R.id.cardViewFrontCard;
      CardView cardViewFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFrontCard == null) {
        break missingId;
      }

      id = R.id.cardViewRoamingFlack;
      CardView cardViewRoamingFlack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoamingFlack == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGaugeBottom;
      ConstraintLayout constraintLayoutGaugeBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGaugeBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGaugeHeader;
      ConstraintLayout constraintLayoutGaugeHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGaugeHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGaugeMid;
      ConstraintLayout constraintLayoutGaugeMid = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGaugeMid == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoaming;
      ConstraintLayout constraintLayoutRoaming = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoaming == null) {
        break missingId;
      }

      // Resolved as a MaterialDivider. A view with this id of another class causes
      // ClassCastException at this assignment, not the missing-view error.
      id = R.id.divierPromoDialog;
      MaterialDivider divierPromoDialog = ViewBindings.findChildViewById(rootView, id);
      if (divierPromoDialog == null) {
        break missingId;
      }

      id = R.id.imageViewButtonRoaming;
      AppCompatImageView imageViewButtonRoaming = ViewBindings.findChildViewById(rootView, id);
      if (imageViewButtonRoaming == null) {
        break missingId;
      }

      id = R.id.imageViewIconRoaming;
      AppCompatImageView imageViewIconRoaming = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconRoaming == null) {
        break missingId;
      }

      id = R.id.imageViewShowAccount;
      AppCompatImageView imageViewShowAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowAccount == null) {
        break missingId;
      }

      id = R.id.imageViewShowBalance;
      AppCompatImageView imageViewShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowBalance == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceContainer;
      // The found view is assigned to a ConstraintLayout variable. A layout that declares this id
      // on another view class throws ClassCastException here.
      ConstraintLayout linearLayoutBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomerAccountNameContainer;
      ConstraintLayout linearLayoutCustomerAccountNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomerAccountNameContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomerDataContainer;
      ConstraintLayout linearLayoutCustomerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomerDataContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutRoamingContainer;
      ConstraintLayout linearLayoutRoamingContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRoamingContainer == null) {
        break missingId;
      }

      id = R.id.progressbarBalance;
      ProgressBar progressbarBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressbarBalance == null) {
        break missingId;
      }

      id = R.id.simmerViewBalance;
      CardView simmerViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (simmerViewBalance == null) {
        break missingId;
      }

      id = R.id.simmerViewButton;
      CardView simmerViewButton = ViewBindings.findChildViewById(rootView, id);
      if (simmerViewButton == null) {
        break missingId;
      }

      id = R.id.simmerViewData;
      CardView simmerViewData = ViewBindings.findChildViewById(rootView, id);
      if (simmerViewData == null) {
        break missingId;
      }

      id = R.id.simmerViewDate;
      CardView simmerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (simmerViewDate == null) {
        break missingId;
      }

      id = R.id.simmerViewTitle;
      CardView simmerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (simmerViewTitle == null) {
        break missingId;
      }

      id = R.id.tabLayoutGaugeView;
      // Resolved as the Material TabLayout. Like every lookup here, it searches the descendants of
      // rootView for the id.
      TabLayout tabLayoutGaugeView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGaugeView == null) {
        break missingId;
      }

      id = R.id.textViewBalanceLabel;
      YtelTextView textViewBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceLabel == null) {
        break missingId;
      }

      id = R.id.textViewCustomerNameLabel;
      YtelTextView textViewCustomerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerNameLabel == null) {
        break missingId;
      }

      id = R.id.textViewCustomerNameValue;
      YtelTextView textViewCustomerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerNameValue == null) {
        break missingId;
      }

      id = R.id.textViewMobileNetData;
      YtelTextView textViewMobileNetData = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileNetData == null) {
        break missingId;
      }

      id = R.id.textViewRoaming;
      YtelTextView textViewRoaming = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoaming == null) {
        break missingId;
      }

      id = R.id.textViewUsageDate;
      YtelTextView textViewUsageDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageDate == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all thirty-one lookups returned
      // non-null.
      id = R.id.textViewUsageTitle;
      YtelTextView textViewUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two of the same
      // type, such as two CardViews or two YtelTextViews, would still compile and bind the wrong
      // views to those fields.
      return new ViewDashboardGaugeViewBinding((ConstraintLayout) rootView, buttonGetExtraData,
          cardViewBackCard, cardViewFrontCard, cardViewRoamingFlack, constraintLayoutGaugeBottom,
          constraintLayoutGaugeHeader, constraintLayoutGaugeMid, constraintLayoutRoaming,
          divierPromoDialog, imageViewButtonRoaming, imageViewIconRoaming, imageViewShowAccount,
          imageViewShowBalance, linearLayoutBalanceContainer, linearLayoutCustomerAccountNameContainer,
          linearLayoutCustomerDataContainer, linearLayoutRoamingContainer, progressbarBalance,
          simmerViewBalance, simmerViewButton, simmerViewData, simmerViewDate, simmerViewTitle,
          tabLayoutGaugeView, textViewBalanceLabel, textViewCustomerNameLabel,
          textViewCustomerNameValue, textViewMobileNetData, textViewRoaming, textViewUsageDate,
          textViewUsageTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // simmerViewDate were absent, the twenty-one earlier checks pass and the message ends with its
    // resource name, such as package:id/simmerViewDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both bind and inflate see a NullPointerException carrying this message for any
    // missing child. The lookups that ran before the failure leave the tree unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
