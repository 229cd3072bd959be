/*
 * Gives typed access to the views of the fragment_server_error layout, including its scroll view
 * root, through data binding. Static bind and inflate overloads resolve the binding for that
 * layout id and cast it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed overloads. The
 * constructor stores each view once in a final field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * FragmentServerErrorBindingImpl supplies the views from its mapped array.
 */
public abstract class FragmentServerErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final YtelFlackView flackViewCallCenter;

  @NonNull
  public final YtelFlackView flackViewVideochat;

  @NonNull
  public final YtelTextView label;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Holds the NestedScrollView from slot 0, which is the layout's root view. In the constructor,
   * the parameter named root shadows this field, so this.root is needed to reach the field.
   */
  @NonNull
  public final NestedScrollView root;

  /**
   * Views arrive in alphabetical field order. The two YtelFlackView parameters sit side by side
   * and would compile if swapped.
   */
  protected FragmentServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, YtelFlackView flackViewCallCenter,
      YtelFlackView flackViewVideochat, YtelTextView label, AppCompatImageView logo,
      NestedScrollView root) {
    // _root is the plain root View handed to the base class; root, without the underscore, is the
    // typed scroll view.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flackViewCallCenter = flackViewCallCenter;
    this.flackViewVideochat = flackViewVideochat;
    this.label = label;
    this.logo = logo;
    this.root = root;
  }

  public static FragmentServerErrorBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from fragment_server_error, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for R.layout.fragment_server_error is built as this
    // type.
    return (FragmentServerErrorBinding)bind(component, view, R.layout.fragment_server_error);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already holds every view, since inflateInternal inflates and maps in
    // one call.
    return (FragmentServerErrorBinding)inflateInternal(inflater, R.layout.fragment_server_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view.
    return (FragmentServerErrorBinding)inflateInternal(inflater, R.layout.fragment_server_error, null, false, component);
  }
}
