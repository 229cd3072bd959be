/*
 * Holds typed references to the views of the invoices skeleton placeholder: five cards, six
 * shimmer views, a header, a title and a separator. inflate always inflates without attaching and
 * then passes the root to bind. bind looks up each child by id in a fixed order and stops at the
 * first one missing. A complete lookup builds the binding, while a missing view ends in a
 * NullPointerException naming that view's resource, so a partial binding is never returned.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.shimmer.ShimmerView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewInvoicesSkeletonItemBinding implements ViewBinding {
  /**
   * The FrameLayout the layout was inflated into, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of five cards in the placeholder. All five cards and all six shimmer views are required
   * by bind.
   */
  @NonNull
  public final CardView cardShimmer1;

  @NonNull
  public final CardView cardShimmer2;

  @NonNull
  public final CardView cardShimmer3;

  @NonNull
  public final CardView cardShimmer4;

  @NonNull
  public final CardView cardShimmer5;

  @NonNull
  public final ConstraintLayout linearLayoutCustomerAccountHeader;

  @NonNull
  public final ShimmerView shimmerInvoices1;

  @NonNull
  public final ShimmerView shimmerInvoices2;

  @NonNull
  public final ShimmerView shimmerInvoices3;

  @NonNull
  public final ShimmerView shimmerInvoices4;

  @NonNull
  public final ShimmerView shimmerInvoices5;

  @NonNull
  public final ShimmerView shimmerInvoices6;

  @NonNull
  public final YtelTextView textViewTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way to build the binding, and it has already checked every view.
   */
  private ViewInvoicesSkeletonItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardShimmer1, @NonNull CardView cardShimmer2, @NonNull CardView cardShimmer3,
      @NonNull CardView cardShimmer4, @NonNull CardView cardShimmer5,
      @NonNull ConstraintLayout linearLayoutCustomerAccountHeader,
      @NonNull ShimmerView shimmerInvoices1, @NonNull ShimmerView shimmerInvoices2,
      @NonNull ShimmerView shimmerInvoices3, @NonNull ShimmerView shimmerInvoices4,
      @NonNull ShimmerView shimmerInvoices5, @NonNull ShimmerView shimmerInvoices6,
      @NonNull YtelTextView textViewTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cardShimmer1 = cardShimmer1;
    this.cardShimmer2 = cardShimmer2;
    this.cardShimmer3 = cardShimmer3;
    this.cardShimmer4 = cardShimmer4;
    this.cardShimmer5 = cardShimmer5;
    this.linearLayoutCustomerAccountHeader = linearLayoutCustomerAccountHeader;
    this.shimmerInvoices1 = shimmerInvoices1;
    this.shimmerInvoices2 = shimmerInvoices2;
    this.shimmerInvoices3 = shimmerInvoices3;
    this.shimmerInvoices4 = shimmerInvoices4;
    this.shimmerInvoices5 = shimmerInvoices5;
    this.shimmerInvoices6 = shimmerInvoices6;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoicesSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoicesSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.view_invoices_skeleton_item, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoicesSkeletonItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Every null lookup breaks out of this labelled block to the error below. Reaching the end
    // means all fourteen children were found.
    missingId: {
      id = R.id.cardShimmer1;
      // findChildViewById searches below rootView for the id and returns null when no view has it.
      CardView cardShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer1 == null) {
        break missingId;
      }

      id = R.id.cardShimmer2;
      CardView cardShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer2 == null) {
        break missingId;
      }

      id = R.id.cardShimmer3;
      CardView cardShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer3 == null) {
        break missingId;
      }

      id = R.id.cardShimmer4;
      CardView cardShimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer4 == null) {
        break missingId;
      }

      id = R.id.cardShimmer5;
      CardView cardShimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomerAccountHeader;
      ConstraintLayout linearLayoutCustomerAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomerAccountHeader == null) {
        break missingId;
      }

      id = R.id.shimmerInvoices1;
      ShimmerView shimmerInvoices1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvoices1 == null) {
        break missingId;
      }

      id = R.id.shimmerInvoices2;
      ShimmerView shimmerInvoices2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvoices2 == null) {
        break missingId;
      }

      id = R.id.shimmerInvoices3;
      ShimmerView shimmerInvoices3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvoices3 == null) {
        break missingId;
      }

      id = R.id.shimmerInvoices4;
      ShimmerView shimmerInvoices4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvoices4 == null) {
        break missingId;
      }

      id = R.id.shimmerInvoices5;
      ShimmerView shimmerInvoices5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvoices5 == null) {
        break missingId;
      }

      id = R.id.shimmerInvoices6;
      ShimmerView shimmerInvoices6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvoices6 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      YtelTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new ViewInvoicesSkeletonItemBinding((FrameLayout) rootView, cardShimmer1, cardShimmer2,
          cardShimmer3, cardShimmer4, cardShimmer5, linearLayoutCustomerAccountHeader,
          shimmerInvoices1, shimmerInvoices2, shimmerInvoices3, shimmerInvoices4, shimmerInvoices5,
          shimmerInvoices6, textViewTitle, viewSeparator);
    }
    // For example, if the fourth shimmer view is absent, id was last set to R.id.shimmerInvoices4.
    // The message then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
