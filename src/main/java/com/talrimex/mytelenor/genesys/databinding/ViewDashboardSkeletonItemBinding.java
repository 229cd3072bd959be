/*
 * Binds the skeleton item layout, whose only referenced view is its FrameLayout root, so there are
 * no child lookups. inflate inflates detached, optionally adds the root to the parent, and then
 * binds it. bind only checks that the root is non-null and casts it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;

public final class ViewDashboardSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDashboardSkeletonItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dashboard_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardSkeletonItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups in the other bindings, and the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewDashboardSkeletonItemBinding((FrameLayout) rootView);
  }
}
