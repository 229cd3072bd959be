/*
 * Declares the abstract data-binding type for the highlighted-functions dashboard layout. It
 * exposes the layout's card and RecyclerView as final fields and offers static inflate and bind
 * entry points. Every overload funnels into a variant that takes an explicit binding component,
 * and the shorter variants pass DataBindingUtil's default component. The inflate paths hand the
 * layout resource to ViewDataBinding.inflateInternal, while bind casts what the superclass bind
 * returns for a view that is already inflated. The concrete subclass finds both views and supplies
 * them to the constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;

public abstract class ViewDashboardHighlightedFunctionsFlackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHighlightedOffers;

  @NonNull
  public final RecyclerView highlightedFunctionsOffersRecyclerView;

  /**
   * Passes the local field count straight to ViewDataBinding and stores the two views. Callers
   * must have resolved both views before calling it, because the fields are final and cannot be
   * filled in later.
   */
  protected ViewDashboardHighlightedFunctionsFlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardHighlightedOffers,
      RecyclerView highlightedFunctionsOffersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHighlightedOffers = cardHighlightedOffers;
    this.highlightedFunctionsOffersRecyclerView = highlightedFunctionsOffersRecyclerView;
  }

  @NonNull
  public static ViewDashboardHighlightedFunctionsFlackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardHighlightedFunctionsFlackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attach, so no parent's layout params are generated for the
    // root view.
    return ViewDataBinding.<ViewDashboardHighlightedFunctionsFlackBinding>inflateInternal(inflater, R.layout.view_dashboard_highlighted_functions_flack, null, false, component);
  }

  @NonNull
  public static ViewDashboardHighlightedFunctionsFlackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardHighlightedFunctionsFlackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same path as the two-argument variant, but the caller's parent and attach flag go to
    // inflateInternal unchanged.
    return ViewDataBinding.<ViewDashboardHighlightedFunctionsFlackBinding>inflateInternal(inflater, R.layout.view_dashboard_highlighted_functions_flack, root, attachToRoot, component);
  }

  public static ViewDashboardHighlightedFunctionsFlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardHighlightedFunctionsFlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ViewDashboardHighlightedFunctionsFlackBinding)bind(component, view, R.layout.view_dashboard_highlighted_functions_flack);
  }
}
