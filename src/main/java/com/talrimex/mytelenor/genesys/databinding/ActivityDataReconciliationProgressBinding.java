/*
 * Binds the views of the activity_data_reconciliation_progress layout: the frame container, the
 * step indicator and the toolbar, under a ConstraintLayout root. inflate creates the tree without
 * attaching it, optionally adds it to a parent, and then calls bind. bind resolves each view by
 * id, and the private constructor sets every field once. An instance therefore only exists when
 * all three views were found.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.step_indicator.StepIndicatorView;

/**
 * @noinspection ALL
 */
public final class ActivityDataReconciliationProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type fixes what root the layout must have, since
   * bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutDataReconciliationActivityContainer;

  @NonNull
  public final StepIndicatorView progressBarDataReconciliation;

  @NonNull
  public final YtelToolbar toolbarDataReconciliationActivity;

  /**
   * Only bind calls this, after it has checked that each argument is non-null.
   */
  private ActivityDataReconciliationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutDataReconciliationActivityContainer,
      @NonNull StepIndicatorView progressBarDataReconciliation,
      @NonNull YtelToolbar toolbarDataReconciliationActivity) {
    this.rootView = rootView;
    this.frameLayoutDataReconciliationActivityContainer = frameLayoutDataReconciliationActivityContainer;
    this.progressBarDataReconciliation = progressBarDataReconciliation;
    this.toolbarDataReconciliationActivity = toolbarDataReconciliationActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataReconciliationProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataReconciliationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_reconciliation_progress, parent, false);
    // Adding the root here, and not through the inflater, still attaches it. Unlike attachToRoot
    // true, the value bound afterwards stays the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataReconciliationProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.frameLayoutDataReconciliationActivityContainer;
      FrameLayout frameLayoutDataReconciliationActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDataReconciliationActivityContainer == null) {
        break missingId;
      }

      // Reached only if the container was found. A missing indicator leaves id at
      // R.id.progressBarDataReconciliation for the message below.
      id = R.id.progressBarDataReconciliation;
      StepIndicatorView progressBarDataReconciliation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDataReconciliation == null) {
        break missingId;
      }

      id = R.id.toolbarDataReconciliationActivity;
      YtelToolbar toolbarDataReconciliationActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDataReconciliationActivity == null) {
        break missingId;
      }

      // The cast assumes rootView is the top of the layout. Passing a child view of it instead
      // throws ClassCastException.
      return new ActivityDataReconciliationProgressBinding((ConstraintLayout) rootView,
          frameLayoutDataReconciliationActivityContainer, progressBarDataReconciliation,
          toolbarDataReconciliationActivity);
    }
    // Reached only through a break, so id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
