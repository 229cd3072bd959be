/*
 * Declares the typed view fields for the campaign offers screen and the static factories that
 * create them. Every bind and inflate overload ends in the base class's bind or inflateInternal
 * with R.layout.fragment_campaign_offers. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentCampaignOffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView campaignOffersRecyclerView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final TextView noAvailableServicesLabel;

  @NonNull
  public final LottieAnimationView smallLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The fields are final, so each view reference is fixed once here. _localFieldCount goes to the
   * base class, and the Impl passes 0.
   */
  protected FragmentCampaignOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView campaignOffersRecyclerView, ConstraintLayout content,
      LottieAnimationView largeLoader, TextView noAvailableServicesLabel,
      LottieAnimationView smallLoader, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignOffersRecyclerView = campaignOffersRecyclerView;
    this.content = content;
    this.largeLoader = largeLoader;
    this.noAvailableServicesLabel = noAvailableServicesLabel;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Binds a view that is already inflated, using the default component, which may be null.
   */
  public static FragmentCampaignOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class, and the cast to this type
    // relies on that id.
    return (FragmentCampaignOffersBinding)bind(component, view, R.layout.fragment_campaign_offers);
  }

  @Deprecated
  @NonNull
  public static FragmentCampaignOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. With a null root, nothing is
    // attached.
    return (FragmentCampaignOffersBinding)inflateInternal(inflater, R.layout.fragment_campaign_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCampaignOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the view is
    // created detached and without parent layout params.
    return (FragmentCampaignOffersBinding)inflateInternal(inflater, R.layout.fragment_campaign_offers, null, false, component);
  }
}
