/*
 * Exposes the fourteen views of the dashboard layout as final, non-null fields and offers static
 * entry points that inflate fragment_dashboard or wrap a view already inflated from it. The views
 * include a card list, a paging carousel with a tab strip, two action buttons, a header image,
 * loading and placeholder views, a refresh container and a toolbar. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the
 * result to this type. A subclass must locate each view and hand all fourteen to the protected
 * constructor in its fixed order.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.LoadingView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelPlaceholderView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * The RecyclerView for the cards; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView cardsRecyclerView;

  /**
   * A ViewPager from the framework-independent support library; its adapter is also left to the
   * caller.
   */
  @NonNull
  public final ViewPager carousel;

  /**
   * The left and right action buttons are both ImageButton, and the constructor takes left before
   * right. Swapping those two arguments compiles but reverses them.
   */
  @NonNull
  public final ImageButton imageButtonDashboardLeftAction;

  @NonNull
  public final ImageButton imageButtonDashboardRightAction;

  @NonNull
  public final AppCompatImageView imageViewDashboardBackgroundHeader;

  @NonNull
  public final TextView loadingTitle;

  /**
   * This button type comes from a different package than the button used in the e-mail
   * confirmation binding.
   */
  @NonNull
  public final YtelButton mobileNetButton;

  /**
   * Its own loading view type, separate from the loadingTitle text above.
   */
  @NonNull
  public final LoadingView preLoadingView;

  /**
   * The refresh container; its refresh listener is attached elsewhere, not in this binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Two distinct placeholder view types are held: one for dashboard cards and one for errors.
   */
  @NonNull
  public final YtelDashboardPlaceholderView telenorDashboardCardPlaceholderView;

  @NonNull
  public final YtelPlaceholderView telenorErrorView;

  /**
   * The field name is spelled toobarDashboardTitle and must be referenced exactly that way.
   */
  @NonNull
  public final YtelTextView toobarDashboardTitle;

  @NonNull
  public final ConstraintLayout toolbarDashboard;

  /**
   * All fourteen views are positional and must arrive in declaration order. Same-typed pairs, such
   * as the two ImageButton arguments, compile in either order, so a mix-up only shows at run time.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsRecyclerView, ViewPager carousel, ImageButton imageButtonDashboardLeftAction,
      ImageButton imageButtonDashboardRightAction,
      AppCompatImageView imageViewDashboardBackgroundHeader, TextView loadingTitle,
      YtelButton mobileNetButton, LoadingView preLoadingView, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabDots, YtelDashboardPlaceholderView telenorDashboardCardPlaceholderView,
      YtelPlaceholderView telenorErrorView, YtelTextView toobarDashboardTitle,
      ConstraintLayout toolbarDashboard) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecyclerView = cardsRecyclerView;
    this.carousel = carousel;
    this.imageButtonDashboardLeftAction = imageButtonDashboardLeftAction;
    this.imageButtonDashboardRightAction = imageButtonDashboardRightAction;
    this.imageViewDashboardBackgroundHeader = imageViewDashboardBackgroundHeader;
    this.loadingTitle = loadingTitle;
    this.mobileNetButton = mobileNetButton;
    this.preLoadingView = preLoadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabDots = tabDots;
    this.telenorDashboardCardPlaceholderView = telenorDashboardCardPlaceholderView;
    this.telenorErrorView = telenorErrorView;
    this.toobarDashboardTitle = toobarDashboardTitle;
    this.toolbarDashboard = toolbarDashboard;
  }

  /**
   * Expects the top view of fragment_dashboard and uses the default component.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by bind(View).
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent is rejected when
    // ViewDataBinding.bind casts it.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater, ViewGroup, boolean) with functionally identical behavior.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type, which holds only if the binding
    // registered for this layout extends it.
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater).
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are not resolved until the caller places
    // getRoot() in a container.
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }
}
