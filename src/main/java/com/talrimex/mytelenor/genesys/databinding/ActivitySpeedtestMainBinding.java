/*
 * Binds the activity_speedtest_main layout, a ConstraintLayout root whose only bound child is a
 * FragmentContainerView. inflate passes a new root to bind. bind fails with a NullPointerException
 * naming the id if that child is absent, and otherwise returns the pair.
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

public final class ActivitySpeedtestMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root; bind guarantees it is non-null.
   */
  @NonNull
  public final FragmentContainerView speedtestNavGraphHolder;

  private ActivitySpeedtestMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView speedtestNavGraphHolder) {
    this.rootView = rootView;
    this.speedtestNavGraphHolder = speedtestNavGraphHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedtestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedtestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView below,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_speedtest_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedtestMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.speedtestNavGraphHolder;
      FragmentContainerView speedtestNavGraphHolder = ViewBindings.findChildViewById(rootView, id);
      if (speedtestNavGraphHolder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ActivitySpeedtestMainBinding((ConstraintLayout) rootView, speedtestNavGraphHolder);
    }
    // With a single lookup, id can only hold speedtestNavGraphHolder at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
