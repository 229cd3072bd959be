/*
 * Binds the activity_subscription_detail layout: a ConstraintLayout root with a FrameLayout
 * container and a YtelToolbar. Unlike the roaming and service bindings, this one casts its root to
 * ConstraintLayout, so it fits only a layout whose root has that type. bind resolves both children
 * and throws, naming the first one absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivitySubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutSubscriptionDetailActivityContainer;

  /**
   * Typed as YtelToolbar; the lookup's generic cast throws a ClassCastException if the view with
   * this id is any other class.
   */
  @NonNull
  public final YtelToolbar toolbarSubscriptionDetailActivity;

  private ActivitySubscriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutSubscriptionDetailActivityContainer,
      @NonNull YtelToolbar toolbarSubscriptionDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutSubscriptionDetailActivityContainer = frameLayoutSubscriptionDetailActivityContainer;
    this.toolbarSubscriptionDetailActivity = toolbarSubscriptionDetailActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is detached, and no parent's
    // layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the path after the block can report which id failed.
    missingId: {
      id = R.id.frameLayoutSubscriptionDetailActivityContainer;
      FrameLayout frameLayoutSubscriptionDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSubscriptionDetailActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSubscriptionDetailActivity;
      YtelToolbar toolbarSubscriptionDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubscriptionDetailActivity == null) {
        break missingId;
      }

      return new ActivitySubscriptionDetailBinding((ConstraintLayout) rootView,
          frameLayoutSubscriptionDetailActivityContainer, toolbarSubscriptionDetailActivity);
    }
    // Only the first failed lookup gets here; the container is checked before the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
