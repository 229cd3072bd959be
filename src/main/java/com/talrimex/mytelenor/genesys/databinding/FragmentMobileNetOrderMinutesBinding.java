/*
 * Declares the views of the fragment_mobile_net_order_minutes layout as final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass maps the view tree and fills every field once through the protected
 * constructor. The overloads without a component delegate to the ones that take
 * DataBindingUtil.getDefaultComponent(). Those in turn call the library's bind or inflateInternal
 * with this layout id and cast the result to this type.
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
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Abstract, so callers get an instance from bind or inflate and reach the views through the public
 * final fields.
 */
public abstract class FragmentMobileNetOrderMinutesBinding extends ViewDataBinding {
  @NonNull
  public final YtelCheckableCardView checkableCardViewMobileNetOrderMinutesDaily;

  @NonNull
  public final YtelCheckableCardView checkableCardViewMobileNetOrderMinutesMonthly;

  @NonNull
  public final YtelCheckableCardView checkableCardViewMobileNetOrderMinutesWeekly;

  @NonNull
  public final AppCompatImageView imageViewMobileNetOrderMinutesIcon;

  @NonNull
  public final YettelButton telenorButtonMobileNetOrderMinutesAction;

  @NonNull
  public final YettelButton telenorButtonMobileNetOrderMinutesCancel;

  @NonNull
  public final YtelTextView textViewMobileNetOrderMinutesInfo;

  protected FragmentMobileNetOrderMinutesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelCheckableCardView checkableCardViewMobileNetOrderMinutesDaily,
      YtelCheckableCardView checkableCardViewMobileNetOrderMinutesMonthly,
      YtelCheckableCardView checkableCardViewMobileNetOrderMinutesWeekly,
      AppCompatImageView imageViewMobileNetOrderMinutesIcon,
      YettelButton telenorButtonMobileNetOrderMinutesAction,
      YettelButton telenorButtonMobileNetOrderMinutesCancel,
      YtelTextView textViewMobileNetOrderMinutesInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableCardViewMobileNetOrderMinutesDaily = checkableCardViewMobileNetOrderMinutesDaily;
    this.checkableCardViewMobileNetOrderMinutesMonthly = checkableCardViewMobileNetOrderMinutesMonthly;
    this.checkableCardViewMobileNetOrderMinutesWeekly = checkableCardViewMobileNetOrderMinutesWeekly;
    this.imageViewMobileNetOrderMinutesIcon = imageViewMobileNetOrderMinutesIcon;
    this.telenorButtonMobileNetOrderMinutesAction = telenorButtonMobileNetOrderMinutesAction;
    this.telenorButtonMobileNetOrderMinutesCancel = telenorButtonMobileNetOrderMinutesCancel;
    this.textViewMobileNetOrderMinutesInfo = textViewMobileNetOrderMinutesInfo;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMobileNetOrderMinutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileNetOrderMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with
    // true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileNetOrderMinutesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for the view against this layout id, and the cast relies on
    // that id being this class's own layout.
    return (FragmentMobileNetOrderMinutesBinding)bind(component, view, R.layout.fragment_mobile_net_order_minutes);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetOrderMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned fields already point at the new
    // views.
    return (FragmentMobileNetOrderMinutesBinding)inflateInternal(inflater, R.layout.fragment_mobile_net_order_minutes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileNetOrderMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view carries no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetOrderMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return (FragmentMobileNetOrderMinutesBinding)inflateInternal(inflater, R.layout.fragment_mobile_net_order_minutes, null, false, component);
  }
}
