/*
 * Inflates the activity_insurance_offers layout, or wraps a view already inflated from it, and
 * holds its CoordinatorLayout root, a FrameLayout container and a YtelToolbar. Both inflate
 * overloads end in bind, which finds every required child before calling the private constructor,
 * so a returned binding never holds a null view. If a child is absent, bind throws a
 * NullPointerException naming that resource id.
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

public final class ActivityInsuranceOffersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInsuranceOffersActivityContainer;

  @NonNull
  public final YtelToolbar toolbarInsurancOffersActivity;

  private ActivityInsuranceOffersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutInsuranceOffersActivityContainer,
      @NonNull YtelToolbar toolbarInsurancOffersActivity) {
    this.rootView = rootView;
    this.frameLayoutInsuranceOffersActivityContainer = frameLayoutInsuranceOffersActivityContainer;
    this.toolbarInsurancOffersActivity = toolbarInsurancOffersActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so parent
    // may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_insurance_offers, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to that view's
    // id. If the container is found but the toolbar is not, the message names
    // toolbarInsurancOffersActivity.
    missingId: {
      id = R.id.frameLayoutInsuranceOffersActivityContainer;
      FrameLayout frameLayoutInsuranceOffersActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInsuranceOffersActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarInsurancOffersActivity;
      YtelToolbar toolbarInsurancOffersActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsurancOffersActivity == null) {
        break missingId;
      }

      return new ActivityInsuranceOffersBinding((CoordinatorLayout) rootView,
          frameLayoutInsuranceOffersActivityContainer, toolbarInsurancOffersActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
