/*
 * Binds the views of the activity_data_reconciliation_validation layout, whose root is a
 * CoordinatorLayout: the start button, the frame container and the toolbar. The two inflate
 * methods go through the inflater and then into bind. bind alone serves a root that was inflated
 * elsewhere. In each case the lookups run in a fixed order, and the first id not found ends in a
 * NullPointerException naming that id.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

/**
 * @noinspection ALL
 */
public final class ActivityDataReconciliationValidationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * findChildViewById has a generic return type. If the view with this id is of another class, the
   * assignment in bind fails with ClassCastException, not a null check.
   */
  @NonNull
  public final YettelButton buttonDataReconciliationStart;

  @NonNull
  public final FrameLayout frameLayoutDataReconciliationValidationActivityContainer;

  @NonNull
  public final YtelToolbar toolbarDataReconciliationValidationActivity;

  /**
   * The fields are final and public: the bound views cannot be swapped after construction but can
   * be read directly.
   */
  private ActivityDataReconciliationValidationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull YettelButton buttonDataReconciliationStart,
      @NonNull FrameLayout frameLayoutDataReconciliationValidationActivityContainer,
      @NonNull YtelToolbar toolbarDataReconciliationValidationActivity) {
    this.rootView = rootView;
    this.buttonDataReconciliationStart = buttonDataReconciliationStart;
    this.frameLayoutDataReconciliationValidationActivityContainer = frameLayoutDataReconciliationValidationActivityContainer;
    this.toolbarDataReconciliationValidationActivity = toolbarDataReconciliationValidationActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataReconciliationValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataReconciliationValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the root's layout_ attributes be resolved into layout params, even
    // though the root is not attached yet.
    View root = inflater.inflate(R.layout.activity_data_reconciliation_validation, parent, false);
    // If attachToParent is true while parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataReconciliationValidationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      // This is the first lookup. When the button is missing, the break leaves id at this value
      // and none of the later lookups run.
      id = R.id.buttonDataReconciliationStart;
      YettelButton buttonDataReconciliationStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonDataReconciliationStart == null) {
        break missingId;
      }

      id = R.id.frameLayoutDataReconciliationValidationActivityContainer;
      FrameLayout frameLayoutDataReconciliationValidationActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDataReconciliationValidationActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarDataReconciliationValidationActivity;
      YtelToolbar toolbarDataReconciliationValidationActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDataReconciliationValidationActivity == null) {
        break missingId;
      }

      return new ActivityDataReconciliationValidationBinding((CoordinatorLayout) rootView,
          buttonDataReconciliationStart, frameLayoutDataReconciliationValidationActivityContainer,
          toolbarDataReconciliationValidationActivity);
    }
    // Only a break reaches this point, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
