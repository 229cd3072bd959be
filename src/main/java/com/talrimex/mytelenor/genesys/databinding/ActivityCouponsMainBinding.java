/*
 * Binds the coupons screen layout to its ConstraintLayout root and one required
 * FragmentContainerView. The inflate overloads inflate the layout and call bind, which finds that
 * container by ID, casts the root and returns the holder, or throws when the container is missing.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ActivityCouponsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView couponsNavGraphHolder;

  private ActivityCouponsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView couponsNavGraphHolder) {
    this.rootView = rootView;
    this.couponsNavGraphHolder = couponsNavGraphHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_coupons_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // With only one lookup, any bind failure reports this ID.
      id = R.id.couponsNavGraphHolder;
      FragmentContainerView couponsNavGraphHolder = ViewBindings.findChildViewById(rootView, id);
      if (couponsNavGraphHolder == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing container is reported before any
      // ClassCastException.
      return new ActivityCouponsMainBinding((ConstraintLayout) rootView, couponsNavGraphHolder);
    }
    // Builds the readable resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
