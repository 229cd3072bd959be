/*
 * Declares the typed view fields for the second dashboard layout and the static entry points that
 * inflate that layout or attach to an already inflated view. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_dashboard_v2. A concrete subclass
 * such as FragmentDashboardV2BindingImpl supplies the views through the protected constructor.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated variant that takes the component as Object.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.make.dots.dotsindicator.DotsIndicator;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.DashboardInvoiceView;
import com.talrimex.mytelenor.genesys.view.custom.BalancesAndQuotasModuleView;
import com.talrimex.mytelenor.genesys.view.custom.DirectDebitView;
import com.talrimex.mytelenor.genesys.view.custom.HipernetModuleB2BView;
import com.talrimex.mytelenor.genesys.view.custom.HipernetModuleView;
import com.talrimex.mytelenor.genesys.view.custom.PrepaidSummaryModuleView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_dashboardbar.DashboardToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentDashboardV2Binding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so callers reach the view directly
   * instead of looking it up by id.
   */
  @NonNull
  public final BalancesAndQuotasModuleView balancesAndQuotasModuleDashboard;

  @NonNull
  public final DashboardInvoiceView dashboardInvoiceView;

  @NonNull
  public final DashboardToolbar dashboardToolbar;

  @NonNull
  public final DirectDebitView directDebitViewDashboard;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The outermost view of the layout; FragmentDashboardV2BindingImpl fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final FrameLayout frameLayoutDashboardRoot;

  @NonNull
  public final HipernetModuleB2BView hipernetModuleB2BDashboard;

  @NonNull
  public final HipernetModuleView hipernetModuleDashboard;

  @NonNull
  public final PrepaidSummaryModuleView prepaidSummaryModuleDashboard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YtelDashboardPlaceholderView telenorDashboardCardPlaceholderView;

  @NonNull
  public final YtelTextView textViewDashboardArchiveCards;

  @NonNull
  public final ViewPager viewPagerDashboardCards;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * this same order. _localFieldCount tells the base class how many observable fields to watch.
   */
  protected FragmentDashboardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BalancesAndQuotasModuleView balancesAndQuotasModuleDashboard,
      DashboardInvoiceView dashboardInvoiceView, DashboardToolbar dashboardToolbar,
      DirectDebitView directDebitViewDashboard, DotsIndicator dotsIndicator,
      FrameLayout frameLayoutDashboardRoot, HipernetModuleB2BView hipernetModuleB2BDashboard,
      HipernetModuleView hipernetModuleDashboard,
      PrepaidSummaryModuleView prepaidSummaryModuleDashboard,
      SwipeRefreshLayout swipeRefreshLayout,
      YtelDashboardPlaceholderView telenorDashboardCardPlaceholderView,
      YtelTextView textViewDashboardArchiveCards, ViewPager viewPagerDashboardCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancesAndQuotasModuleDashboard = balancesAndQuotasModuleDashboard;
    this.dashboardInvoiceView = dashboardInvoiceView;
    this.dashboardToolbar = dashboardToolbar;
    this.directDebitViewDashboard = directDebitViewDashboard;
    this.dotsIndicator = dotsIndicator;
    this.frameLayoutDashboardRoot = frameLayoutDashboardRoot;
    this.hipernetModuleB2BDashboard = hipernetModuleB2BDashboard;
    this.hipernetModuleDashboard = hipernetModuleDashboard;
    this.prepaidSummaryModuleDashboard = prepaidSummaryModuleDashboard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.telenorDashboardCardPlaceholderView = telenorDashboardCardPlaceholderView;
    this.textViewDashboardArchiveCards = textViewDashboardArchiveCards;
    this.viewPagerDashboardCards = viewPagerDashboardCards;
  }

  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null; inflateInternal hands it to DataBindingUtil along with the layout
    // id.
    return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, null, false, component);
  }

  public static FragmentDashboardV2Binding bind(@NonNull View view) {
    // view must be the root of a fragment_dashboard_v2 layout, since the layout id passed below
    // decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (FragmentDashboardV2Binding)bind(component, view, R.layout.fragment_dashboard_v2);
  }
}
