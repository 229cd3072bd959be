/*
 * Collects the views of the activity_invoice_detail layout into one object with typed fields, so
 * callers don't repeat id lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind also accepts a root inflated elsewhere. It looks up each required child by id,
 * casts the root and builds the instance. If a lookup fails, bind throws a NullPointerException
 * that names the missing id, so an instance never holds a null field.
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

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInvoiceDetailActivityContainer;

  /**
   * This is the same object as rootView. The layout's root carries this id, so bind takes it by
   * cast rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout rootActivityTariffChange;

  @NonNull
  public final YtelToolbar toolbarInvoiceDetailActivity;

  private ActivityInvoiceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutInvoiceDetailActivityContainer,
      @NonNull CoordinatorLayout rootActivityTariffChange,
      @NonNull YtelToolbar toolbarInvoiceDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutInvoiceDetailActivityContainer = frameLayoutInvoiceDetailActivityContainer;
    this.rootActivityTariffChange = rootActivityTariffChange;
    this.toolbarInvoiceDetailActivity = toolbarInvoiceDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent (when given) only supplies layout
    // parameters. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves this block with id still set to the lookup that failed. The only normal exit
    // is the return inside the block.
    missingId: {
      id = R.id.frameLayoutInvoiceDetailActivityContainer;
      FrameLayout frameLayoutInvoiceDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInvoiceDetailActivityContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id is reached by casting
      // instead. A root of another type throws ClassCastException here.
      CoordinatorLayout rootActivityTariffChange = (CoordinatorLayout) rootView;

      id = R.id.toolbarInvoiceDetailActivity;
      YtelToolbar toolbarInvoiceDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInvoiceDetailActivity == null) {
        break missingId;
      }

      return new ActivityInvoiceDetailBinding((CoordinatorLayout) rootView,
          frameLayoutInvoiceDetailActivityContainer, rootActivityTariffChange,
          toolbarInvoiceDetailActivity);
    }
    // For example, if only the toolbar is absent, id still holds
    // R.id.toolbarInvoiceDetailActivity, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
