/*
 * Wraps the activity_subscription_registration layout so callers get its container FrameLayout and
 * toolbar as typed fields instead of repeated view lookups. Both inflate overloads end in bind,
 * which finds the two children, casts the root to CoordinatorLayout and passes all three to the
 * private constructor. The fields are final, so a binding always reflects the tree it was built
 * from.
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

public final class ActivitySubscriptionRegistrationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. Because bind casts it to CoordinatorLayout, any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutXmas2023SubsRegActivityContainer;

  @NonNull
  public final YtelToolbar toolbarXmas2023SubsReg;

  private ActivitySubscriptionRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutXmas2023SubsRegActivityContainer,
      @NonNull YtelToolbar toolbarXmas2023SubsReg) {
    this.rootView = rootView;
    this.frameLayoutXmas2023SubsRegActivityContainer = frameLayoutXmas2023SubsRegActivityContainer;
    this.toolbarXmas2023SubsReg = toolbarXmas2023SubsReg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. A given parent only supplies layout params, and attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.activity_subscription_registration, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutXmas2023SubsRegActivityContainer;
      FrameLayout frameLayoutXmas2023SubsRegActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutXmas2023SubsRegActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarXmas2023SubsReg;
      YtelToolbar toolbarXmas2023SubsReg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarXmas2023SubsReg == null) {
        break missingId;
      }

      return new ActivitySubscriptionRegistrationBinding((CoordinatorLayout) rootView, frameLayoutXmas2023SubsRegActivityContainer, toolbarXmas2023SubsReg);
    }
    // id still holds the ID whose lookup failed (the toolbar's if the container was found), and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
