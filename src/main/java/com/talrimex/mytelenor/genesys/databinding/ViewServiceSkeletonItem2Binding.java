/*
 * Binds the second skeleton service-item layout, a FrameLayout root, to its single divider view,
 * which bind looks up by id after either inflate overload loads the layout.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewServiceSkeletonItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View viewServiceItemDivider;

  @NonNull
  public static ViewServiceSkeletonItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSkeletonItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_service_skeleton_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewServiceSkeletonItem2Binding(@NonNull FrameLayout rootView,
      @NonNull View viewServiceItemDivider) {
    this.rootView = rootView;
    this.viewServiceItemDivider = viewServiceItemDivider;
  }

  @NonNull
  public static ViewServiceSkeletonItem2Binding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the divider is not among the view's children, control jumps past the return and the
    // exception names R.id.viewServiceItemDivider. A root that is not a FrameLayout fails the cast
    // instead.
    missingId: {
      id = R.id.viewServiceItemDivider;
      View viewServiceItemDivider = ViewBindings.findChildViewById(view, id);
      if (viewServiceItemDivider == null) {
        break missingId;
      }

      return new ViewServiceSkeletonItem2Binding((FrameLayout) view, viewServiceItemDivider);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
