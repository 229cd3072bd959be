/*
 * Binds the activity_active_service_detail layout, holding its CoordinatorLayout root, a
 * FrameLayout container and a YtelToolbar. Creation goes through inflate, which builds the tree
 * and calls bind, or through bind directly on a tree that already exists. bind finds both children
 * in order and only then calls the private constructor, so the public fields are never null. A
 * missing child ends in a NullPointerException naming its resource id.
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

public final class ActivityActiveServiceDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutActiveServiceDetailActivityContainer;

  @NonNull
  public final YtelToolbar toolbarActiveServiceDetailActivity;

  private ActivityActiveServiceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutActiveServiceDetailActivityContainer,
      @NonNull YtelToolbar toolbarActiveServiceDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutActiveServiceDetailActivityContainer = frameLayoutActiveServiceDetailActivityContainer;
    this.toolbarActiveServiceDetailActivity = toolbarActiveServiceDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with a non-null parent used only to derive layout
    // parameters. Attaching is done below, and only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_active_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveServiceDetailBinding bind(@NonNull View rootView) {
    // On an early break, id names the first required view that was not found.
    int id;
    missingId: {
      // Example: if the container is found but the toolbar is not, the break leaves id at
      // R.id.toolbarActiveServiceDetailActivity and the message reports the toolbar.
      id = R.id.frameLayoutActiveServiceDetailActivityContainer;
      FrameLayout frameLayoutActiveServiceDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutActiveServiceDetailActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarActiveServiceDetailActivity;
      YtelToolbar toolbarActiveServiceDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActiveServiceDetailActivity == null) {
        break missingId;
      }

      // This cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // even with both children present.
      return new ActivityActiveServiceDetailBinding((CoordinatorLayout) rootView,
          frameLayoutActiveServiceDetailActivityContainer, toolbarActiveServiceDetailActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
