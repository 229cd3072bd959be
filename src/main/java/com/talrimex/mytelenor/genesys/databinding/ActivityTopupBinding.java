/*
 * Wraps the activity_topup layout: a CoordinatorLayout root holding a container FrameLayout and a
 * toolbar. Both inflate overloads end in bind, which finds the two children and constructs the
 * binding. The root is stored twice, as rootView for getRoot and as rootActivityTopup, so both
 * fields point at the same object.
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

public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTopupActivityContainer;

  /**
   * Same object as the root returned by getRoot. It is not looked up but taken from the root
   * itself.
   */
  @NonNull
  public final CoordinatorLayout rootActivityTopup;

  @NonNull
  public final YtelToolbar toolbarTopupActivity;

  private ActivityTopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutTopupActivityContainer,
      @NonNull CoordinatorLayout rootActivityTopup, @NonNull YtelToolbar toolbarTopupActivity) {
    this.rootView = rootView;
    this.frameLayoutTopupActivityContainer = frameLayoutTopupActivityContainer;
    this.rootActivityTopup = rootActivityTopup;
    this.toolbarTopupActivity = toolbarTopupActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so any parent only sets layout params. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutTopupActivityContainer;
      FrameLayout frameLayoutTopupActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTopupActivityContainer == null) {
        break missingId;
      }

      // Taken from the root itself, since findChildViewById searches only below rootView. The cast
      // sits between the lookups, so a root that is not a CoordinatorLayout, with the container
      // present, throws ClassCastException before the toolbar is checked.
      CoordinatorLayout rootActivityTopup = (CoordinatorLayout) rootView;

      id = R.id.toolbarTopupActivity;
      YtelToolbar toolbarTopupActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopupActivity == null) {
        break missingId;
      }

      return new ActivityTopupBinding((CoordinatorLayout) rootView, frameLayoutTopupActivityContainer,
          rootActivityTopup, toolbarTopupActivity);
    }
    // id names whichever lookup failed: the container if it was absent, otherwise the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
