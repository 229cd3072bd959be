/*
 * Holds typed references to the views of the bus timetable layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * fragment_bus_timetable. The shorter overloads only add DataBindingUtil's default component
 * before delegating. A concrete subclass resolves the views and fills the final fields through the
 * protected constructor, and callers read those fields after inflation. No state is kept beyond
 * those view references.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Abstract, so instances come from a subclass that finds the views and passes them to the
 * protected constructor; every field is final and set once there.
 */
public abstract class FragmentBusTimetableBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonBusFlack;

  @NonNull
  public final CardView cardViewBus;

  @NonNull
  public final YtelTextView contactTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout customerServiceContent;

  @NonNull
  public final ContainerFlackView customerServiceFlack;

  @NonNull
  public final AppCompatImageView customerServiceIcon;

  @NonNull
  public final AppCompatImageView iconNavi;

  @NonNull
  public final YtelTextView importantContent;

  @NonNull
  public final ContainerFlackView importantFlack;

  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final LottieAnimationView smallLoader;

  /**
   * In the concrete binding this is the root of the inflated tree, not a view found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YtelTextView textViewBusFlackDescription;

  @NonNull
  public final YtelTextView textViewBusFlackLink;

  @NonNull
  public final YtelTextView textViewBusFlackTitle;

  @NonNull
  public final YtelTextView titleTextView;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so the subclass
   * must cast each array entry into the matching slot; two arguments of the same type, such as
   * largeLoader and smallLoader, could be swapped without a compile error.
   */
  protected FragmentBusTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonBusFlack, CardView cardViewBus, YtelTextView contactTextView,
      ConstraintLayout container, ConstraintLayout customerServiceContent,
      ContainerFlackView customerServiceFlack, AppCompatImageView customerServiceIcon,
      AppCompatImageView iconNavi, YtelTextView importantContent, ContainerFlackView importantFlack,
      LottieAnimationView largeLoader, LottieAnimationView smallLoader,
      SwipeRefreshLayout swipeRefreshLayout, YtelTextView textViewBusFlackDescription,
      YtelTextView textViewBusFlackLink, YtelTextView textViewBusFlackTitle,
      YtelTextView titleTextView) {
    // _localFieldCount tells the base class how many observed fields it tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBusFlack = buttonBusFlack;
    this.cardViewBus = cardViewBus;
    this.contactTextView = contactTextView;
    this.container = container;
    this.customerServiceContent = customerServiceContent;
    this.customerServiceFlack = customerServiceFlack;
    this.customerServiceIcon = customerServiceIcon;
    this.iconNavi = iconNavi;
    this.importantContent = importantContent;
    this.importantFlack = importantFlack;
    this.largeLoader = largeLoader;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewBusFlackDescription = textViewBusFlackDescription;
    this.textViewBusFlackLink = textViewBusFlackLink;
    this.textViewBusFlackTitle = textViewBusFlackTitle;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates with no parent, so the returned root carries no layout params from a container;
   * delegates to the component overload with the default component.
   */
  @NonNull
  public static FragmentBusTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and when attachToRoot is true the inflated tree is also added to
   * it, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentBusTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bus_timetable and returns the binding typed as
    // this class; component may be null.
    return ViewDataBinding.<FragmentBusTimetableBinding>inflateInternal(inflater, R.layout.fragment_bus_timetable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBusTimetableBinding>inflateInternal(inflater, R.layout.fragment_bus_timetable, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  public static FragmentBusTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast holds only
    // for a view inflated from fragment_bus_timetable.
    return (FragmentBusTimetableBinding)bind(component, view, R.layout.fragment_bus_timetable);
  }
}
