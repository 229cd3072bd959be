/*
 * Holds typed, non-null references to the views of the fragment_subscription layout: linear
 * layouts, recycler views, buttons, text views, Lottie loaders and a swipe-to-refresh container.
 * The static bind and inflate methods pass R.layout.fragment_subscription to ViewDataBinding.bind
 * or inflateInternal and cast the result to this type. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor
 * forwards its first three arguments to ViewDataBinding and stores the rest in final fields, once
 * each.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

/**
 * Abstract with a protected constructor, so it cannot be instantiated directly; a subclass
 * supplies the view references.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attributeContainerLinearLayout;

  @NonNull
  public final TextView billingNameTextView;

  @NonNull
  public final RecyclerView billingRecyclerView;

  @NonNull
  public final YtelButton buttonChangeTariffPostpaid;

  @NonNull
  public final YtelButton buttonChangeTariffPrepaid;

  @NonNull
  public final RecyclerView epaRecyclerView;

  @NonNull
  public final ContainerFlackView flackBilling;

  @NonNull
  public final ContainerFlackView flackEpa;

  @NonNull
  public final ContainerFlackView flackSubscriber;

  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final LottieAnimationView smallLoader;

  @NonNull
  public final RecyclerView subscriberRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YtelButton switchToEBilling;

  @NonNull
  public final ContainerFlackView tariffFlack;

  @NonNull
  public final LinearLayout tariffLinearLayout;

  @NonNull
  public final TextView tariffTitleTextView;

  /**
   * Parameters follow the alphabetical order of the fields. Three RecyclerView, three YtelButton
   * and four ContainerFlackView share a type, so a subclass passing same-typed views in the wrong
   * order gets swapped fields with no error.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attributeContainerLinearLayout,
      TextView billingNameTextView, RecyclerView billingRecyclerView,
      YtelButton buttonChangeTariffPostpaid, YtelButton buttonChangeTariffPrepaid,
      RecyclerView epaRecyclerView, ContainerFlackView flackBilling, ContainerFlackView flackEpa,
      ContainerFlackView flackSubscriber, LottieAnimationView largeLoader,
      LottieAnimationView smallLoader, RecyclerView subscriberRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, YtelButton switchToEBilling,
      ContainerFlackView tariffFlack, LinearLayout tariffLinearLayout, TextView tariffTitleTextView) {
    // _localFieldCount sizes the base class's table of observed fields; the views themselves are
    // not part of that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeContainerLinearLayout = attributeContainerLinearLayout;
    this.billingNameTextView = billingNameTextView;
    this.billingRecyclerView = billingRecyclerView;
    this.buttonChangeTariffPostpaid = buttonChangeTariffPostpaid;
    this.buttonChangeTariffPrepaid = buttonChangeTariffPrepaid;
    this.epaRecyclerView = epaRecyclerView;
    this.flackBilling = flackBilling;
    this.flackEpa = flackEpa;
    this.flackSubscriber = flackSubscriber;
    this.largeLoader = largeLoader;
    this.smallLoader = smallLoader;
    this.subscriberRecyclerView = subscriberRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchToEBilling = switchToEBilling;
    this.tariffFlack = tariffFlack;
    this.tariffLinearLayout = tariffLinearLayout;
    this.tariffTitleTextView = tariffTitleTextView;
  }

  /**
   * Binds a view tree already inflated from fragment_subscription, using the default component.
   */
  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the tree is added to parent. With false, a non-null parent only
   * provides layout parameters for the tree's root.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded as given, null included, and the result of ViewDataBinding.bind
    // is cast to this type.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on inflateInternal producing a binding for fragment_subscription.
    return (FragmentSubscriptionBinding)inflateInternal(inflater, R.layout.fragment_subscription, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and its root's layout parameters wait until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the no-parent form of the four-argument overload.
    return (FragmentSubscriptionBinding)inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }
}
