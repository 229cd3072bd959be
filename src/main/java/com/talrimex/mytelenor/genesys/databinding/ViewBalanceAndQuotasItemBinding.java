/*
 * Holds typed references to a balance item layout: a FrameLayout root with a card, an inner frame,
 * an icon, a progress bar and a text view. A caller reaches bind through either inflate method or
 * calls bind on a view inflated elsewhere. bind finds the five children by resource ID in a fixed
 * order, throws on the first that is absent, and only then calls the private constructor, so a
 * binding never holds a null field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewBalanceAndQuotasItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewDirectDebitContainer;

  @NonNull
  public final FrameLayout frameLayoutBalanceProgressContainer;

  @NonNull
  public final ImageView imageViewBalanceIcon;

  @NonNull
  public final ProgressBar progressBarBalance;

  @NonNull
  public final YtelTextView textViewDirectDebitViewMessage;

  private ViewBalanceAndQuotasItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewDirectDebitContainer,
      @NonNull FrameLayout frameLayoutBalanceProgressContainer,
      @NonNull ImageView imageViewBalanceIcon, @NonNull ProgressBar progressBarBalance,
      @NonNull YtelTextView textViewDirectDebitViewMessage) {
    this.rootView = rootView;
    this.cardViewDirectDebitContainer = cardViewDirectDebitContainer;
    this.frameLayoutBalanceProgressContainer = frameLayoutBalanceProgressContainer;
    this.imageViewBalanceIcon = imageViewBalanceIcon;
    this.progressBarBalance = progressBarBalance;
    this.textViewDirectDebitViewMessage = textViewDirectDebitViewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceAndQuotasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because addView is called on it
   * without a check.
   */
  @NonNull
  public static ViewBalanceAndQuotasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_balance_and_quotas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceAndQuotasItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The break skips the return, so control falls through to the throw with id still set; if
    // cardViewDirectDebitContainer is absent, the first lookup already breaks and the other four
    // are never tried.
    missingId: {
      id = R.id.cardViewDirectDebitContainer;
      CardView cardViewDirectDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDirectDebitContainer == null) {
        break missingId;
      }

      id = R.id.frameLayoutBalanceProgressContainer;
      // The lookup is by ID alone; the assignment to a FrameLayout variable casts the result, so a
      // view of another type under this ID throws ClassCastException rather than breaking.
      FrameLayout frameLayoutBalanceProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBalanceProgressContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBalanceIcon;
      ImageView imageViewBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBalanceIcon == null) {
        break missingId;
      }

      id = R.id.progressBarBalance;
      ProgressBar progressBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBalance == null) {
        break missingId;
      }

      id = R.id.textViewDirectDebitViewMessage;
      YtelTextView textViewDirectDebitViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDebitViewMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast here is the last check before the binding is
      // built.
      return new ViewBalanceAndQuotasItemBinding((FrameLayout) rootView,
          cardViewDirectDebitContainer, frameLayoutBalanceProgressContainer, imageViewBalanceIcon,
          progressBarBalance, textViewDirectDebitViewMessage);
    }
    // Fails with NullPointerException, not a checked exception, so callers of inflate or bind need
    // no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
