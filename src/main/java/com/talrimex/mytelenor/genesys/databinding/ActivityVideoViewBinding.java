/*
 * Wraps the activity_video_view layout: a CoordinatorLayout root with one required FrameLayout
 * container. Both inflate overloads funnel into bind, which finds the container and constructs the
 * binding. The root is kept twice, as rootView for getRoot and as rootActivityTopup, so both refer
 * to the same view.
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

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutVideoViewActivityContainer;

  /**
   * Holds the root view itself rather than a separate child.
   */
  @NonNull
  public final CoordinatorLayout rootActivityTopup;

  private ActivityVideoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutVideoViewActivityContainer,
      @NonNull CoordinatorLayout rootActivityTopup) {
    this.rootView = rootView;
    this.frameLayoutVideoViewActivityContainer = frameLayoutVideoViewActivityContainer;
    this.rootActivityTopup = rootActivityTopup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutVideoViewActivityContainer;
      FrameLayout frameLayoutVideoViewActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutVideoViewActivityContainer == null) {
        break missingId;
      }

      // Cast straight from rootView because findChildViewById only searches below the root. A root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootActivityTopup = (CoordinatorLayout) rootView;

      return new ActivityVideoViewBinding((CoordinatorLayout) rootView,
          frameLayoutVideoViewActivityContainer, rootActivityTopup);
    }
    // Only the container lookup can fail, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
