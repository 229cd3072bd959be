/*
 * Exposes typed references to the views of the voice balance layout, plus static factories that
 * create or attach a binding for it. Each inflate overload ends in inflateInternal and each bind
 * overload ends in the base class bind, both with R.layout.fragment_voice_balance, so every path
 * yields a binding for that one layout. The protected constructor only stores views that a
 * subclass has already located and cast. Callers read the public fields after inflate or bind
 * returns.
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

public abstract class FragmentVoiceBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ContainerFlackView balanceDetailsFlack;

  @NonNull
  public final RecyclerView balanceDetailsRecyclerView;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final YettelButton greenButton;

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

  @NonNull
  public final PotatoView potatoView;

  @NonNull
  public final LottieAnimationView smallLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tabTitle;

  /**
   * Stores each view exactly once into a final field. _localFieldCount goes to the base class,
   * which sizes its table of observed-field listeners by it.
   */
  protected FragmentVoiceBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerFlackView balanceDetailsFlack, RecyclerView balanceDetailsRecyclerView,
      LinearLayout containerLinearLayout, YettelButton greenButton,
      LottieAnimationView largeLoader, NestedScrollView nestedScrollView,
      TextView potatoBottomText, FrameLayout potatoFrameLayout, TextView potatoMainText,
      PotatoView potatoView, LottieAnimationView smallLoader, SwipeRefreshLayout swipeRefreshLayout,
      TextView tabTitle) {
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
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static FragmentVoiceBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default component, which stays null unless the app sets one through
    // DataBindingUtil. The call lands in the two-argument overload below, so the layout is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it. When attachToRoot is true the views are added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVoiceBalanceBinding>inflateInternal(inflater, R.layout.fragment_voice_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, and the top view
    // gets no layout parameters from one.
    return ViewDataBinding.<FragmentVoiceBalanceBinding>inflateInternal(inflater, R.layout.fragment_voice_balance, null, false, component);
  }

  @Deprecated
  public static FragmentVoiceBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared to return ViewDataBinding, so the cast narrows the result to this
    // layout's type.
    return (FragmentVoiceBalanceBinding)bind(component, view, R.layout.fragment_voice_balance);
  }

  public static FragmentVoiceBalanceBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
