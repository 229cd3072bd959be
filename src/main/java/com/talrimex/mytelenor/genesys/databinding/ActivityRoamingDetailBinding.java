/*
 * Binds the activity_roaming_detail layout: a CoordinatorLayout root with a FrameLayout container
 * and a YtelToolbar. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the two children by id and throws, naming the first one missing, or else returns a binding
 * whose fields are all non-null.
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

public final class ActivityRoamingDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutRoamingDetailActivityContainer;

  /**
   * The same CoordinatorLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout rootRoamingDetailActivity;

  @NonNull
  public final YtelToolbar toolbarRoamingDetailActivity;

  private ActivityRoamingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutRoamingDetailActivityContainer,
      @NonNull CoordinatorLayout rootRoamingDetailActivity,
      @NonNull YtelToolbar toolbarRoamingDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutRoamingDetailActivityContainer = frameLayoutRoamingDetailActivityContainer;
    this.rootRoamingDetailActivity = rootRoamingDetailActivity;
    this.toolbarRoamingDetailActivity = toolbarRoamingDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoamingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoamingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. With attachToParent true it must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_roaming_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoamingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frameLayoutRoamingDetailActivityContainer;
      FrameLayout frameLayoutRoamingDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRoamingDetailActivityContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, between the two lookups. It cannot be missing, so it never
      // sets id; a root of another type throws a ClassCastException here.
      CoordinatorLayout rootRoamingDetailActivity = (CoordinatorLayout) rootView;

      // Checked after the container, so when both views are missing, the container's id is the one
      // reported.
      id = R.id.toolbarRoamingDetailActivity;
      YtelToolbar toolbarRoamingDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoamingDetailActivity == null) {
        break missingId;
      }

      return new ActivityRoamingDetailBinding((CoordinatorLayout) rootView,
          frameLayoutRoamingDetailActivityContainer, rootRoamingDetailActivity,
          toolbarRoamingDetailActivity);
    }
    // Reached only through a break. id then holds the lookup that failed, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
