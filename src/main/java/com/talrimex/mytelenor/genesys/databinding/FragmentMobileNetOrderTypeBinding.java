/*
 * Exposes the views of the fragment_mobile_net_order_type layout as final fields: two checkable
 * icon cards, an icon, an info text and two buttons. The protected constructor assigns each field
 * once, in parameter order. The static bind and inflate overloads all funnel into the library's
 * bind or inflateInternal with this layout id, with the shorter ones supplying
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Instances come from the factories, which return a concrete subclass; the abstract type is what
 * callers hold.
 */
public abstract class FragmentMobileNetOrderTypeBinding extends ViewDataBinding {
  @NonNull
  public final YtelCheckableCardIconView checkableCardViewMobileNetTypeRenewable;

  @NonNull
  public final YtelCheckableCardIconView checkableCardViewMobileNetTypeSingle;

  @NonNull
  public final AppCompatImageView imageViewMobileNetOrderTypeIcon;

  @NonNull
  public final YettelButton telenorButtonMobileNetOrderTypeAction;

  @NonNull
  public final YettelButton telenorButtonMobileNetOrderTypeCancel;

  @NonNull
  public final YtelTextView textViewMobileNetOrderTypeInfo;

  /**
   * The renewable card is taken before the single card, then the icon, action button, cancel
   * button and text; a subclass must supply its mapped views in exactly this order.
   */
  protected FragmentMobileNetOrderTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      YtelCheckableCardIconView checkableCardViewMobileNetTypeRenewable,
      YtelCheckableCardIconView checkableCardViewMobileNetTypeSingle,
      AppCompatImageView imageViewMobileNetOrderTypeIcon,
      YettelButton telenorButtonMobileNetOrderTypeAction,
      YettelButton telenorButtonMobileNetOrderTypeCancel,
      YtelTextView textViewMobileNetOrderTypeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableCardViewMobileNetTypeRenewable = checkableCardViewMobileNetTypeRenewable;
    this.checkableCardViewMobileNetTypeSingle = checkableCardViewMobileNetTypeSingle;
    this.imageViewMobileNetOrderTypeIcon = imageViewMobileNetOrderTypeIcon;
    this.telenorButtonMobileNetOrderTypeAction = telenorButtonMobileNetOrderTypeAction;
    this.telenorButtonMobileNetOrderTypeCancel = telenorButtonMobileNetOrderTypeCancel;
    this.textViewMobileNetOrderTypeInfo = textViewMobileNetOrderTypeInfo;
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new tree.
   */
  public static FragmentMobileNetOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileNetOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; when true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileNetOrderTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against this layout id, and the cast depends on that match.
    return (FragmentMobileNetOrderTypeBinding)bind(component, view, R.layout.fragment_mobile_net_order_type);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so all fields are populated when this returns.
    return (FragmentMobileNetOrderTypeBinding)inflateInternal(inflater, R.layout.fragment_mobile_net_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileNetOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view has no container layout parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return (FragmentMobileNetOrderTypeBinding)inflateInternal(inflater, R.layout.fragment_mobile_net_order_type, null, false, component);
  }
}
