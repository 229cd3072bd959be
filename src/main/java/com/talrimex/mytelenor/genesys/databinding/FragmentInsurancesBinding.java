/*
 * Gives typed access to the insurances layout, whose only exposed view is a RecyclerView. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_insurances. The shorter overloads fill in DataBindingUtil's default component,
 * and the concrete subclass supplies the view through the protected constructor.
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

public abstract class FragmentInsurancesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInsurances;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentInsurancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewInsurances) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInsurances = recyclerViewInsurances;
  }

  @NonNull
  public static FragmentInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_insurances with the caller's parent and attach flag and returns
    // the binding for the new tree.
    return ViewDataBinding.<FragmentInsurancesBinding>inflateInternal(inflater, R.layout.fragment_insurances, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentInsurancesBinding>inflateInternal(inflater, R.layout.fragment_insurances, null, false, component);
  }

  public static FragmentInsurancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsurancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_insurances.
    return (FragmentInsurancesBinding)bind(component, view, R.layout.fragment_insurances);
  }
}
