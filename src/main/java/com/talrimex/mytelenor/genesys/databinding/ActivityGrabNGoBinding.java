/*
 * Binds the activity_grab_n_go layout: a CoordinatorLayout root holding a frame container and a
 * toolbar. inflate builds the tree and then calls bind. bind looks up the container and then the
 * toolbar, stopping at the first one missing with a NullPointerException that names it. A
 * successful bind stores both in final fields.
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

/**
 * @noinspection ALL
 */
public final class ActivityGrabNGoBinding implements ViewBinding {
  /**
   * Its declared type sets the precondition for bind, which casts rootView to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutGrabNGoActivityContainer;

  @NonNull
  public final YtelToolbar toolbarGrabNGo;

  private ActivityGrabNGoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutGrabNGoActivityContainer,
      @NonNull YtelToolbar toolbarGrabNGo) {
    this.rootView = rootView;
    this.frameLayoutGrabNGoActivityContainer = frameLayoutGrabNGoActivityContainer;
    this.toolbarGrabNGo = toolbarGrabNGo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabNGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabNGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. addView below attaches
    // the root.
    View root = inflater.inflate(R.layout.activity_grab_n_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabNGoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.frameLayoutGrabNGoActivityContainer;
      FrameLayout frameLayoutGrabNGoActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutGrabNGoActivityContainer == null) {
        break missingId;
      }

      // Reached only once the container exists. A missing toolbar leaves id at R.id.toolbarGrabNGo
      // for the message.
      id = R.id.toolbarGrabNGo;
      YtelToolbar toolbarGrabNGo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGrabNGo == null) {
        break missingId;
      }

      // The constructor runs only when both lookups succeed.
      return new ActivityGrabNGoBinding((CoordinatorLayout) rootView,
          frameLayoutGrabNGoActivityContainer, toolbarGrabNGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
