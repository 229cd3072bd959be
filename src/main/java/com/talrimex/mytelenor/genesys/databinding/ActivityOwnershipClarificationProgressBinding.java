/*
 * Binds the activity_ownership_clarification_progress layout, a ConstraintLayout root with a
 * FrameLayout container and a YtelToolbar. It uses the same child ids as the ownership
 * clarification layout but has no button. inflate builds the tree and delegates to bind, which
 * resolves both children before constructing the binding. If a child is absent, bind throws a
 * NullPointerException naming the id of the first one missing.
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

public final class ActivityOwnershipClarificationProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutOwnershipClarificationActivityContainer;

  @NonNull
  public final YtelToolbar toolbarOwnershipClarificationActivity;

  private ActivityOwnershipClarificationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutOwnershipClarificationActivityContainer,
      @NonNull YtelToolbar toolbarOwnershipClarificationActivity) {
    this.rootView = rootView;
    this.frameLayoutOwnershipClarificationActivityContainer = frameLayoutOwnershipClarificationActivityContainer;
    this.toolbarOwnershipClarificationActivity = toolbarOwnershipClarificationActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnershipClarificationProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnershipClarificationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so the returned root has no parent unless
    // attachToParent asks for the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ownership_clarification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOwnershipClarificationProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.frameLayoutOwnershipClarificationActivityContainer;
      FrameLayout frameLayoutOwnershipClarificationActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOwnershipClarificationActivityContainer == null) {
        break missingId;
      }

      // Reached only when the container was found, and reassigning id keeps the error message
      // accurate for this lookup.
      id = R.id.toolbarOwnershipClarificationActivity;
      YtelToolbar toolbarOwnershipClarificationActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOwnershipClarificationActivity == null) {
        break missingId;
      }

      return new ActivityOwnershipClarificationProgressBinding((ConstraintLayout) rootView,
          frameLayoutOwnershipClarificationActivityContainer,
          toolbarOwnershipClarificationActivity);
    }
    // id here is whichever of the two lookups failed, and the labelled break skips the return
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
