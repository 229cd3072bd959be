/*
 * Exposes the views of the customer service layout as final, non-null fields: a container, six
 * list-entry views and the scroll view at the top. The static entry points either inflate
 * fragment_customer_service or wrap a view already inflated from it. The overloads without a
 * component forward to the ones with one, using DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 * The abstract class relies on a subclass to find the views and pass them to the protected
 * constructor once.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView;

public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
  /**
   * Holds the LinearLayout found by its id. The root field below, not this one, holds the top
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final YtelFlackView flackViewAppointment;

  @NonNull
  public final YtelFlackView flackViewCustomerServiceCallCenter;

  @NonNull
  public final YtelFlackView flackViewFaq;

  @NonNull
  public final YtelFlackView flackViewShopFinder;

  @NonNull
  public final YtelFlackView flackViewShopInquiryOffice;

  @NonNull
  public final YtelFlackView flackViewVideochat;

  /**
   * The NestedScrollView that tops the layout. It is a field of its own but refers to the same
   * view getRoot() returns.
   */
  @NonNull
  public final NestedScrollView root;

  /**
   * Six arguments share the flack view type, so their order is enforced only by position. Swapping
   * any two still compiles but binds the wrong views, for example flackViewFaq receiving the
   * appointment entry.
   */
  protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, YtelFlackView flackViewAppointment,
      YtelFlackView flackViewCustomerServiceCallCenter, YtelFlackView flackViewFaq,
      YtelFlackView flackViewShopFinder, YtelFlackView flackViewShopInquiryOffice,
      YtelFlackView flackViewVideochat, NestedScrollView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flackViewAppointment = flackViewAppointment;
    this.flackViewCustomerServiceCallCenter = flackViewCustomerServiceCallCenter;
    this.flackViewFaq = flackViewFaq;
    this.flackViewShopFinder = flackViewShopFinder;
    this.flackViewShopInquiryOffice = flackViewShopInquiryOffice;
    this.flackViewVideochat = flackViewVideochat;
    this.root = root;
  }

  /**
   * Uses the default component, so a component registered through
   * DataBindingUtil.setDefaultComponent applies here too.
   */
  public static FragmentCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewGroup named root is the intended parent of the inflated tree. It is unrelated to the
   * root field, which this static method cannot see.
   */
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by bind(View).
   */
  @Deprecated
  public static FragmentCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind casts the component to DataBindingComponent, so another non-null type
    // fails there at run time.
    return (FragmentCustomerServiceBinding)bind(component, view, R.layout.fragment_customer_service);
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater, ViewGroup, boolean) with functionally identical behavior.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters for the top view without
    // adding it.
    return (FragmentCustomerServiceBinding)inflateInternal(inflater, R.layout.fragment_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater).
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds getRoot() to a container later.
    return (FragmentCustomerServiceBinding)inflateInternal(inflater, R.layout.fragment_customer_service, null, false, component);
  }
}
