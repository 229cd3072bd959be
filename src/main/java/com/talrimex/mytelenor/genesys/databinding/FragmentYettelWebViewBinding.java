/*
 * Typed holder for the fragment_yettel_web_view layout: a nested binding for the included
 * placeholder, a progress bar, the root ConstraintLayout and the web view. Every inflate overload
 * ends in the four-argument call, which passes the layout id to ViewDataBinding.inflateInternal,
 * and bind goes through ViewDataBinding's bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.YtelWebView;

public abstract class FragmentYettelWebViewBinding extends ViewDataBinding {
  /**
   * This is a binding for the included view_web_placeholder layout rather than a plain view, so
   * its own views are reached through it.
   */
  @NonNull
  public final ViewWebPlaceholderBinding placeholder;

  @NonNull
  public final ProgressBar progressBarWebView;

  /**
   * The layout's top-level view, exposed under its id. The subclass reads it from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelWebView webView;

  /**
   * Stores the four parts after the parent class has recorded the component, root and field count.
   * The fields are final, so they cannot be swapped later.
   */
  protected FragmentYettelWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewWebPlaceholderBinding placeholder, ProgressBar progressBarWebView, ConstraintLayout root,
      YtelWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.progressBarWebView = progressBarWebView;
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public static FragmentYettelWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYettelWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentYettelWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYettelWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only place the layout is named for inflation.
    return ViewDataBinding.<FragmentYettelWebViewBinding>inflateInternal(inflater, R.layout.fragment_yettel_web_view, root, attachToRoot, component);
  }

  public static FragmentYettelWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYettelWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general ViewDataBinding result to this type for a view inflated from
    // this layout.
    return (FragmentYettelWebViewBinding)bind(component, view, R.layout.fragment_yettel_web_view);
  }
}
