/*
 * Declares the typed handle for the dashboard screen's layout. Seventeen public final fields give
 * direct access to its header, invoice, direct debit, balances, gauge, card pager, toolbar and
 * refresh views. A subclass passes in the views already found in the inflated tree through the
 * protected constructor. The static bind and inflate methods get an instance for
 * R.layout.fragment_yettel_dashboard from the library and cast it to this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.make.dots.dotsindicator.DotsIndicator;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.DashboardInvoiceView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.BalancesAndQuotasModuleView;
import com.talrimex.mytelenor.genesys.view.custom.DirectDebitView;
import com.talrimex.mytelenor.genesys.view.custom.gauge.DashboardGaugeView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.custom.yettel_dashboardbar.YettelDashboardToolbar;

public abstract class FragmentYettelDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BalancesAndQuotasModuleView balancesAndQuotasModuleDashboard;

  @NonNull
  public final YettelButton buttonDashboardArchiveCards;

  @NonNull
  public final DashboardGaugeView dashboardGaugeView;

  @NonNull
  public final DashboardInvoiceView dashboardInvoiceView;

  @NonNull
  public final DirectDebitView directDebitViewDashboard;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frameLayoutCardsContainer;

  /**
   * This field is typed as a ConstraintLayout, so callers must use it as that type.
   */
  @NonNull
  public final ConstraintLayout frameLayoutDashboardCollapseHeader;

  /**
   * This field is typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout frameLayoutDashboardContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutNameContainer;

  @NonNull
  public final LinearLayout linearLayoutWelcomeContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YtelDashboardPlaceholderView telenorDashboardCardPlaceholderView;

  @NonNull
  public final YtelTextView textViewHeaderNickname;

  @NonNull
  public final YettelDashboardToolbar toolbarYettelDashboard;

  @NonNull
  public final ViewPager viewPagerDashboardCards;

  protected FragmentYettelDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BalancesAndQuotasModuleView balancesAndQuotasModuleDashboard,
      YettelButton buttonDashboardArchiveCards, DashboardGaugeView dashboardGaugeView,
      DashboardInvoiceView dashboardInvoiceView, DirectDebitView directDebitViewDashboard,
      DotsIndicator dotsIndicator, FrameLayout frameLayoutCardsContainer,
      ConstraintLayout frameLayoutDashboardCollapseHeader,
      RelativeLayout frameLayoutDashboardContainer,
      LinearLayoutCompat linearLayoutNameContainer, LinearLayout linearLayoutWelcomeContainer,
      Space space, SwipeRefreshLayout swipeRefreshLayout,
      YtelDashboardPlaceholderView telenorDashboardCardPlaceholderView,
      YtelTextView textViewHeaderNickname, YettelDashboardToolbar toolbarYettelDashboard,
      ViewPager viewPagerDashboardCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancesAndQuotasModuleDashboard = balancesAndQuotasModuleDashboard;
    this.buttonDashboardArchiveCards = buttonDashboardArchiveCards;
    this.dashboardGaugeView = dashboardGaugeView;
    this.dashboardInvoiceView = dashboardInvoiceView;
    this.directDebitViewDashboard = directDebitViewDashboard;
    this.dotsIndicator = dotsIndicator;
    this.frameLayoutCardsContainer = frameLayoutCardsContainer;
    this.frameLayoutDashboardCollapseHeader = frameLayoutDashboardCollapseHeader;
    this.frameLayoutDashboardContainer = frameLayoutDashboardContainer;
    this.linearLayoutNameContainer = linearLayoutNameContainer;
    this.linearLayoutWelcomeContainer = linearLayoutWelcomeContainer;
    this.space = space;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.telenorDashboardCardPlaceholderView = telenorDashboardCardPlaceholderView;
    this.textViewHeaderNickname = textViewHeaderNickname;
    this.toolbarYettelDashboard = toolbarYettelDashboard;
    this.viewPagerDashboardCards = viewPagerDashboardCards;
  }

  public static FragmentYettelDashboardBinding bind(@NonNull View view) {
    // The view must be an already inflated root of this layout; the call delegates with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYettelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYettelDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves a binding for this layout id from the view, and the result is cast to
    // this type.
    return (FragmentYettelDashboardBinding)bind(component, view, R.layout.fragment_yettel_dashboard);
  }

  @Deprecated
  @NonNull
  public static FragmentYettelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library together with the layout id, and the returned binding
    // is cast here.
    return (FragmentYettelDashboardBinding)inflateInternal(inflater, R.layout.fragment_yettel_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYettelDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYettelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned detached and without container layout
    // parameters.
    return (FragmentYettelDashboardBinding)inflateInternal(inflater, R.layout.fragment_yettel_dashboard, null, false, component);
  }
}
