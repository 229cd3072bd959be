/*
 * Declares typed handles for the four views of the services layout and the static ways to get
 * them. The constructor stores each view once. The overloads without a component add the default
 * data-binding component and delegate to the overloads that take one. Those inflate or bind
 * fragment_services through the library and cast the result.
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

public abstract class FragmentServicesBinding extends ViewDataBinding {

  @NonNull
  public final View blockView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the concrete binding's call; blockView is a plain View, so a view
   * of any type fits that slot.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockView, ConstraintLayout content, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockView = blockView;
    this.content = content;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id selects the binding the library builds for this type.
    return (FragmentServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, null, false, _bindingComponent);
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_services layout.
    return (FragmentServicesBinding)bind(_bindingComponent, view, R.layout.fragment_services);
  }
}
