/*
 * Gives code that hosts the fragment_account_primary_number_editor layout three ways to get its
 * binding: inflate it into a parent, inflate it standalone, or bind an already inflated view. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin hands this layout id to the data binding library. The class
 * declares no view fields, so callers get only what ViewDataBinding itself offers, such as
 * getRoot.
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

/**
 * Typed access to the views of fragment_account_primary_number_editor; the generated subclass fills the fields.
 */
public abstract class FragmentAccountPrimaryNumberEditorBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only through a subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected FragmentAccountPrimaryNumberEditorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAccountPrimaryNumberEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last set with DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountPrimaryNumberEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountPrimaryNumberEditorBinding>inflateInternal(inflater, R.layout.fragment_account_primary_number_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountPrimaryNumberEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountPrimaryNumberEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is created without parent layout
    // params and is left detached.
    return ViewDataBinding.<FragmentAccountPrimaryNumberEditorBinding>inflateInternal(inflater, R.layout.fragment_account_primary_number_editor, null, false, component);
  }

  public static FragmentAccountPrimaryNumberEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPrimaryNumberEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountPrimaryNumberEditorBinding)bind(component, view, R.layout.fragment_account_primary_number_editor);
  }
}
