/*
 * Binds the activity_splash layout: a FrameLayout root with a splash container and an included
 * network-error layout. bind finds the included layout's view by id and wraps it in a
 * FragmentNetworkErrorBinding before it looks up the container. The nested binding is therefore
 * exposed as a field of its own type.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view; the included layout's views are reached through this object.
   */
  @NonNull
  public final FragmentNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentNetworkErrorBinding layoutNetworkError,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.layoutNetworkError = layoutNetworkError;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_network_error;
      // Looked up as a plain View, because it is handed on as the root for the nested binding's
      // bind.
      View layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkError == null) {
        break missingId;
      }
      // Runs before the container lookup. If the container is then missing, this nested binding
      // has already been built and is dropped when the exception is thrown. Any exception from
      // this bind propagates as it is, instead of producing the missing-id message.
      FragmentNetworkErrorBinding binding_layoutNetworkError = FragmentNetworkErrorBinding.bind(layoutNetworkError);

      id = R.id.splashContainer;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, binding_layoutNetworkError,
          splashContainer);
    }
    // id holds either layout_network_error or splashContainer, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
