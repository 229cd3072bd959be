/*
 * Declares the typed handle for the shop finder layout, exposing its two FrameLayouts, the map,
 * the search widget and its LinearLayout as public final fields. The layout declares no variables.
 * Callers obtain an instance through an inflate or bind overload. Each overload ends in
 * inflateInternal or bind with R.layout.fragment_huawei_shop_finder, and the concrete subclass
 * supplies the five views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.maps.MapView;
import com.talrimex.mytelenor.genesys.R;

/**
 * Subclasses must supply all five views in the constructor's parameter order.
 */
public abstract class FragmentHuaweiShopFinderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutMapContainer;

  @NonNull
  public final FrameLayout frameLayoutShopFinder;

  /**
   * The Huawei Maps MapView from the layout, exposed as is; its lifecycle is left to the caller.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Holds the AppCompat SearchView, while the field named searchView below holds a LinearLayout.
   */
  @NonNull
  public final SearchView searchEditText;

  @NonNull
  public final LinearLayout searchView;

  /**
   * The views are assigned once here and never replaced.
   */
  protected FragmentHuaweiShopFinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutMapContainer, FrameLayout frameLayoutShopFinder,
      MapView mapView, SearchView searchEditText, LinearLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutMapContainer = frameLayoutMapContainer;
    this.frameLayoutShopFinder = frameLayoutShopFinder;
    this.mapView = mapView;
    this.searchEditText = searchEditText;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentHuaweiShopFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHuaweiShopFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which creates the view tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuaweiShopFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_huawei_shop_finder and returns its binding; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<FragmentHuaweiShopFinderBinding>inflateInternal(inflater, R.layout.fragment_huawei_shop_finder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHuaweiShopFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuaweiShopFinderBinding>inflateInternal(inflater, R.layout.fragment_huawei_shop_finder, null, false, component);
  }

  public static FragmentHuaweiShopFinderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuaweiShopFinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so the view must come from
    // fragment_huawei_shop_finder.
    return (FragmentHuaweiShopFinderBinding)bind(component, view, R.layout.fragment_huawei_shop_finder);
  }
}
