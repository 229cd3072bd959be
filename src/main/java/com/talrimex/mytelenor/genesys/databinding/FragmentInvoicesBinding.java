/*
 * Gives typed access to the views of the invoice list layout through public final fields. These
 * are a swipe-to-refresh container, a nested scroll view, two Lottie animation views, a
 * RecyclerView, three LinearLayout containers, two text views, a hint view, a button and a
 * ConstraintLayout. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_invoices, and the bind overloads end in ViewDataBinding.bind with that id. The
 * subclass registered for the layout therefore resolves the views and passes them to the protected
 * constructor, where each field is set once and never reassigned.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Abstract: instances come from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class FragmentInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final YtelTextView accountDebtValue;

  @NonNull
  public final YettelButton buttonPayAll;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HintView hintViewInvoices;

  @NonNull
  public final RecyclerView invoicesRecyclerView;

  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final LinearLayout linearLayoutInvoicesHeaderContainer;

  @NonNull
  public final LinearLayout linearLayoutInvoicesPayAllContainer;

  @NonNull
  public final LinearLayout linearLayoutNoDebitInvoicesContainer;

  @NonNull
  public final NestedScrollView scrollingContainer;

  @NonNull
  public final LottieAnimationView smallLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YtelTextView textViewInvoiceNoDebit;

  /**
   * Views are taken in alphabetical order of the field names, from accountDebtValue to
   * textViewInvoiceNoDebit, so a subclass must match that order rather than the layout's own;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YtelTextView accountDebtValue, YettelButton buttonPayAll, ConstraintLayout content,
      HintView hintViewInvoices, RecyclerView invoicesRecyclerView,
      LottieAnimationView largeLoader, LinearLayout linearLayoutInvoicesHeaderContainer,
      LinearLayout linearLayoutInvoicesPayAllContainer,
      LinearLayout linearLayoutNoDebitInvoicesContainer, NestedScrollView scrollingContainer,
      LottieAnimationView smallLoader, SwipeRefreshLayout swipeRefreshLayout,
      YtelTextView textViewInvoiceNoDebit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDebtValue = accountDebtValue;
    this.buttonPayAll = buttonPayAll;
    this.content = content;
    this.hintViewInvoices = hintViewInvoices;
    this.invoicesRecyclerView = invoicesRecyclerView;
    this.largeLoader = largeLoader;
    this.linearLayoutInvoicesHeaderContainer = linearLayoutInvoicesHeaderContainer;
    this.linearLayoutInvoicesPayAllContainer = linearLayoutInvoicesPayAllContainer;
    this.linearLayoutNoDebitInvoicesContainer = linearLayoutNoDebitInvoicesContainer;
    this.scrollingContainer = scrollingContainer;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewInvoiceNoDebit = textViewInvoiceNoDebit;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which supplies a null parent, attachToRoot false and
    // the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; if root is null, the inflated tree stays detached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single inflation point for this layout: inflateInternal inflates R.layout.fragment_invoices,
    // attaches it to root when asked, and returns the binding for it.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, null, false, component);
  }

  public static FragmentInvoicesBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_invoices; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (FragmentInvoicesBinding)bind(component, view, R.layout.fragment_invoices);
  }
}
