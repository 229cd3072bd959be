/*
 * Binds the fragment_insurance_create_storage layout and exposes its one child view with an id, a
 * RecyclerView, as a public final field. The inflate overloads build the view tree, and the bind
 * overloads wrap a root that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. ViewDataBinding
 * then returns the concrete subclass.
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

public abstract class FragmentInsuranceCreateStorageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and not null after construction.
   */
  @NonNull
  public final RecyclerView recyclerViewInsuranceStorage;

  /**
   * Subclasses pass the view already found under the recyclerViewInsuranceStorage id.
   * _localFieldCount goes on to the base class, which uses it to size its observed-field tracking.
   */
  protected FragmentInsuranceCreateStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewInsuranceStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInsuranceStorage = recyclerViewInsuranceStorage;
  }

  @NonNull
  public static FragmentInsuranceCreateStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceCreateStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreateStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceCreateStorageBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_storage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreateStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceCreateStorageBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_storage, null, false, component);
  }

  public static FragmentInsuranceCreateStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceCreateStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInsuranceCreateStorageBinding)bind(component, view, R.layout.fragment_insurance_create_storage);
  }
}
