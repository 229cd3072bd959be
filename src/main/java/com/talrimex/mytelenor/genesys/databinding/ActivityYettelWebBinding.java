/*
 * Binds the activity_yettel_web layout, whose CoordinatorLayout root holds an app bar, a toolbar,
 * a nested scroll container and a frame container. The inflate overloads produce the root and
 * delegate to bind. bind checks four children in order and fills rootActivityTopup from the root
 * itself. If any child is absent, it throws NullPointerException with that child's resource name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.WebViewToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.YtelNestedScrollView;

public final class ActivityYettelWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frameLayoutWebActivityContainer;

  @NonNull
  public final YtelNestedScrollView nestedScrollViewActivityWebContainer;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by a child lookup,
   * so it is never null once the cast succeeds.
   */
  @NonNull
  public final CoordinatorLayout rootActivityTopup;

  @NonNull
  public final WebViewToolbar toolbar;

  /**
   * Takes the root twice: once as rootView for getRoot and once as rootActivityTopup.
   */
  private ActivityYettelWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout frameLayoutWebActivityContainer,
      @NonNull YtelNestedScrollView nestedScrollViewActivityWebContainer,
      @NonNull CoordinatorLayout rootActivityTopup, @NonNull WebViewToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameLayoutWebActivityContainer = frameLayoutWebActivityContainer;
    this.nestedScrollViewActivityWebContainer = nestedScrollViewActivityWebContainer;
    this.rootActivityTopup = rootActivityTopup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYettelWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied with addView after inflation, not by the inflater, so the binding
   * always starts from the inflated root itself.
   */
  @NonNull
  public static ActivityYettelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yettel_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYettelWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run appbar, frameLayoutWebActivityContainer,
    // nestedScrollViewActivityWebContainer, then toolbar. The first one missing decides the
    // reported id, even if later ones are also missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frameLayoutWebActivityContainer;
      FrameLayout frameLayoutWebActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWebActivityContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewActivityWebContainer;
      YtelNestedScrollView nestedScrollViewActivityWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewActivityWebContainer == null) {
        break missingId;
      }

      // No lookup and no id update here. findChildViewById searches below the root, so the root is
      // taken directly, and this step can never be the reported failure.
      CoordinatorLayout rootActivityTopup = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      WebViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both the private root and rootActivityTopup receive the same cast CoordinatorLayout.
      return new ActivityYettelWebBinding((CoordinatorLayout) rootView, appbar,
          frameLayoutWebActivityContainer, nestedScrollViewActivityWebContainer, rootActivityTopup,
          toolbar);
    }
    // Reports only the first missing id. Fixing it may reveal the next missing view on a later
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
