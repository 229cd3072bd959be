/*
 * Binds the activity_digest_dashboard_main layout, whose ConstraintLayout root holds one
 * FragmentContainerView. inflate builds the tree and passes it to bind. bind finds that container
 * by id and wraps it with the root, or throws if it is absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

/**
 * @noinspection ALL
 */
public final class ActivityDigestDashboardMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only view bind looks up, so its id is the only one that can appear in the
   * missing-view message.
   */
  @NonNull
  public final FragmentContainerView digestDashboardNavGraphHolder;

  private ActivityDigestDashboardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView digestDashboardNavGraphHolder) {
    this.rootView = rootView;
    this.digestDashboardNavGraphHolder = digestDashboardNavGraphHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigestDashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigestDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_digest_dashboard_main, parent, false);
    // The root is added only when asked. With a null parent and attachToParent false, it stays
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigestDashboardMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.digestDashboardNavGraphHolder;
      FragmentContainerView digestDashboardNavGraphHolder = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, a null here always reports R.id.digestDashboardNavGraphHolder.
      if (digestDashboardNavGraphHolder == null) {
        break missingId;
      }

      // rootView must itself be the ConstraintLayout; the container is searched for below it.
      return new ActivityDigestDashboardMainBinding((ConstraintLayout) rootView,
          digestDashboardNavGraphHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
