/*
 * Binds the activity_rating layout: a CoordinatorLayout root, plus a FrameLayout container and a
 * YtelToolbar. The root is returned by getRoot and also exposed publicly as rootActivityRating.
 * bind looks up the container, reuses the root by cast, then looks up the toolbar, and constructs
 * the binding only if both lookups succeed. Otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class ActivityRatingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutRatingActivityContainer;

  /**
   * Refers to the root itself, so it is never null once bind returns.
   */
  @NonNull
  public final CoordinatorLayout rootActivityRating;

  @NonNull
  public final YtelToolbar toolbarRatingActivity;

  private ActivityRatingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutRatingActivityContainer,
      @NonNull CoordinatorLayout rootActivityRating, @NonNull YtelToolbar toolbarRatingActivity) {
    this.rootView = rootView;
    this.frameLayoutRatingActivityContainer = frameLayoutRatingActivityContainer;
    this.rootActivityRating = rootActivityRating;
    this.toolbarRatingActivity = toolbarRatingActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, its type decides the layout params the root receives even though
    // the root is not attached yet.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.frameLayoutRatingActivityContainer;
      FrameLayout frameLayoutRatingActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRatingActivityContainer == null) {
        break missingId;
      }

      // The root is cast here rather than found by a child lookup. Because the cast sits between
      // the two lookups, a wrong root type surfaces as ClassCastException only if the container
      // exists.
      CoordinatorLayout rootActivityRating = (CoordinatorLayout) rootView;

      id = R.id.toolbarRatingActivity;
      YtelToolbar toolbarRatingActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRatingActivity == null) {
        break missingId;
      }

      return new ActivityRatingBinding((CoordinatorLayout) rootView,
          frameLayoutRatingActivityContainer, rootActivityRating, toolbarRatingActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
