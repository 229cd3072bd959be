/*
 * Binds the activity_archive_cards layout, keeping its CoordinatorLayout root, a FrameLayout
 * container and a YtelToolbar. inflate builds the view tree and returns through bind, and bind can
 * also wrap a tree inflated elsewhere. bind resolves the container and then the toolbar, and
 * returns a binding only when both exist. Otherwise it throws with the resource name of the first
 * missing one, so the public fields are always non-null.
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

public final class ActivityArchiveCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutArchivedCardsActivityContainer;

  @NonNull
  public final YtelToolbar toolbarArchivedCardsActivity;

  private ActivityArchiveCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutArchivedCardsActivityContainer,
      @NonNull YtelToolbar toolbarArchivedCardsActivity) {
    this.rootView = rootView;
    this.frameLayoutArchivedCardsActivityContainer = frameLayoutArchivedCardsActivityContainer;
    this.toolbarArchivedCardsActivity = toolbarArchivedCardsActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; a non-null parent only provides layout
    // parameters. It is added to parent below when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_archive_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveCardsBinding bind(@NonNull View rootView) {
    // On an early break, id names the first required view that was not found.
    int id;
    missingId: {
      // Example: if neither child exists, the break happens here with id set to
      // R.id.frameLayoutArchivedCardsActivityContainer. Only the container is reported, since the
      // toolbar lookup is never reached.
      id = R.id.frameLayoutArchivedCardsActivityContainer;
      FrameLayout frameLayoutArchivedCardsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutArchivedCardsActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarArchivedCardsActivity;
      YtelToolbar toolbarArchivedCardsActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArchivedCardsActivity == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other type throws ClassCastException
      // after both lookups succeed.
      return new ActivityArchiveCardsBinding((CoordinatorLayout) rootView,
          frameLayoutArchivedCardsActivityContainer, toolbarArchivedCardsActivity);
    }
    // The id is resolved to its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
