/*
 * Binds the card detail layout, exposing a FrameLayout container, a YtelToolbar and the
 * CoordinatorLayout root under two fields. inflate produces the view tree and delegates to bind.
 * bind looks up the container and the toolbar by ID, and takes rootCardDetailActivity straight
 * from the root rather than searching for it. A missing container or toolbar ends binding with a
 * NullPointerException naming it.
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

public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCardDetailActivityContainer;

  @NonNull
  public final CoordinatorLayout rootCardDetailActivity;

  @NonNull
  public final YtelToolbar toolbarCardDetailActivity;

  private ActivityCardDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutCardDetailActivityContainer,
      @NonNull CoordinatorLayout rootCardDetailActivity,
      @NonNull YtelToolbar toolbarCardDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutCardDetailActivityContainer = frameLayoutCardDetailActivityContainer;
    this.rootCardDetailActivity = rootCardDetailActivity;
    this.toolbarCardDetailActivity = toolbarCardDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind casts; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayoutCardDetailActivityContainer;
      // Checked first, so it is reported if both looked-up views are absent.
      FrameLayout frameLayoutCardDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCardDetailActivityContainer == null) {
        break missingId;
      }

      // No lookup and no null check are needed since the root is this view, so this field can
      // never be the missing ID; a wrong root type throws ClassCastException here, before the
      // toolbar lookup.
      CoordinatorLayout rootCardDetailActivity = (CoordinatorLayout) rootView;

      id = R.id.toolbarCardDetailActivity;
      // Reached only after the container was found and the root was cast.
      YtelToolbar toolbarCardDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardDetailActivity == null) {
        break missingId;
      }

      // rootView and rootCardDetailActivity are passed as the same object, so the two fields alias
      // each other.
      return new ActivityCardDetailBinding((CoordinatorLayout) rootView,
          frameLayoutCardDetailActivityContainer, rootCardDetailActivity, toolbarCardDetailActivity);
    }
    // Example: with the toolbar absent, id holds R.id.toolbarCardDetailActivity and the message
    // ends with ":id/toolbarCardDetailActivity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
