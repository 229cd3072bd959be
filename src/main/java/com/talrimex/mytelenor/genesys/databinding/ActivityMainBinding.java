/*
 * Binds the activity_main layout: bottom navigation, a CoordinatorLayout, a fragment container, an
 * included network-error layout, a Lottie animation view, a YtelToolbar, a background view and the
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind resolves seven
 * children by id in a fixed order and wraps the included layout in its own
 * FragmentNetworkErrorBinding. It builds the instance only when every lookup succeeds. Any missing
 * child ends bind with a NullPointerException naming that child's id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This holds a nested binding rather than a View. bind passes the included layout's root to
   * FragmentNetworkErrorBinding.bind, so its children are reached through this field.
   */
  @NonNull
  public final FragmentNetworkErrorBinding layoutNetworkError;

  /**
   * This is the same object as the private rootView, exposed publicly because the layout's root
   * carries this id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView snowFallingLottieComponent;

  @NonNull
  public final YtelToolbar toolbar;

  @NonNull
  public final View viewBottomMenuBackground;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentNetworkErrorBinding layoutNetworkError, @NonNull ConstraintLayout root,
      @NonNull LottieAnimationView snowFallingLottieComponent, @NonNull YtelToolbar toolbar,
      @NonNull View viewBottomMenuBackground) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.layoutNetworkError = layoutNetworkError;
    this.root = root;
    this.snowFallingLottieComponent = snowFallingLottieComponent;
    this.toolbar = toolbar;
    this.viewBottomMenuBackground = viewBottomMenuBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout parameters. The root is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in the order of the fields, and the first one that returns null breaks out
    // with its id.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The view found here is handed to FragmentNetworkErrorBinding.bind at once. That call runs
      // before the remaining lookups, even if a later required view turns out to be missing.
      id = R.id.layout_network_error;
      View layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkError == null) {
        break missingId;
      }
      FragmentNetworkErrorBinding binding_layoutNetworkError = FragmentNetworkErrorBinding.bind(layoutNetworkError);

      // The root is cast here, between lookups, because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // last three views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.snowFallingLottieComponent;
      LottieAnimationView snowFallingLottieComponent = ViewBindings.findChildViewById(rootView, id);
      if (snowFallingLottieComponent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YtelToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBottomMenuBackground;
      View viewBottomMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMenuBackground == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          coordinatorLayout, fragmentContainer, binding_layoutNetworkError, root,
          snowFallingLottieComponent, toolbar, viewBottomMenuBackground);
    }
    // For example, with the toolbar and background view both absent, the toolbar check breaks
    // first, so id holds R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
