/*
 * Binds the activity_vote_card_detail layout: a CoordinatorLayout root, also exposed as
 * rootVoteCardDetailActivity, a FrameLayout container and a YtelToolbar. inflate builds the tree,
 * adds it to parent only on request and passes it to bind. bind finds the container, reuses the
 * root, finds the toolbar, and calls the private constructor only when both children were found.
 * Otherwise it throws a NullPointerException naming the missing id.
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
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityVoteCardDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutVoteCardDetailActivityContainer;

  @NonNull
  public final CoordinatorLayout rootVoteCardDetailActivity;

  @NonNull
  public final YtelToolbar toolbarVoteCardDetailActivity;

  private ActivityVoteCardDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutVoteCardDetailActivityContainer,
      @NonNull CoordinatorLayout rootVoteCardDetailActivity,
      @NonNull YtelToolbar toolbarVoteCardDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutVoteCardDetailActivityContainer = frameLayoutVoteCardDetailActivityContainer;
    this.rootVoteCardDetailActivity = rootVoteCardDetailActivity;
    this.toolbarVoteCardDetailActivity = toolbarVoteCardDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is returned unattached and its root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is written before each lookup so the error path, reached by break, knows which view
    // failed. The root cast in between sets no id.
    missingId: {
      id = R.id.frameLayoutVoteCardDetailActivityContainer;
      FrameLayout frameLayoutVoteCardDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutVoteCardDetailActivityContainer == null) {
        break missingId;
      }

      CoordinatorLayout rootVoteCardDetailActivity = (CoordinatorLayout) rootView;

      id = R.id.toolbarVoteCardDetailActivity;
      YtelToolbar toolbarVoteCardDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVoteCardDetailActivity == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above, and both casts yield the same object for
      // rootView and rootVoteCardDetailActivity.
      return new ActivityVoteCardDetailBinding((CoordinatorLayout) rootView,
          frameLayoutVoteCardDetailActivityContainer, rootVoteCardDetailActivity,
          toolbarVoteCardDetailActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
