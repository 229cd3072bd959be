/*
 * Declares the typed view references for the subscription detail screen and the static entry
 * points that produce a binding for it. Callers either inflate the fragment_subscription_detail
 * layout or bind a view that already exists. Both routes go through ViewDataBinding, which builds
 * the concrete subclass, and that subclass passes the views it found to the protected constructor.
 * Every public field is final and set once there, so the views a caller reads stay the same for
 * the life of the binding. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.view.custom.tariff.TariffChangeFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer.CustomerFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.subscriber.SubscriberFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_new_sales.YtelNewSalesFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentSubscriptionDetailBinding extends ViewDataBinding {
  /**
   * Each field below is final and assigned exactly once in the constructor, from the views the
   * concrete subclass found in the layout.
   */
  @NonNull
  public final LinearLayout attributeContainerLinearLayout;

  @NonNull
  public final YtelButton buttonChangeTariff;

  @NonNull
  public final CustomerFlackView customerFlackViewSubscriptionDetails;

  @NonNull
  public final RecyclerView epaRecyclerView;

  @NonNull
  public final ContainerFlackView flackEpa;

  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final LottieAnimationView smallLoader;

  @NonNull
  public final SubscriberFlackView subscriberFlackView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TariffChangeFlackView tariffChangeFlackViewPreToPost;

  @NonNull
  public final ContainerFlackView tariffFlack;

  @NonNull
  public final LinearLayout tariffLinearLayout;

  @NonNull
  public final YtelTextView tariffTipTextView;

  @NonNull
  public final YtelTextView tariffTitleTextView;

  @NonNull
  public final YtelNewSalesFlackView telenorNewSalesFlackView;

  /**
   * Parameters come in alphabetical field order, not in the subclass's slot order, so a subclass
   * must pass each view in the matching position. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track.
   */
  protected FragmentSubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attributeContainerLinearLayout, YtelButton buttonChangeTariff,
      CustomerFlackView customerFlackViewSubscriptionDetails, RecyclerView epaRecyclerView,
      ContainerFlackView flackEpa, LottieAnimationView largeLoader, LinearLayout linearLayoutRoot,
      LottieAnimationView smallLoader, SubscriberFlackView subscriberFlackView,
      SwipeRefreshLayout swipeRefreshLayout, TariffChangeFlackView tariffChangeFlackViewPreToPost,
      ContainerFlackView tariffFlack, LinearLayout tariffLinearLayout, YtelTextView tariffTipTextView,
      YtelTextView tariffTitleTextView, YtelNewSalesFlackView telenorNewSalesFlackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeContainerLinearLayout = attributeContainerLinearLayout;
    this.buttonChangeTariff = buttonChangeTariff;
    this.customerFlackViewSubscriptionDetails = customerFlackViewSubscriptionDetails;
    this.epaRecyclerView = epaRecyclerView;
    this.flackEpa = flackEpa;
    this.largeLoader = largeLoader;
    this.linearLayoutRoot = linearLayoutRoot;
    this.smallLoader = smallLoader;
    this.subscriberFlackView = subscriberFlackView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariffChangeFlackViewPreToPost = tariffChangeFlackViewPreToPost;
    this.tariffFlack = tariffFlack;
    this.tariffLinearLayout = tariffLinearLayout;
    this.tariffTipTextView = tariffTipTextView;
    this.tariffTitleTextView = tariffTitleTextView;
    this.telenorNewSalesFlackView = telenorNewSalesFlackView;
  }

  /**
   * Binds a view already inflated from fragment_subscription_detail, using the default binding
   * component.
   */
  public static FragmentSubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it. When it is true, the view is added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on the given view and casts the
    // result to this type.
    return (FragmentSubscriptionDetailBinding)bind(component, view, R.layout.fragment_subscription_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the returned root is detached, and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no container supplies layout parameters and the view is not
    // attached.
    return ViewDataBinding.<FragmentSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_detail, null, false, component);
  }
}
