/*
 * Declares the data-binding view holder for the customer account layout: final, typed references
 * to a card container, a header, name and id rows, a subscription RecyclerView and its text views.
 * The class is abstract; the inflate and bind factories hand the layout id to ViewDataBinding,
 * which builds the concrete subclass and passes the looked-up views into the protected
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so every inflate path ends in inflateInternal and every
 * bind path in ViewDataBinding.bind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class ViewCustomerAccountFlackViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final ConstraintLayout linearLayoutCustomerAccountHeader;

  @NonNull
  public final LinearLayout linearLayoutCustomerAccountIDContainer;

  @NonNull
  public final LinearLayout linearLayoutCustomerAccountNameContainer;

  @NonNull
  public final RecyclerView recyclerViewAccountSubscription;

  @NonNull
  public final YtelTextView textViewCustomerAccountFooterAction;

  @NonNull
  public final YtelTextView textViewCustomerIdLabel;

  @NonNull
  public final YtelTextView textViewCustomerIdValue;

  @NonNull
  public final YtelTextView textViewCustomerNameLabel;

  @NonNull
  public final YtelTextView textViewCustomerNameValue;

  /**
   * Callers must pass views in this parameter order, which differs from the order of the slots
   * they are stored in; _localFieldCount tells the base class how many observable local fields the
   * subclass watches.
   */
  protected ViewCustomerAccountFlackViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewTelenorFlackContainer,
      ConstraintLayout linearLayoutCustomerAccountHeader,
      LinearLayout linearLayoutCustomerAccountIDContainer,
      LinearLayout linearLayoutCustomerAccountNameContainer,
      RecyclerView recyclerViewAccountSubscription,
      YtelTextView textViewCustomerAccountFooterAction, YtelTextView textViewCustomerIdLabel,
      YtelTextView textViewCustomerIdValue, YtelTextView textViewCustomerNameLabel,
      YtelTextView textViewCustomerNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.linearLayoutCustomerAccountHeader = linearLayoutCustomerAccountHeader;
    this.linearLayoutCustomerAccountIDContainer = linearLayoutCustomerAccountIDContainer;
    this.linearLayoutCustomerAccountNameContainer = linearLayoutCustomerAccountNameContainer;
    this.recyclerViewAccountSubscription = recyclerViewAccountSubscription;
    this.textViewCustomerAccountFooterAction = textViewCustomerAccountFooterAction;
    this.textViewCustomerIdLabel = textViewCustomerIdLabel;
    this.textViewCustomerIdValue = textViewCustomerIdValue;
    this.textViewCustomerNameLabel = textViewCustomerNameLabel;
    this.textViewCustomerNameValue = textViewCustomerNameValue;
  }

  @NonNull
  public static ViewCustomerAccountFlackViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the view is inflated detached and no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomerAccountFlackViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomerAccountFlackViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns its
    // binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ViewCustomerAccountFlackViewLayoutBinding>inflateInternal(inflater, R.layout.view_customer_account_flack_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCustomerAccountFlackViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomerAccountFlackViewLayoutBinding>inflateInternal(inflater, R.layout.view_customer_account_flack_view_layout, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere; the view must come from this layout for the cast in
   * the overload below to succeed.
   */
  public static ViewCustomerAccountFlackViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomerAccountFlackViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // down to this abstract type.
    return (ViewCustomerAccountFlackViewLayoutBinding) bind(component, view, R.layout.view_customer_account_flack_view_layout);
  }
}
