/*
 * Wraps the activity_invoice_payment layout, which has a CoordinatorLayout root, a FrameLayout
 * container and a YtelToolbar, in one object with typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the two children by id and throws a NullPointerException
 * naming the first missing one. Unlike some sibling bindings, the root is exposed only through
 * getRoot, with no extra public field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityInvoicePaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInvoicePaymentActivityContainer;

  @NonNull
  public final YtelToolbar toolbarInvoicePaymentActivity;

  private ActivityInvoicePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutInvoicePaymentActivityContainer,
      @NonNull YtelToolbar toolbarInvoicePaymentActivity) {
    this.rootView = rootView;
    this.frameLayoutInvoicePaymentActivityContainer = frameLayoutInvoicePaymentActivityContainer;
    this.toolbarInvoicePaymentActivity = toolbarInvoicePaymentActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only lends layout parameters. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invoice_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the container is missing, the toolbar is never looked up, so the message names the
    // container even when both views are absent.
    missingId: {
      id = R.id.frameLayoutInvoicePaymentActivityContainer;
      FrameLayout frameLayoutInvoicePaymentActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInvoicePaymentActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarInvoicePaymentActivity;
      YtelToolbar toolbarInvoicePaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInvoicePaymentActivity == null) {
        break missingId;
      }

      // No type check precedes this cast; a root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityInvoicePaymentBinding((CoordinatorLayout) rootView,
          frameLayoutInvoicePaymentActivityContainer, toolbarInvoicePaymentActivity);
    }
    // For example, a layout lacking only the toolbar leaves id at
    // R.id.toolbarInvoicePaymentActivity, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
