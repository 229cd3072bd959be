/*
 * Binds the activity_username_set layout: a CoordinatorLayout root, also exposed as
 * rootActivityUsernameSet, and a FrameLayout container, with no toolbar. bind performs a single
 * child lookup, so the only NullPointerException it can throw names
 * frameLayoutUsernameActivityContainer. inflate creates the tree and defers to bind.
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

public final class ActivityUsernameSetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutUsernameActivityContainer;

  /**
   * The root object under another name, filled by cast rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout rootActivityUsernameSet;

  private ActivityUsernameSetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutUsernameActivityContainer,
      @NonNull CoordinatorLayout rootActivityUsernameSet) {
    this.rootView = rootView;
    this.frameLayoutUsernameActivityContainer = frameLayoutUsernameActivityContainer;
    this.rootActivityUsernameSet = rootActivityUsernameSet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsernameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsernameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is avoided, so the addView below is the only attach and
    // happens only when requested.
    View root = inflater.inflate(R.layout.activity_username_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsernameSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With only one lookup, breaking out always means the container was missing.
    missingId: {
      id = R.id.frameLayoutUsernameActivityContainer;
      FrameLayout frameLayoutUsernameActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutUsernameActivityContainer == null) {
        break missingId;
      }

      CoordinatorLayout rootActivityUsernameSet = (CoordinatorLayout) rootView;

      // Both the root argument and rootActivityUsernameSet are the same cast of rootView.
      return new ActivityUsernameSetBinding((CoordinatorLayout) rootView,
          frameLayoutUsernameActivityContainer, rootActivityUsernameSet);
    }
    // The view's resources resolve the id recorded before the break into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
