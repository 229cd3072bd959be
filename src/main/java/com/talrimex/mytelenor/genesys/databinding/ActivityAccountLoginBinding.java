/*
 * Binds the activity_account_login layout: a ConstraintLayout root plus the FrameLayout container
 * and YtelToolbar found inside it. Callers use inflate, which builds the tree and then calls bind,
 * or call bind alone on a tree that already exists. On both paths bind must find every required
 * child or it throws, so no binding is returned with a null field. Each field is final and set
 * once in the private constructor.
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

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAccountLoginActivityContainer;

  @NonNull
  public final YtelToolbar toolbarAccountLoginActivity;

  private ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutAccountLoginActivityContainer,
      @NonNull YtelToolbar toolbarAccountLoginActivity) {
    this.rootView = rootView;
    this.frameLayoutAccountLoginActivityContainer = frameLayoutAccountLoginActivityContainer;
    this.toolbarAccountLoginActivity = toolbarAccountLoginActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when parent is given. parent only supplies layout
    // parameters, and the addView below runs only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // On an early break, id names the first required view that was not found.
    int id;
    missingId: {
      // Children are checked in a fixed order, container first, so if both are absent the
      // exception names the container and the toolbar is never searched.
      id = R.id.frameLayoutAccountLoginActivityContainer;
      FrameLayout frameLayoutAccountLoginActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountLoginActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountLoginActivity;
      YtelToolbar toolbarAccountLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountLoginActivity == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after both children were found.
      return new ActivityAccountLoginBinding((ConstraintLayout) rootView,
          frameLayoutAccountLoginActivityContainer, toolbarAccountLoginActivity);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
