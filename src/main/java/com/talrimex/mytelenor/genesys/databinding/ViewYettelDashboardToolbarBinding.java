/*
 * Wraps a dashboard toolbar layout whose root is a ConstraintLayout holding a FrameLayout, profile
 * and search image views, and a YtelTextView title. The inflate overloads create the tree and hand
 * it to bind. bind casts the root, looks up the four children in order, and builds the object only
 * when each one is found.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewYettelDashboardToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root view itself here, so this field and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutToolbarRoot;

  @NonNull
  public final FrameLayout frameLayoutRightAction2;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final YtelTextView toobarTitle;

  @NonNull
  public static ViewYettelDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYettelDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_yettel_dashboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewYettelDashboardToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutToolbarRoot,
      @NonNull FrameLayout frameLayoutRightAction2, @NonNull AppCompatImageView imageViewProfile,
      @NonNull AppCompatImageView imageViewSearch, @NonNull YtelTextView toobarTitle) {
    this.rootView = rootView;
    this.constraintLayoutToolbarRoot = constraintLayoutToolbarRoot;
    this.frameLayoutRightAction2 = frameLayoutRightAction2;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSearch = imageViewSearch;
    this.toobarTitle = toobarTitle;
  }

  @NonNull
  public static ViewYettelDashboardToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when children are missing. It also means the later cast to the same type cannot fail.
      ConstraintLayout constraintLayoutToolbarRoot = (ConstraintLayout) rootView;

      // The checks run FrameLayout, profile, search, then title, and the first null ends the
      // block. So with both search and title absent, the search id is reported.
      FrameLayout frameLayoutRightAction2 = ViewBindings.findChildViewById(rootView, R.id.frameLayoutRightAction2);
      if (frameLayoutRightAction2 == null) {
        id = R.id.frameLayoutRightAction2;
        break missingId;
      }
      AppCompatImageView imageViewProfile = ViewBindings.findChildViewById(rootView, R.id.imageViewProfile);
      if (imageViewProfile == null) {
        id = R.id.imageViewProfile;
        break missingId;
      }
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, R.id.imageViewSearch);
      if (imageViewSearch == null) {
        id = R.id.imageViewSearch;
        break missingId;
      }
      YtelTextView toobarTitle = ViewBindings.findChildViewById(rootView, R.id.toobarTitle);
      if (toobarTitle == null) {
        id = R.id.toobarTitle;
        break missingId;
      }
      // The root is passed twice, as rootView and as constraintLayoutToolbarRoot.
      return new ViewYettelDashboardToolbarBinding((ConstraintLayout) rootView,
          constraintLayoutToolbarRoot, frameLayoutRightAction2, imageViewProfile, imageViewSearch,
          toobarTitle);
    }
    // The id becomes a package:type/entry name for the message, for example
    // "com.talrimex.mytelenor.genesys:id/toobarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
