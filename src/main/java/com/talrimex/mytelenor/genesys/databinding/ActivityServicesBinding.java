/*
 * Binds the activity_services layout: a CoordinatorLayout root with a FrameLayout container and a
 * YtelToolbar, which use the same id names as the service-detail binding. bind looks up both views
 * by id and throws, naming the first one absent. The inflate overloads feed bind a freshly
 * inflated root.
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

public final class ActivityServicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutActiveServiceDetailActivityContainer;

  @NonNull
  public final YtelToolbar toolbarActiveServiceDetailActivity;

  private ActivityServicesBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so this class fits only activity_services. Inflating with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is checked before the toolbar. If both are missing, id still holds the
    // container's id when control leaves the block.
    missingId: {
      id = R.id.frameLayoutActiveServiceDetailActivityContainer;
      // Yields null when no descendant has this id, and that null sends control to the break
      // below.
      FrameLayout frameLayoutActiveServiceDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutActiveServiceDetailActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarActiveServiceDetailActivity;
      YtelToolbar toolbarActiveServiceDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActiveServiceDetailActivity == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the constructor never receives a null view.
      return new ActivityServicesBinding((CoordinatorLayout) rootView,
          frameLayoutActiveServiceDetailActivityContainer, toolbarActiveServiceDetailActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
