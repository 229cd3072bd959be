/*
 * Holds typed references to the six views of the fragment_topup_for_myself layout, plus static
 * helpers that inflate that layout or bind an existing root. Each helper reaches ViewDataBinding
 * with R.layout.fragment_topup_for_myself and casts back to this type; overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

/**
 * Callers hold this abstract type, while FragmentTopupForMyselfBindingImpl fills the fields
 * through the protected constructor.
 */
public abstract class FragmentTopupForMyselfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  /**
   * largeLoader and smallLoader share a type, so only constructor position keeps them apart.
   */
  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final LottieAnimationView smallLoader;

  /**
   * Root view of the layout, read from slot 0 of the implementation's array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected FragmentTopupForMyselfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, RecyclerView couponsRecyclerView,
      LottieAnimationView largeLoader, LottieAnimationView smallLoader,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.couponsRecyclerView = couponsRecyclerView;
    this.largeLoader = largeLoader;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Wraps an already inflated root of this layout with the default component.
   */
  public static FragmentTopupForMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupForMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupForMyselfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built this layout's implementation.
    return (FragmentTopupForMyselfBinding)bind(component, view, R.layout.fragment_topup_for_myself);
  }

  @NonNull
  @Deprecated
  public static FragmentTopupForMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTopupForMyselfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_for_myself, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentTopupForMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupForMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTopupForMyselfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_for_myself, null, false, component);
  }
}
