/*
 * Wraps the activity_tariff_change layout's CoordinatorLayout root, FrameLayout container and
 * YtelToolbar, with the root also exposed as rootActivityTariffChange. inflate produces the view
 * tree, optionally adds it to a parent, then calls bind. bind requires both children. When one is
 * missing, it throws a NullPointerException whose message is built from the resource name of the
 * first missing id.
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

public final class ActivityTariffChangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTariffActivityContainer;

  /**
   * Same instance as getRoot's result, kept as a public field.
   */
  @NonNull
  public final CoordinatorLayout rootActivityTariffChange;

  @NonNull
  public final YtelToolbar toolbarTariffChangeActivity;

  private ActivityTariffChangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutTariffActivityContainer,
      @NonNull CoordinatorLayout rootActivityTariffChange,
      @NonNull YtelToolbar toolbarTariffChangeActivity) {
    this.rootView = rootView;
    this.frameLayoutTariffActivityContainer = frameLayoutTariffActivityContainer;
    this.rootActivityTariffChange = rootActivityTariffChange;
    this.toolbarTariffChangeActivity = toolbarTariffChangeActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a standalone tree, with no parent for layout params and nothing attached.
   */
  @NonNull
  public static ActivityTariffChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tariff_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled so either null check can jump straight to the error code after it, while a
    // successful path always leaves through the return inside.
    missingId: {
      id = R.id.frameLayoutTariffActivityContainer;
      FrameLayout frameLayoutTariffActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTariffActivityContainer == null) {
        break missingId;
      }

      // Not looked up by id, so only the container and the toolbar can be reported missing.
      CoordinatorLayout rootActivityTariffChange = (CoordinatorLayout) rootView;

      id = R.id.toolbarTariffChangeActivity;
      YtelToolbar toolbarTariffChangeActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTariffChangeActivity == null) {
        break missingId;
      }

      return new ActivityTariffChangeBinding((CoordinatorLayout) rootView,
          frameLayoutTariffActivityContainer, rootActivityTariffChange, toolbarTariffChangeActivity);
    }
    // For example, if the layout lacks toolbarTariffChangeActivity, id still holds that id and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
