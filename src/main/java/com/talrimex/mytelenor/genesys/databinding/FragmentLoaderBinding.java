/*
 * Gives typed access to the loader layout's progress bar and message text view. Every inflate and
 * bind overload goes to ViewDataBinding with R.layout.fragment_loader. The overloads without a
 * component use DataBindingUtil's default, and the concrete subclass provides both views through
 * the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbarLoader;

  @NonNull
  public final YtelTextView textViewProgressMessage;

  /**
   * The two views are set in parameter order, progress bar first. The Impl passes slots 1 and 2 to
   * match.
   */
  protected FragmentLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbarLoader, YtelTextView textViewProgressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarLoader = progressbarLoader;
    this.textViewProgressMessage = textViewProgressMessage;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root still
    // supplies layout params.
    return ViewDataBinding.<FragmentLoaderBinding>inflateInternal(inflater, R.layout.fragment_loader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return ViewDataBinding.<FragmentLoaderBinding>inflateInternal(inflater, R.layout.fragment_loader, null, false, component);
  }

  public static FragmentLoaderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_loader.
    return (FragmentLoaderBinding)bind(component, view, R.layout.fragment_loader);
  }
}
