/*
 * Exposes the views of the activity_map_view layout as typed fields: a floating close button, a
 * FrameLayout container and the CoordinatorLayout root. inflate creates the layout and passes its
 * root to bind. bind looks up the two children by id, casts the root and builds the instance. If
 * either child is absent, bind throws a NullPointerException that names the missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrimex.mytelenor.genesys.R;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabMapClose;

  @NonNull
  public final FrameLayout frameLayoutMapViewActivityContainer;

  /**
   * This is the same object as rootView, taken by cast because the layout's root carries this id.
   */
  @NonNull
  public final CoordinatorLayout rootActivityMapView;

  private ActivityMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabMapClose,
      @NonNull FrameLayout frameLayoutMapViewActivityContainer,
      @NonNull CoordinatorLayout rootActivityMapView) {
    this.rootView = rootView;
    this.fabMapClose = fabMapClose;
    this.frameLayoutMapViewActivityContainer = frameLayoutMapViewActivityContainer;
    this.rootActivityMapView = rootActivityMapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only lends layout parameters. Attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The close button is checked before the container. If both are absent, the break happens with
    // id set to R.id.fabMapClose.
    missingId: {
      id = R.id.fabMapClose;
      FloatingActionButton fabMapClose = ViewBindings.findChildViewById(rootView, id);
      if (fabMapClose == null) {
        break missingId;
      }

      id = R.id.frameLayoutMapViewActivityContainer;
      FrameLayout frameLayoutMapViewActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMapViewActivityContainer == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is obtained by cast. A root
      // that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout rootActivityMapView = (CoordinatorLayout) rootView;

      return new ActivityMapViewBinding((CoordinatorLayout) rootView, fabMapClose,
          frameLayoutMapViewActivityContainer, rootActivityMapView);
    }
    // The message carries the full resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
