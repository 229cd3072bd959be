/*
 * Binds the layout_environment layout to a holder whose root is a FrameLayout and whose one child
 * field is a ComposeView. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated view to bind. Both paths end in bind, which either returns a complete
 * holder or throws a NullPointerException naming the view it could not find.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class LayoutEnvironmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvEnvSelector;

  private LayoutEnvironmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvEnvSelector) {
    this.rootView = rootView;
    this.cvEnvSelector = cvEnvSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root, and attaching is left
    // to the explicit addView below. Because of that, a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvEnvSelector;
      ComposeView cvEnvSelector = ViewBindings.findChildViewById(rootView, id);
      if (cvEnvSelector == null) {
        break missingId;
      }

      return new LayoutEnvironmentBinding((FrameLayout) rootView, cvEnvSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
