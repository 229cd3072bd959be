/*
 * Binds the dashboard tiles layout, which has a ConstraintLayout root hosting one ComposeView for
 * Compose content. inflate inflates detached, optionally adds the root to the parent, and then
 * calls bind. bind finds the ComposeView by id or throws a NullPointerException naming that id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewDashboardTilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView dashboardTilesComposeView;

  private ViewDashboardTilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView dashboardTilesComposeView) {
    this.rootView = rootView;
    this.dashboardTilesComposeView = dashboardTilesComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the tiles root itself, which bind needs in order
    // to find the ComposeView inside it.
    View root = inflater.inflate(R.layout.view_dashboard_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardTilesBinding bind(@NonNull View rootView) {
    // The layout id is written in snake case while the field is camel case, and the lookup uses
    // the id exactly as the layout declares it.
    int id = R.id.dashboard_tiles_compose_view;
    ComposeView dashboardTilesComposeView = ViewBindings.findChildViewById(rootView, id);
    if (dashboardTilesComposeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new ViewDashboardTilesBinding((ConstraintLayout) rootView, dashboardTilesComposeView);
  }
}
