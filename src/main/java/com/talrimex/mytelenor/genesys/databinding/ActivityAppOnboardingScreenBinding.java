/*
 * Holds the onboarding screen layout as a FrameLayout root plus one required inner FrameLayout.
 * The inflate overloads inflate the layout and call bind, which looks up that single child, casts
 * the root and builds the holder, or throws if the child is missing.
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

public final class ActivityAppOnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAppOnboardingScreenActivity;

  private ActivityAppOnboardingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutAppOnboardingScreenActivity) {
    this.rootView = rootView;
    this.frameLayoutAppOnboardingScreenActivity = frameLayoutAppOnboardingScreenActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is the layout root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_app_onboarding_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppOnboardingScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The only required child, so a failed bind always reports this ID.
      id = R.id.frameLayoutAppOnboardingScreenActivity;
      FrameLayout frameLayoutAppOnboardingScreenActivity = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAppOnboardingScreenActivity == null) {
        break missingId;
      }

      // Both the root and the field are FrameLayouts, but the field is the inner child found by
      // ID, not the root.
      return new ActivityAppOnboardingScreenBinding((FrameLayout) rootView,
          frameLayoutAppOnboardingScreenActivity);
    }
    // Resolves the ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
