/*
 * Inflates or wraps the view_prepaid_summary_module_item layout, whose root is a FrameLayout, and
 * exposes typed references to one action button, five CardViews and three text views. Each inflate
 * overload passes the new root to bind. bind looks up all nine children by ID in field order,
 * stops at the first one that is absent, and throws a NullPointerException naming it. Because
 * construction happens only after every lookup succeeds, callers can use any field without a null
 * check.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewPrepaidSummaryModuleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the view passed to bind, never looked up by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtelButton buttonPrepaidSummaryModuleAction;

  /**
   * This container is a required lookup like the others, so a layout without this ID makes bind
   * throw.
   */
  @NonNull
  public final CardView cardViewDirectDebitContainer;

  /**
   * The four CardView fields from here on are separate lookups; a layout that defines only some of
   * them still makes bind throw for the first absent one.
   */
  @NonNull
  public final CardView cardViewPrepaidSummaryShimmerButton;

  @NonNull
  public final CardView cardViewPrepaidSummaryShimmerMobilnet;

  @NonNull
  public final CardView cardViewPrepaidSummaryShimmerValue;

  @NonNull
  public final CardView cardViewPrepaidSummaryShimmerVoice;

  /**
   * The three text views are the last lookups in bind, so a missing one is reported only after the
   * button and every card were found.
   */
  @NonNull
  public final YtelTextView textViewPrepaidSummaryMobilnet;

  @NonNull
  public final YtelTextView textViewPrepaidSummaryValue;

  @NonNull
  public final YtelTextView textViewPrepaidSummaryVoice;

  private ViewPrepaidSummaryModuleItemBinding(@NonNull FrameLayout rootView,
      @NonNull YtelButton buttonPrepaidSummaryModuleAction,
      @NonNull CardView cardViewDirectDebitContainer,
      @NonNull CardView cardViewPrepaidSummaryShimmerButton,
      @NonNull CardView cardViewPrepaidSummaryShimmerMobilnet,
      @NonNull CardView cardViewPrepaidSummaryShimmerValue,
      @NonNull CardView cardViewPrepaidSummaryShimmerVoice,
      @NonNull YtelTextView textViewPrepaidSummaryMobilnet,
      @NonNull YtelTextView textViewPrepaidSummaryValue,
      @NonNull YtelTextView textViewPrepaidSummaryVoice) {
    this.rootView = rootView;
    this.buttonPrepaidSummaryModuleAction = buttonPrepaidSummaryModuleAction;
    this.cardViewDirectDebitContainer = cardViewDirectDebitContainer;
    this.cardViewPrepaidSummaryShimmerButton = cardViewPrepaidSummaryShimmerButton;
    this.cardViewPrepaidSummaryShimmerMobilnet = cardViewPrepaidSummaryShimmerMobilnet;
    this.cardViewPrepaidSummaryShimmerValue = cardViewPrepaidSummaryShimmerValue;
    this.cardViewPrepaidSummaryShimmerVoice = cardViewPrepaidSummaryShimmerVoice;
    this.textViewPrepaidSummaryMobilnet = textViewPrepaidSummaryMobilnet;
    this.textViewPrepaidSummaryValue = textViewPrepaidSummaryValue;
    this.textViewPrepaidSummaryVoice = textViewPrepaidSummaryVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrepaidSummaryModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrepaidSummaryModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_prepaid_summary_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrepaidSummaryModuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that failed; if
    // cardViewPrepaidSummaryShimmerValue and textViewPrepaidSummaryVoice are both absent, the
    // error names the former because it is checked first.
    missingId: {
      id = R.id.buttonPrepaidSummaryModuleAction;
      YtelButton buttonPrepaidSummaryModuleAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrepaidSummaryModuleAction == null) {
        break missingId;
      }

      id = R.id.cardViewDirectDebitContainer;
      CardView cardViewDirectDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDirectDebitContainer == null) {
        break missingId;
      }

      id = R.id.cardViewPrepaidSummaryShimmerButton;
      CardView cardViewPrepaidSummaryShimmerButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrepaidSummaryShimmerButton == null) {
        break missingId;
      }

      id = R.id.cardViewPrepaidSummaryShimmerMobilnet;
      CardView cardViewPrepaidSummaryShimmerMobilnet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrepaidSummaryShimmerMobilnet == null) {
        break missingId;
      }

      id = R.id.cardViewPrepaidSummaryShimmerValue;
      CardView cardViewPrepaidSummaryShimmerValue = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrepaidSummaryShimmerValue == null) {
        break missingId;
      }

      id = R.id.cardViewPrepaidSummaryShimmerVoice;
      CardView cardViewPrepaidSummaryShimmerVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrepaidSummaryShimmerVoice == null) {
        break missingId;
      }

      id = R.id.textViewPrepaidSummaryMobilnet;
      YtelTextView textViewPrepaidSummaryMobilnet = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepaidSummaryMobilnet == null) {
        break missingId;
      }

      id = R.id.textViewPrepaidSummaryValue;
      YtelTextView textViewPrepaidSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepaidSummaryValue == null) {
        break missingId;
      }

      id = R.id.textViewPrepaidSummaryVoice;
      YtelTextView textViewPrepaidSummaryVoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepaidSummaryVoice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new ViewPrepaidSummaryModuleItemBinding((FrameLayout) rootView,
          buttonPrepaidSummaryModuleAction, cardViewDirectDebitContainer,
          cardViewPrepaidSummaryShimmerButton, cardViewPrepaidSummaryShimmerMobilnet,
          cardViewPrepaidSummaryShimmerValue, cardViewPrepaidSummaryShimmerVoice,
          textViewPrepaidSummaryMobilnet, textViewPrepaidSummaryValue, textViewPrepaidSummaryVoice);
    }
    // Turns the numeric ID into a package:id/entry name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
