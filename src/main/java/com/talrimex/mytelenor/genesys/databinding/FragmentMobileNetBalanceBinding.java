/*
 * Gives typed references to the seventeen views of the mobile net balance layout. These are three
 * ContainerFlackView and RecyclerView pairs (plain, roaming and thematic balance details), a
 * PotatoView group with its FrameLayout and two texts, a large and a small Lottie loader, a
 * button, a swipe refresh layout, a nested scroll view, a container and a tab title. A subclass
 * supplies every reference through the protected constructor. Every inflate and bind overload goes
 * to ViewDataBinding with R.layout.fragment_mobile_net_balance, using DataBindingUtil's default
 * component when none is given.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.base.customview.PotatoView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public abstract class FragmentMobileNetBalanceBinding extends ViewDataBinding {
  /**
   * First of three ContainerFlackView and RecyclerView pairs. The roaming and thematic pairs below
   * have the same shape.
   */
  @NonNull
  public final ContainerFlackView balanceDetailsFlack;

  @NonNull
  public final RecyclerView balanceDetailsRecyclerView;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final YettelButton greenButton;

  /**
   * There are two LottieAnimationView loaders, largeLoader and smallLoader, kept as separate
   * fields.
   */
  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView potatoBottomText;

  @NonNull
  public final FrameLayout potatoFrameLayout;

  @NonNull
  public final TextView potatoMainText;

  /**
   * potatoView sits beside potatoFrameLayout, potatoMainText and potatoBottomText; the layout
   * decides how they nest.
   */
  @NonNull
  public final PotatoView potatoView;

  @NonNull
  public final ContainerFlackView roamingBalanceDetailsFlack;

  @NonNull
  public final RecyclerView roamingBalanceDetailsRecyclerView;

  @NonNull
  public final LottieAnimationView smallLoader;

  /**
   * The swipe refresh layout is exposed directly, so a fragment can attach its own refresh
   * listener and stop the spinner.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ContainerFlackView thematicBalanceDetailsFlack;

  @NonNull
  public final RecyclerView thematicBalanceDetailsRecyclerView;

  /**
   * Arguments are assigned by position. Several types repeat (three ContainerFlackViews, three
   * RecyclerViews, three TextViews, two LottieAnimationViews), so an argument swapped between two
   * of the same type still compiles but binds the wrong view.
   */
  protected FragmentMobileNetBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContainerFlackView balanceDetailsFlack,
      RecyclerView balanceDetailsRecyclerView, LinearLayout containerLinearLayout,
      YettelButton greenButton, LottieAnimationView largeLoader, NestedScrollView nestedScrollView,
      TextView potatoBottomText, FrameLayout potatoFrameLayout, TextView potatoMainText,
      PotatoView potatoView, ContainerFlackView roamingBalanceDetailsFlack,
      RecyclerView roamingBalanceDetailsRecyclerView, LottieAnimationView smallLoader,
      SwipeRefreshLayout swipeRefreshLayout, TextView tabTitle,
      ContainerFlackView thematicBalanceDetailsFlack,
      RecyclerView thematicBalanceDetailsRecyclerView) {
    // _localFieldCount is the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDetailsFlack = balanceDetailsFlack;
    this.balanceDetailsRecyclerView = balanceDetailsRecyclerView;
    this.containerLinearLayout = containerLinearLayout;
    this.greenButton = greenButton;
    this.largeLoader = largeLoader;
    this.nestedScrollView = nestedScrollView;
    this.potatoBottomText = potatoBottomText;
    this.potatoFrameLayout = potatoFrameLayout;
    this.potatoMainText = potatoMainText;
    this.potatoView = potatoView;
    this.roamingBalanceDetailsFlack = roamingBalanceDetailsFlack;
    this.roamingBalanceDetailsRecyclerView = roamingBalanceDetailsRecyclerView;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabTitle = tabTitle;
    this.thematicBalanceDetailsFlack = thematicBalanceDetailsFlack;
    this.thematicBalanceDetailsRecyclerView = thematicBalanceDetailsRecyclerView;
  }

  @NonNull
  public static FragmentMobileNetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileNetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMobileNetBalanceBinding>inflateInternal(inflater, R.layout.fragment_mobile_net_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<FragmentMobileNetBalanceBinding>inflateInternal(inflater, R.layout.fragment_mobile_net_balance, null, false, component);
  }

  public static FragmentMobileNetBalanceBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileNetBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_mobile_net_balance.
    return (FragmentMobileNetBalanceBinding)bind(component, view, R.layout.fragment_mobile_net_balance);
  }
}
