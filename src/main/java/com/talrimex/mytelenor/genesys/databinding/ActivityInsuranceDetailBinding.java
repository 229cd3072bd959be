/*
 * Binds the activity_insurance_detail layout: a CoordinatorLayout root holding a frame container
 * and a toolbar. inflate builds the tree from that layout and passes the root to bind. bind
 * resolves the container and then the toolbar by id and wraps them in an instance. A missing view
 * raises a NullPointerException with its resource name.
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

/**
 * @noinspection ALL
 */
public final class ActivityInsuranceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type fixes what root bind accepts, since bind casts to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInsuranceDetailActivityContainer;

  @NonNull
  public final YtelToolbar toolbarInsuranceDetailActivity;

  private ActivityInsuranceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutInsuranceDetailActivityContainer,
      @NonNull YtelToolbar toolbarInsuranceDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutInsuranceDetailActivityContainer = frameLayoutInsuranceDetailActivityContainer;
    this.toolbarInsuranceDetailActivity = toolbarInsuranceDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout_ attributes on the root element are not applied and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.frameLayoutInsuranceDetailActivityContainer;
      FrameLayout frameLayoutInsuranceDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInsuranceDetailActivityContainer == null) {
        break missingId;
      }

      // This lookup runs only after the container was found. If the toolbar is missing, id stays
      // R.id.toolbarInsuranceDetailActivity.
      id = R.id.toolbarInsuranceDetailActivity;
      YtelToolbar toolbarInsuranceDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsuranceDetailActivity == null) {
        break missingId;
      }

      return new ActivityInsuranceDetailBinding((CoordinatorLayout) rootView,
          frameLayoutInsuranceDetailActivityContainer, toolbarInsuranceDetailActivity);
    }
    // Only the break leads here, so the name is that of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
