/*
 * Abstract data-binding type for one opening-hours row, holding the dayName and openingHour
 * TextViews. The overloads without a component pass DataBindingUtil's default component on to the
 * component-taking versions. Those versions give R.layout.item_opening_hours to ViewDataBinding,
 * and the data binding library creates the concrete binding for that layout.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public abstract class ItemOpeningHoursBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView openingHour;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete row
   * binding passes 0.
   */
  protected ItemOpeningHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayName, TextView openingHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
    this.openingHour = openingHour;
  }

  @NonNull
  public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOpeningHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, then returns the
    // binding made for the inflated view.
    return ViewDataBinding.<ItemOpeningHoursBinding>inflateInternal(inflater, R.layout.item_opening_hours, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the row comes back detached from any parent.
    return ViewDataBinding.<ItemOpeningHoursBinding>inflateInternal(inflater, R.layout.item_opening_hours, null, false, component);
  }

  @Deprecated
  public static ItemOpeningHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the opening hours layout, because the
    // layout id decides which binding type the library creates.
    return (ItemOpeningHoursBinding)bind(component, view, R.layout.item_opening_hours);
  }
}
