/*
 * Wraps view_balance_and_quotas_module_item, a FrameLayout root with twelve named children: a
 * direct-debit CardView with two message texts, two ImageViews, two ProgressBars, two
 * RecyclerViews, two LinearLayouts and a plain View divider. Both inflate overloads hand the
 * inflated root to bind. bind checks the children one by one in alphabetical order of field name
 * and throws on the first absent one, so a holder exists only when all twelve were found. getRoot
 * returns the FrameLayout, and the child fields give callers typed access without repeated id
 * searches.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewBalanceAndQuotasModuleItemBinding implements ViewBinding {
  /**
   * The FrameLayout that getRoot returns; no public field exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewDirectDebitContainer;

  @NonNull
  public final ImageView imageViewBalanceIcon;

  @NonNull
  public final ImageView imageViewBalanceIcon2;

  /**
   * A child LinearLayout found by id, separate from the FrameLayout root despite its name.
   */
  @NonNull
  public final LinearLayout linearLayoutBalanceRoot;

  /**
   * Another child found by id, separate from both the root and linearLayoutBalanceRoot.
   */
  @NonNull
  public final LinearLayout linearLayoutBalanceSummaryRoot;

  @NonNull
  public final ProgressBar progressBarBalance;

  @NonNull
  public final ProgressBar progressBarBalance2;

  @NonNull
  public final RecyclerView recyclerViewBalance;

  @NonNull
  public final RecyclerView recyclerViewBalanceSummary;

  @NonNull
  public final YtelTextView textViewDirectDebitViewMessage;

  @NonNull
  public final YtelTextView textViewDirectDebitViewMessage1;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBalanceModuleDivider;

  private ViewBalanceAndQuotasModuleItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewDirectDebitContainer, @NonNull ImageView imageViewBalanceIcon,
      @NonNull ImageView imageViewBalanceIcon2, @NonNull LinearLayout linearLayoutBalanceRoot,
      @NonNull LinearLayout linearLayoutBalanceSummaryRoot,
      @NonNull ProgressBar progressBarBalance, @NonNull ProgressBar progressBarBalance2,
      @NonNull RecyclerView recyclerViewBalance,
      @NonNull RecyclerView recyclerViewBalanceSummary,
      @NonNull YtelTextView textViewDirectDebitViewMessage,
      @NonNull YtelTextView textViewDirectDebitViewMessage1,
      @NonNull View viewBalanceModuleDivider) {
    this.rootView = rootView;
    this.cardViewDirectDebitContainer = cardViewDirectDebitContainer;
    this.imageViewBalanceIcon = imageViewBalanceIcon;
    this.imageViewBalanceIcon2 = imageViewBalanceIcon2;
    this.linearLayoutBalanceRoot = linearLayoutBalanceRoot;
    this.linearLayoutBalanceSummaryRoot = linearLayoutBalanceSummaryRoot;
    this.progressBarBalance = progressBarBalance;
    this.progressBarBalance2 = progressBarBalance2;
    this.recyclerViewBalance = recyclerViewBalance;
    this.recyclerViewBalanceSummary = recyclerViewBalanceSummary;
    this.textViewDirectDebitViewMessage = textViewDirectDebitViewMessage;
    this.textViewDirectDebitViewMessage1 = textViewDirectDebitViewMessage1;
    this.viewBalanceModuleDivider = viewBalanceModuleDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceAndQuotasModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the module gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceAndQuotasModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the module's FrameLayout even when a parent
    // is given. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_balance_and_quotas_module_item, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, an attached view remains in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceAndQuotasModuleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cardViewDirectDebitContainer;
      // Each lookup uses ViewBindings.findChildViewById, which searches below rootView. If
      // rootView is not a ViewGroup, it returns null here, and the first id,
      // cardViewDirectDebitContainer, is reported missing.
      CardView cardViewDirectDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDirectDebitContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBalanceIcon;
      // The lookup returns a generic type, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than reaching the null check.
      ImageView imageViewBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBalanceIcon == null) {
        break missingId;
      }

      id = R.id.imageViewBalanceIcon2;
      ImageView imageViewBalanceIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBalanceIcon2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceRoot;
      LinearLayout linearLayoutBalanceRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceRoot == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceSummaryRoot;
      LinearLayout linearLayoutBalanceSummaryRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceSummaryRoot == null) {
        break missingId;
      }

      id = R.id.progressBarBalance;
      ProgressBar progressBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBalance == null) {
        break missingId;
      }

      id = R.id.progressBarBalance2;
      // Order matters only for which id the error names; every child must still be present for
      // bind to succeed.
      ProgressBar progressBarBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBalance2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewBalance;
      RecyclerView recyclerViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBalance == null) {
        break missingId;
      }

      id = R.id.recyclerViewBalanceSummary;
      RecyclerView recyclerViewBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBalanceSummary == null) {
        break missingId;
      }

      id = R.id.textViewDirectDebitViewMessage;
      YtelTextView textViewDirectDebitViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDebitViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewDirectDebitViewMessage1;
      YtelTextView textViewDirectDebitViewMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDebitViewMessage1 == null) {
        break missingId;
      }

      id = R.id.viewBalanceModuleDivider;
      View viewBalanceModuleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceModuleDivider == null) {
        break missingId;
      }

      // The cast to FrameLayout is reached only after all twelve lookups succeed, and it throws
      // ClassCastException if the root is another type.
      return new ViewBalanceAndQuotasModuleItemBinding((FrameLayout) rootView,
          cardViewDirectDebitContainer, imageViewBalanceIcon, imageViewBalanceIcon2,
          linearLayoutBalanceRoot, linearLayoutBalanceSummaryRoot, progressBarBalance,
          progressBarBalance2, recyclerViewBalance, recyclerViewBalanceSummary,
          textViewDirectDebitViewMessage, textViewDirectDebitViewMessage1, viewBalanceModuleDivider);
    }
    // Example: with every child present except progressBarBalance2, the block is left after six
    // lookups succeed, id equals R.id.progressBarBalance2, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
