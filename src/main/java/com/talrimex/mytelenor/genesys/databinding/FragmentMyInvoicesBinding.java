/*
 * Looks up the invoices screen's views under a FrameLayout root and keeps them as final fields:
 * the content frame, error and no-debit cards, the two Flack views, a skeleton placeholder, the
 * swipe refresh layout and a reload button. inflate always inflates without attaching, optionally
 * adds the root to the parent, and then hands the root to bind. bind checks each required id in a
 * fixed order and either builds the binding or throws for the first id that is not found.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.flow.invoice.view.InvoicesHistoryFlackView;
import com.talrimex.mytelenor.genesys.view.custom.invoices.InvoicesFlackView;

/**
 * View binding for fragment_my_invoices.
 */
public final class FragmentMyInvoicesBinding implements ViewBinding {
  /**
   * Holds the inflated root and is returned by getRoot; it is not itself one of the looked-up
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CardView cardViewErrorInvoicesContainer;

  @NonNull
  public final InvoicesHistoryFlackView invoicesHistoryFlackView;

  @NonNull
  public final View skeletonInvoicesView;

  @NonNull
  public final InvoicesFlackView invoicesView;

  @NonNull
  public final CardView cardViewNoDebitInvoicesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YettelButton buttonInvoicesReload;

  /**
   * Private, so an instance exists only after bind has confirmed that all eight children are
   * present.
   */
  private FragmentMyInvoicesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull CardView cardViewErrorInvoicesContainer, @NonNull InvoicesHistoryFlackView invoicesHistoryFlackView, @NonNull View skeletonInvoicesView, @NonNull InvoicesFlackView invoicesView, @NonNull CardView cardViewNoDebitInvoicesContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull YettelButton buttonInvoicesReload) {
    this.rootView = rootView;
    this.content = content;
    this.cardViewErrorInvoicesContainer = cardViewErrorInvoicesContainer;
    this.invoicesHistoryFlackView = invoicesHistoryFlackView;
    this.skeletonInvoicesView = skeletonInvoicesView;
    this.invoicesView = invoicesView;
    this.cardViewNoDebitInvoicesContainer = cardViewNoDebitInvoicesContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.buttonInvoicesReload = buttonInvoicesReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params; attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInvoicesBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so after a break it names exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.content;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when there
      // is no match.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // Leaving the labeled block skips the constructor and goes straight to the error path.
        break missingId;
      }

      id = R.id.cardViewErrorInvoicesContainer;
      CardView cardViewErrorInvoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewErrorInvoicesContainer == null) {
        break missingId;
      }

      id = R.id.invoicesHistoryFlackView;
      InvoicesHistoryFlackView invoicesHistoryFlackView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesHistoryFlackView == null) {
        break missingId;
      }

      id = R.id.skeletonInvoicesView;
      View skeletonInvoicesView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonInvoicesView == null) {
        break missingId;
      }

      id = R.id.invoicesView;
      InvoicesFlackView invoicesView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesView == null) {
        break missingId;
      }

      id = R.id.cardViewNoDebitInvoicesContainer;
      CardView cardViewNoDebitInvoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNoDebitInvoicesContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.buttonInvoicesReload;
      YettelButton buttonInvoicesReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvoicesReload == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails here even if every
      // child was found.
      return new FragmentMyInvoicesBinding((FrameLayout) rootView, content, cardViewErrorInvoicesContainer, invoicesHistoryFlackView, skeletonInvoicesView, invoicesView, cardViewNoDebitInvoicesContainer, swipeRefreshLayout, buttonInvoicesReload);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry. For example,
    // if invoicesView is the first id missing, the message ends with id/invoicesView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing id, because the checks stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
