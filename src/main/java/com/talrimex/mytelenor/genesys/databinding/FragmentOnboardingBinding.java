/*
 * Binds the onboarding screen's pager, dot indicator tabs, exit button and left and right arrow
 * views under a FrameLayout root. inflate inflates the layout without attaching it, attaches it if
 * requested and passes the root to bind. bind looks the five ids up in order and builds the
 * binding only when all five are present; otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

/**
 * View binding for fragment_onboarding.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated root, not one of the five looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final TabLayout dotsTabLayout;

  /**
   * Declared as YettelButton, so the view with this id must be of that type or a subclass.
   */
  @NonNull
  public final YettelButton exitButton;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View leftArrow;

  @NonNull
  public final View rightArrow;

  /**
   * Only bind calls this, and only after all five children are confirmed.
   */
  private FragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull ViewPager onboardingViewPager, @NonNull TabLayout dotsTabLayout, @NonNull YettelButton exitButton, @NonNull View leftArrow, @NonNull View rightArrow) {
    this.rootView = rootView;
    this.onboardingViewPager = onboardingViewPager;
    this.dotsTabLayout = dotsTabLayout;
    this.exitButton = exitButton;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent makes the addView below need a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error branch can report the right view.
    int id;
    missingId: {
      id = R.id.onboardingViewPager;
      // Each findChildViewById returns null when the id is absent below the root, and that null
      // triggers the break.
      ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.dotsTabLayout;
      TabLayout dotsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsTabLayout == null) {
        break missingId;
      }

      id = R.id.exitButton;
      YettelButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      View leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      View rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Requires the root itself to be a FrameLayout; otherwise the cast fails.
      return new FragmentOnboardingBinding((FrameLayout) rootView, onboardingViewPager, dotsTabLayout, exitButton, leftArrow, rightArrow);
    }
    // For example, with rightArrow absent, the first four checks pass, id stays R.id.rightArrow,
    // and the message ends in id/rightArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
