/*
 * Binds the activity_service_detail layout: a CoordinatorLayout root holding a FrameLayout
 * container, a loader ProgressBar and a YtelToolbar. Callers get an instance either from inflate,
 * which inflates the root and may attach it before calling bind, or from bind on an existing view.
 * bind resolves the three children in a fixed order and throws a NullPointerException naming the
 * first absent id, so a returned binding has no null fields.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutActiveServiceDetailActivityContainer;

  @NonNull
  public final ProgressBar progressbarLoader;

  @NonNull
  public final YtelToolbar toolbarActiveServiceDetailActivity;

  private ActivityServiceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutActiveServiceDetailActivityContainer,
      @NonNull ProgressBar progressbarLoader,
      @NonNull YtelToolbar toolbarActiveServiceDetailActivity) {
    this.rootView = rootView;
    this.frameLayoutActiveServiceDetailActivityContainer = frameLayoutActiveServiceDetailActivityContainer;
    this.progressbarLoader = progressbarLoader;
    this.toolbarActiveServiceDetailActivity = toolbarActiveServiceDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order container, loader, toolbar. A break at any step skips the rest, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.frameLayoutActiveServiceDetailActivityContainer;
      FrameLayout frameLayoutActiveServiceDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutActiveServiceDetailActivityContainer == null) {
        break missingId;
      }

      id = R.id.progressbarLoader;
      ProgressBar progressbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoader == null) {
        break missingId;
      }

      id = R.id.toolbarActiveServiceDetailActivity;
      YtelToolbar toolbarActiveServiceDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActiveServiceDetailActivity == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CoordinatorLayout fails
      // here with a ClassCastException.
      return new ActivityServiceDetailBinding((CoordinatorLayout) rootView,
          frameLayoutActiveServiceDetailActivityContainer, progressbarLoader,
          toolbarActiveServiceDetailActivity);
    }
    // Converts the id recorded before the failed lookup into its resource name. For example, if
    // only the loader is absent, the name ends in progressbarLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
