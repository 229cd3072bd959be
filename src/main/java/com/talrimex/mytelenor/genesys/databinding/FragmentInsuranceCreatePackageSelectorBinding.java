/*
 * Declares the typed handle for the insurance package selector layout, exposing its RecyclerView
 * as a public final field. Every inflate and bind overload reaches inflateInternal or bind with
 * R.layout.fragment_insurance_create_package_selector. Callers fill the list themselves, for
 * example by setting an adapter on recyclerViewInsurancePackages.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;

/**
 * Has no bindable variables; the only state is the single view reference.
 */
public abstract class FragmentInsuranceCreatePackageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInsurancePackages;

  /**
   * The subclass passes the RecyclerView it located in the inflated tree.
   */
  protected FragmentInsuranceCreatePackageSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewInsurancePackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInsurancePackages = recyclerViewInsurancePackages;
  }

  @NonNull
  public static FragmentInsuranceCreatePackageSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceCreatePackageSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreatePackageSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the new view to be attached.
    return ViewDataBinding.<FragmentInsuranceCreatePackageSelectorBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_package_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreatePackageSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent; the caller adds its root view to a container.
    return ViewDataBinding.<FragmentInsuranceCreatePackageSelectorBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_package_selector, null, false, component);
  }

  public static FragmentInsuranceCreatePackageSelectorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceCreatePackageSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view must come from
    // fragment_insurance_create_package_selector.
    return (FragmentInsuranceCreatePackageSelectorBinding)bind(component, view, R.layout.fragment_insurance_create_package_selector);
  }
}
