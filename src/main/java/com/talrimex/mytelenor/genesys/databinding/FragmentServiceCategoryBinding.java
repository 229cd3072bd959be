/*
 * Holds the eight views of the service category layout: three filter buttons, the services
 * RecyclerView, a SwipeRefreshLayout, a TextView label and two layout containers. Static factories
 * inflate R.layout.fragment_service_category, or bind an existing view of it, through
 * ViewDataBinding's bind and inflateInternal and cast the result to this type. Overloads without a
 * component argument pass DataBindingUtil's default component. The deprecated component-taking
 * overloads do the actual work.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ServiceCategoryFilterButton;

public abstract class FragmentServiceCategoryBinding extends ViewDataBinding {
  /**
   * allFilter, renewableFilter and singleFilter share the ServiceCategoryFilterButton type, so
   * swapping two of them in the constructor call compiles without error.
   */
  @NonNull
  public final ServiceCategoryFilterButton allFilter;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout linearLayoutServiceSelectorContainer;

  @NonNull
  public final TextView noAvailableServicesLabel;

  @NonNull
  public final ServiceCategoryFilterButton renewableFilter;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final ServiceCategoryFilterButton singleFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters arrive in the same order as the fields, and the concrete subclass must pass views
   * that match each declared type.
   */
  protected FragmentServiceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ServiceCategoryFilterButton allFilter, ConstraintLayout content,
      LinearLayout linearLayoutServiceSelectorContainer, TextView noAvailableServicesLabel,
      ServiceCategoryFilterButton renewableFilter, RecyclerView servicesRecyclerView,
      ServiceCategoryFilterButton singleFilter, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFilter = allFilter;
    this.content = content;
    this.linearLayoutServiceSelectorContainer = linearLayoutServiceSelectorContainer;
    this.noAvailableServicesLabel = noAvailableServicesLabel;
    this.renewableFilter = renewableFilter;
    this.servicesRecyclerView = servicesRecyclerView;
    this.singleFilter = singleFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Expects view to be the root of fragment_service_category.
   */
  public static FragmentServiceCategoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the tree is inflated but not added.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceCategoryBinding)bind(component, view, R.layout.fragment_service_category);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentServiceCategoryBinding)inflateInternal(inflater, R.layout.fragment_service_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent.
    return (FragmentServiceCategoryBinding)inflateInternal(inflater, R.layout.fragment_service_category, null, false, component);
  }
}
