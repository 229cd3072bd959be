/*
 * Exposes the contact screen's views: a root ConstraintLayout, a TabLayout and a CustomViewPager.
 * It also offers bind and inflate factories for R.layout.fragment_contact. The component-free
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call the base class and cast the result.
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

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.CustomViewPager;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores the three views handed in by the subclass, and they stay fixed for the binding's
   * lifetime.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library creates before this cast.
    return (FragmentContactBinding)inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the contact view is created without being attached.
    return (FragmentContactBinding)inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }
}
