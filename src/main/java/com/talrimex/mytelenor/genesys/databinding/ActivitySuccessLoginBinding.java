/*
 * Wraps the activity_success_login layout, giving typed access to its container FrameLayout and
 * toolbar. Each inflate path ends in bind, which resolves both children, casts the root to
 * ConstraintLayout and hands the three views to the private constructor. Its final fields keep
 * them for the binding's lifetime.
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

public final class ActivitySuccessLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. If the root is not a ConstraintLayout, bind throws ClassCastException
   * once both children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAccountSuccessLoginActivityContainer;

  @NonNull
  public final YtelToolbar toolbarAccountSuccessLoginActivity;

  private ActivitySuccessLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutAccountSuccessLoginActivityContainer,
      @NonNull YtelToolbar toolbarAccountSuccessLoginActivity) {
    this.rootView = rootView;
    this.frameLayoutAccountSuccessLoginActivityContainer = frameLayoutAccountSuccessLoginActivityContainer;
    this.toolbarAccountSuccessLoginActivity = toolbarAccountSuccessLoginActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree, with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is only used to resolve the root's layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_success_login, parent, false);
    // Precondition: when attachToParent is true, the parent must not be null, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The container is checked first, so if both views are missing the error names the
      // container.
      id = R.id.frameLayoutAccountSuccessLoginActivityContainer;
      FrameLayout frameLayoutAccountSuccessLoginActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountSuccessLoginActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountSuccessLoginActivity;
      YtelToolbar toolbarAccountSuccessLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountSuccessLoginActivity == null) {
        break missingId;
      }

      return new ActivitySuccessLoginBinding((ConstraintLayout) rootView, frameLayoutAccountSuccessLoginActivityContainer, toolbarAccountSuccessLoginActivity);
    }
    // Reached only through a break, with id naming the failed lookup; the name is resolved for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
