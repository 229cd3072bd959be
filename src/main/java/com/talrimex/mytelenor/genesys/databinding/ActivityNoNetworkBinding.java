/*
 * Binds the activity_no_network layout: a CoordinatorLayout root and a FrameLayout container.
 * inflate creates the layout and passes its root to bind. bind finds the container by id and
 * throws a NullPointerException naming it if it is absent. The root is reached by casting the
 * given view, not by lookup.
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

public final class ActivityNoNetworkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutNoNetworkActivityContainer;

  /**
   * This is the same object as rootView, exposed under the id that the layout gives its root.
   */
  @NonNull
  public final CoordinatorLayout rootActivityUsernameSet;

  private ActivityNoNetworkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutNoNetworkActivityContainer,
      @NonNull CoordinatorLayout rootActivityUsernameSet) {
    this.rootView = rootView;
    this.frameLayoutNoNetworkActivityContainer = frameLayoutNoNetworkActivityContainer;
    this.rootActivityUsernameSet = rootActivityUsernameSet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetworkBinding bind(@NonNull View rootView) {
    // This is the single required child, so a failed lookup throws straight away, and the message
    // names frameLayoutNoNetworkActivityContainer.
    int id = R.id.frameLayoutNoNetworkActivityContainer;
    FrameLayout frameLayoutNoNetworkActivityContainer = ViewBindings.findChildViewById(rootView, id);
    if (frameLayoutNoNetworkActivityContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // findChildViewById searches only below the root, so the root's own id is reached by this
    // cast. A non-CoordinatorLayout root throws ClassCastException here.
    CoordinatorLayout rootActivityUsernameSet = (CoordinatorLayout) rootView;

    return new ActivityNoNetworkBinding((CoordinatorLayout) rootView,
        frameLayoutNoNetworkActivityContainer, rootActivityUsernameSet);
  }
}
