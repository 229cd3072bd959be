/*
 * Binds the activity_mobilenet_order layout: a CoordinatorLayout root, a FrameLayout container and
 * a YtelToolbar, with the root also exposed as rootActivityRating. inflate creates the view tree
 * and hands it to bind, while bind alone can wrap a tree inflated elsewhere. bind resolves the two
 * children in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityMobilenetOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutMobileNetOrderContainer;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout rootActivityRating;

  @NonNull
  public final YtelToolbar toolbarMobileNetOrderActivity;

  private ActivityMobilenetOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutMobileNetOrderContainer,
      @NonNull CoordinatorLayout rootActivityRating,
      @NonNull YtelToolbar toolbarMobileNetOrderActivity) {
    this.rootView = rootView;
    this.frameLayoutMobileNetOrderContainer = frameLayoutMobileNetOrderContainer;
    this.rootActivityRating = rootActivityRating;
    this.toolbarMobileNetOrderActivity = toolbarMobileNetOrderActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilenetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilenetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run against a tree that is not yet attached, and the
    // caller's parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_mobilenet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilenetOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.frameLayoutMobileNetOrderContainer;
      FrameLayout frameLayoutMobileNetOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMobileNetOrderContainer == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of an id lookup, so this field cannot cause the
      // missing-view error. A root that is not a CoordinatorLayout fails here with
      // ClassCastException before the toolbar is looked up.
      CoordinatorLayout rootActivityRating = (CoordinatorLayout) rootView;

      id = R.id.toolbarMobileNetOrderActivity;
      YtelToolbar toolbarMobileNetOrderActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMobileNetOrderActivity == null) {
        break missingId;
      }

      return new ActivityMobilenetOrderBinding((CoordinatorLayout) rootView,
          frameLayoutMobileNetOrderContainer, rootActivityRating, toolbarMobileNetOrderActivity);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
