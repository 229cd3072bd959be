/*
 * Wraps the activity_vas_onboarding_screen layout, a FrameLayout root with one required
 * FrameLayout child. Both inflate overloads lead to bind, which finds that child, casts the root
 * and builds the binding through the private constructor.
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

import com.talrimex.mytelenor.genesys.R;

public final class ActivityVasOnboardingScreenBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a root of another type throws ClassCastException once
   * the child is found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutVasOnboardingScreenActivity;

  private ActivityVasOnboardingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutVasOnboardingScreenActivity) {
    this.rootView = rootView;
    this.frameLayoutVasOnboardingScreenActivity = frameLayoutVasOnboardingScreenActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVasOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVasOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent, if given, only yields layout params.
    // When attachToParent is true, addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vas_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVasOnboardingScreenBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutVasOnboardingScreenActivity;
      FrameLayout frameLayoutVasOnboardingScreenActivity = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutVasOnboardingScreenActivity == null) {
        break missingId;
      }

      return new ActivityVasOnboardingScreenBinding((FrameLayout) rootView,
          frameLayoutVasOnboardingScreenActivity);
    }
    // Reached only when the child lookup returned null; id then names that child in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
