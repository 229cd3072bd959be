/*
 * Binds the placeholder layout for in-app content, which has a ConstraintLayout root and a single
 * FrameLayout child. inflate inflates detached, optionally adds the root to the parent, and then
 * calls bind. bind finds the single child or throws a NullPointerException naming its resource,
 * and then wraps the root and the child in the binding.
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

public final class ViewDashboardInAppContentPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInAppContentBlockPlaceholder;

  private ViewDashboardInAppContentPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutInAppContentBlockPlaceholder) {
    this.rootView = rootView;
    this.frameLayoutInAppContentBlockPlaceholder = frameLayoutInAppContentBlockPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardInAppContentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardInAppContentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the placeholder root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.view_dashboard_in_app_content_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardInAppContentPlaceholderBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block, and the lookup and its failure are
    // handled inline.
    int id = R.id.frameLayoutInAppContentBlockPlaceholder;
    FrameLayout frameLayoutInAppContentBlockPlaceholder = ViewBindings.findChildViewById(rootView, id);
    if (frameLayoutInAppContentBlockPlaceholder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ViewDashboardInAppContentPlaceholderBinding((ConstraintLayout) rootView,
        frameLayoutInAppContentBlockPlaceholder);
  }
}
