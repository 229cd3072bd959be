/*
 * Holds typed references to the shop finder layout's views: a Google Maps MapView inside a frame,
 * and a row holding an AppCompat SearchView, with the outer frame as root. Static factories
 * inflate fragment_connection_shop_finder or bind to a view already inflated from it. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind and supplies the
 * default component when none is passed. A concrete subclass fills the final fields through the
 * protected constructor.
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

import com.google.android.gms.maps.MapView;
import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentConnectionShopFinderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutMapContainer;

  @NonNull
  public final FrameLayout frameLayoutShopFinder;

  /**
   * A MapView from Google Play services shows a map only after the host forwards lifecycle calls
   * to it, such as onCreate and onResume.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Despite the name, this is the SearchView widget; searchView below is the LinearLayout that
   * contains it.
   */
  @NonNull
  public final SearchView searchEditText;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Fields are filled in parameter order, which is alphabetical by field name.
   */
  protected FragmentConnectionShopFinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutMapContainer, FrameLayout frameLayoutShopFinder,
      MapView mapView, SearchView searchEditText, LinearLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutMapContainer = frameLayoutMapContainer;
    this.frameLayoutShopFinder = frameLayoutShopFinder;
    this.mapView = mapView;
    this.searchEditText = searchEditText;
    this.searchView = searchView;
  }

  /**
   * Unparented inflation with the default component.
   */
  @NonNull
  public static FragmentConnectionShopFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout params, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentConnectionShopFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionShopFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_connection_shop_finder and returns the matching binding;
    // component may be null.
    return ViewDataBinding.<FragmentConnectionShopFinderBinding>inflateInternal(inflater, R.layout.fragment_connection_shop_finder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionShopFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionShopFinderBinding>inflateInternal(inflater, R.layout.fragment_connection_shop_finder, null, false, component);
  }

  /**
   * Attaches to an existing tree with the default component.
   */
  public static FragmentConnectionShopFinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionShopFinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_connection_shop_finder.
    return (FragmentConnectionShopFinderBinding)bind(component, view, R.layout.fragment_connection_shop_finder);
  }
}
