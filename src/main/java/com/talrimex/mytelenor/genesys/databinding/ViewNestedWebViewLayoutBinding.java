/*
 * Holds typed references to a nested scroll view root, a frame layout overlay and a web view,
 * built from R.layout.view_nested_web_view_layout. inflate creates the tree and passes it to bind.
 * bind finds the two children by id and builds the holder, or throws naming the first child it
 * could not find.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.YtelWebView;

public final class ViewNestedWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView, because the root itself is the scroll view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final YtelWebView webView;

  private ViewNestedWebViewLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout rightOverlay,
      @NonNull YtelWebView webView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rightOverlay = rightOverlay;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNestedWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNestedWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. Attaching is done by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nested_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNestedWebViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The scroll view is the root itself, so it is cast rather than looked up. A root of another
      // type throws ClassCastException before any child is checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // right_overlay is checked before webView, so when both are missing only right_overlay is
      // reported.
      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.webView;
      YtelWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewNestedWebViewLayoutBinding((NestedScrollView) rootView, nestedScrollView,
          rightOverlay, webView);
    }
    // Reached only through a break, with id naming the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
