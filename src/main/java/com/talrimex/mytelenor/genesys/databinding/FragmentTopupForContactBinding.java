/*
 * Holds typed, final references to the views of the fragment_topup_for_contact layout, plus static
 * helpers that inflate it or attach to an existing root. Each helper ends in a ViewDataBinding
 * call keyed by R.layout.fragment_topup_for_contact and casts the result back to this type.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.AddContactButton;

/**
 * Callers hold this abstract type, while FragmentTopupForContactBindingImpl supplies the views
 * through the protected constructor.
 */
public abstract class FragmentTopupForContactBinding extends ViewDataBinding {
  /**
   * contactsRecyclerView and couponsRecyclerView share a type, so their constructor positions
   * alone keep them apart.
   */
  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  @NonNull
  public final LottieAnimationView largeLoader;

  /**
   * AppCompatImageView, unlike the three placeholders, which are typed as plain ImageView.
   */
  @NonNull
  public final AppCompatImageView pencilIcon;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView phoneNumberErrorText;

  /**
   * placeholder1 through placeholder3 have the same type; their order in the constructor arguments
   * decides which view each field receives.
   */
  @NonNull
  public final ImageView placeholder1;

  @NonNull
  public final ImageView placeholder2;

  @NonNull
  public final ImageView placeholder3;

  @NonNull
  public final LottieAnimationView smallLoader;

  /**
   * The layout's root view, taken from slot 0 of the mapped array in the implementation.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AddContactButton topupAddContactButton;

  /**
   * Arguments arrive in alphabetical field order; _localFieldCount is forwarded to
   * ViewDataBinding, and the implementation passes 0.
   */
  protected FragmentTopupForContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactsRecyclerView, RecyclerView couponsRecyclerView,
      LottieAnimationView largeLoader, AppCompatImageView pencilIcon, EditText phoneNumberEditText,
      TextView phoneNumberErrorText, ImageView placeholder1, ImageView placeholder2,
      ImageView placeholder3, LottieAnimationView smallLoader,
      SwipeRefreshLayout swipeRefreshLayout, AddContactButton topupAddContactButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRecyclerView = contactsRecyclerView;
    this.couponsRecyclerView = couponsRecyclerView;
    this.largeLoader = largeLoader;
    this.pencilIcon = pencilIcon;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberErrorText = phoneNumberErrorText;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topupAddContactButton = topupAddContactButton;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentTopupForContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root contributes only layout params.
   */
  @NonNull
  public static FragmentTopupForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupForContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this layout's implementation for the given layout
    // id.
    return (FragmentTopupForContactBinding)bind(component, view, R.layout.fragment_topup_for_contact);
  }

  @NonNull
  @Deprecated
  public static FragmentTopupForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTopupForContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_for_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  public static FragmentTopupForContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTopupForContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_for_contact, null, false, component);
  }
}
