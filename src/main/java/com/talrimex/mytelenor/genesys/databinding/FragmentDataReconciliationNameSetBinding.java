/*
 * Gives typed access to the views of the fragment_data_reconciliation_name_set layout: a next
 * button, first and last name input views and the scroll view around them. Each inflate or bind
 * overload resolves to that one layout id and lets ViewDataBinding build the concrete subclass,
 * which hands the found views in through the protected constructor. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate, so every path ends in
 * inflateInternal or bind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

/**
 * Abstract so that ViewDataBinding can pick the subclass for this layout; callers reach it through
 * the static factories, not a constructor.
 */
public abstract class FragmentDataReconciliationNameSetBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDataReconciliationNameSetNext;

  @NonNull
  public final YtelInputView inputViewFirstname;

  @NonNull
  public final YtelInputView inputViewLastName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Reached only from subclasses, which must pass views already located in the inflated tree,
   * because the fields are final and declared non-null; component, root and local field count go
   * straight to ViewDataBinding.
   */
  protected FragmentDataReconciliationNameSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonDataReconciliationNameSetNext,
      YtelInputView inputViewFirstname, YtelInputView inputViewLastName, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDataReconciliationNameSetNext = buttonDataReconciliationNameSetNext;
    this.inputViewFirstname = inputViewFirstname;
    this.inputViewLastName = inputViewLastName;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentDataReconciliationNameSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationNameSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the inflated root gets no layout params from a
    // container and is not added to any view.
    return ViewDataBinding.<FragmentDataReconciliationNameSetBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_name_set, null, false, component);
  }

  @NonNull
  public static FragmentDataReconciliationNameSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationNameSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, with the usual LayoutInflater
    // meaning of both arguments.
    return ViewDataBinding.<FragmentDataReconciliationNameSetBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_name_set, root, attachToRoot, component);
  }

  public static FragmentDataReconciliationNameSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataReconciliationNameSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells ViewDataBinding which binding
    // to construct, and the cast narrows its result.
    return (FragmentDataReconciliationNameSetBinding)bind(component, view, R.layout.fragment_data_reconciliation_name_set);
  }
}
