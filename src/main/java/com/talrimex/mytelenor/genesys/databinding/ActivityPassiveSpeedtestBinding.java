/*
 * Wraps the inflated activity_passive_speedtest layout, whose root is a single FrameLayout, in a
 * ViewBinding. Both inflate overloads end in bind. bind casts the root and stores it twice: once
 * as the private root that getRoot returns, and once as the public container field. Both fields
 * therefore refer to the same view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;

public final class ActivityPassiveSpeedtestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout frameLayoutPassiveSpeedtestContainer;

  private ActivityPassiveSpeedtestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutPassiveSpeedtestContainer) {
    this.rootView = rootView;
    this.frameLayoutPassiveSpeedtestContainer = frameLayoutPassiveSpeedtestContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassiveSpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassiveSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout params; the
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_passive_speedtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassiveSpeedtestBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView". A root that
    // is not a FrameLayout fails instead on the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayoutPassiveSpeedtestContainer = (FrameLayout) rootView;

    return new ActivityPassiveSpeedtestBinding((FrameLayout) rootView,
        frameLayoutPassiveSpeedtestContainer);
  }
}
