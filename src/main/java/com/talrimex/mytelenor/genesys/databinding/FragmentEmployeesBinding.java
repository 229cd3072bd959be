/*
 * Declares the binding type for the employees layout. It exposes the root ConstraintLayout, a
 * TabLayout and a ViewPager as public final fields, which the protected constructor sets.
 * Inflation and binding go through static overloads that all reach the base class with
 * R.layout.fragment_employees, filling in DataBindingUtil's default component when none is given.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentEmployeesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentEmployeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the fragment_employees layout id; this
    // overload passes the caller's parent and attach choice through unchanged.
    return ViewDataBinding.<FragmentEmployeesBinding>inflateInternal(inflater, R.layout.fragment_employees, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeesBinding>inflateInternal(inflater, R.layout.fragment_employees, null, false, component);
  }

  public static FragmentEmployeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the base result to this type.
    return (FragmentEmployeesBinding)bind(component, view, R.layout.fragment_employees);
  }
}
