/*
 * Declares the data-binding entry points for a placeholder web layout, and a concrete subclass
 * supplies the bindings. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component. It then forwards to the deprecated overload that takes one,
 * which calls into ViewDataBinding with this layout's resource id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public abstract class ViewWebPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public static ViewWebPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWebPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWebPlaceholderBinding>inflateInternal(inflater, R.layout.view_web_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWebPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation goes through the component overload with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWebPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWebPlaceholderBinding>inflateInternal(inflater, R.layout.view_web_placeholder, null, false, component);
  }

  public static ViewWebPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned by ViewDataBinding.bind is cast to this type, which assumes the view
    // was inflated from this layout.
    return (ViewWebPlaceholderBinding)ViewDataBinding.bind(component, view, R.layout.view_web_placeholder);
  }

  /**
   * The subclass shown passes zero here, since its layout observes no fields.
   */
  protected ViewWebPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
