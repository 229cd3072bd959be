/*
 * Holds typed references to the views of the fragment_yettel_dashboard_v2 layout and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in the four-argument one, which hands the layout id to
 * ViewDataBinding.inflateInternal. Both bind overloads go through ViewDataBinding's bind with the
 * same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass such as
 * FragmentYettelDashboardV2BindingImpl supplies the eleven views through the protected
 * constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.DashboardInvoiceView;
import com.talrimex.mytelenor.genesys.view.custom.DirectDebitView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.custom.yettel_dashboardbar.YettelDashboardToolbar;

public abstract class FragmentYettelDashboardV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutNameContainer;

  @NonNull
  public final DashboardInvoiceView dashboardInvoiceView;

  @NonNull
  public final DirectDebitView directDebitViewDashboard;

  @NonNull
  public final ConstraintLayout frameLayoutDashboardCollapseHeader;

  @NonNull
  public final ConstraintLayout linearLayoutWelcomeContainer;

  @NonNull
  public final RelativeLayout relativeLayoutDashboardContainerV2;

  @NonNull
  public final Space spaceV2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutV2;

  @NonNull
  public final YtelTextView textViewDashboardWelcome;

  @NonNull
  public final YtelTextView textViewHeaderNickname;

  @NonNull
  public final YettelDashboardToolbar toolbarYettelDashboardV2;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each supplied view. The fields are final, so these references
   * stay fixed for the life of the binding, and a subclass must hand over every view in this exact
   * parameter order.
   */
  protected FragmentYettelDashboardV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutNameContainer,
      DashboardInvoiceView dashboardInvoiceView, DirectDebitView directDebitViewDashboard,
      ConstraintLayout frameLayoutDashboardCollapseHeader,
      ConstraintLayout linearLayoutWelcomeContainer,
      RelativeLayout relativeLayoutDashboardContainerV2, Space spaceV2,
      SwipeRefreshLayout swipeRefreshLayoutV2, YtelTextView textViewDashboardWelcome,
      YtelTextView textViewHeaderNickname, YettelDashboardToolbar toolbarYettelDashboardV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNameContainer = constraintLayoutNameContainer;
    this.dashboardInvoiceView = dashboardInvoiceView;
    this.directDebitViewDashboard = directDebitViewDashboard;
    this.frameLayoutDashboardCollapseHeader = frameLayoutDashboardCollapseHeader;
    this.linearLayoutWelcomeContainer = linearLayoutWelcomeContainer;
    this.relativeLayoutDashboardContainerV2 = relativeLayoutDashboardContainerV2;
    this.spaceV2 = spaceV2;
    this.swipeRefreshLayoutV2 = swipeRefreshLayoutV2;
    this.textViewDashboardWelcome = textViewDashboardWelcome;
    this.textViewHeaderNickname = textViewHeaderNickname;
    this.toolbarYettelDashboardV2 = toolbarYettelDashboardV2;
  }

  @NonNull
  public static FragmentYettelDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYettelDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit component is passed through unchanged, with a null root and attachToRoot false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentYettelDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's contract, attachToRoot true adds the inflated view to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYettelDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only place the layout is named for inflation. If the layout changes, the ids it
    // declares must still match the views that the subclass maps into the constructor.
    return ViewDataBinding.<FragmentYettelDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_yettel_dashboard_v2, root, attachToRoot, component);
  }

  public static FragmentYettelDashboardV2Binding bind(@NonNull View view) {
    // The view must come from fragment_yettel_dashboard_v2, because the lookup below uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYettelDashboardV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the cast narrows the result to this
    // type.
    return (FragmentYettelDashboardV2Binding)bind(component, view, R.layout.fragment_yettel_dashboard_v2);
  }
}
