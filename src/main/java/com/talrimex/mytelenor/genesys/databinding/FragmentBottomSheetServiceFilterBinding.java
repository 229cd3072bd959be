/*
 * Base type for a data-binding wrapper exposing 22 views of one layout as public final fields.
 * These are twelve YtelCheckboxCard views, five YtelTextView labels, one button, a
 * NestedScrollView, a LinearLayout, a Guideline and a plain View. A subclass supplies every
 * reference through the protected constructor. The static inflate and bind overloads find that
 * subclass through the data-binding library, passing the default component when none is given. The
 * class holds no state or logic beyond these references.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.YtelCheckboxCard;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentBottomSheetServiceFilterBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonServiceFilterAction;

  /**
   * Each of the twelve cards is its own field rather than part of a collection, so code that reads
   * or resets them must name each one.
   */
  @NonNull
  public final YtelCheckboxCard cardIconviewEntertainment;

  @NonNull
  public final YtelCheckboxCard cardIconviewMobilnet;

  @NonNull
  public final YtelCheckboxCard cardIconviewRoaming;

  @NonNull
  public final YtelCheckboxCard cardIconviewVoice;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodDaily;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodMonthly;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodOther;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodWeekly;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceCategoryFilterTypeRenewable;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceCategoryFilterTypeSingle;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceStatusActive;

  @NonNull
  public final YtelCheckboxCard checkableCardViewServiceStatusAvailable;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as an anchor for constraints.
   */
  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final NestedScrollView nestedScrollViewServiceFilterContent;

  /**
   * A LinearLayout kept in its own field. getRoot() returns the view passed to the super
   * constructor as _root, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final YtelTextView textViewCategoryTitle;

  @NonNull
  public final YtelTextView textViewPeriodTitle;

  @NonNull
  public final YtelTextView textViewServiceFilterTitle;

  @NonNull
  public final YtelTextView textViewStateTitle;

  @NonNull
  public final YtelTextView textViewTypeTitle;

  /**
   * Typed only as View, so callers need a cast for any subtype methods.
   */
  @NonNull
  public final View viewBottom;

  protected FragmentBottomSheetServiceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonServiceFilterAction,
      YtelCheckboxCard cardIconviewEntertainment, YtelCheckboxCard cardIconviewMobilnet,
      YtelCheckboxCard cardIconviewRoaming, YtelCheckboxCard cardIconviewVoice,
      YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodDaily,
      YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodMonthly,
      YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodOther,
      YtelCheckboxCard checkableCardViewServiceCategoryFilterPeriodWeekly,
      YtelCheckboxCard checkableCardViewServiceCategoryFilterTypeRenewable,
      YtelCheckboxCard checkableCardViewServiceCategoryFilterTypeSingle,
      YtelCheckboxCard checkableCardViewServiceStatusActive,
      YtelCheckboxCard checkableCardViewServiceStatusAvailable, Guideline guideLineVertical,
      NestedScrollView nestedScrollViewServiceFilterContent, LinearLayout root,
      YtelTextView textViewCategoryTitle, YtelTextView textViewPeriodTitle,
      YtelTextView textViewServiceFilterTitle, YtelTextView textViewStateTitle,
      YtelTextView textViewTypeTitle, View viewBottom) {
    // The arguments are stored in declaration order with no null checks, so the @NonNull on each
    // field depends on the subclass passing real views. _localFieldCount sizes ViewDataBinding's
    // per-field observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonServiceFilterAction = buttonServiceFilterAction;
    this.cardIconviewEntertainment = cardIconviewEntertainment;
    this.cardIconviewMobilnet = cardIconviewMobilnet;
    this.cardIconviewRoaming = cardIconviewRoaming;
    this.cardIconviewVoice = cardIconviewVoice;
    this.checkableCardViewServiceCategoryFilterPeriodDaily = checkableCardViewServiceCategoryFilterPeriodDaily;
    this.checkableCardViewServiceCategoryFilterPeriodMonthly = checkableCardViewServiceCategoryFilterPeriodMonthly;
    this.checkableCardViewServiceCategoryFilterPeriodOther = checkableCardViewServiceCategoryFilterPeriodOther;
    this.checkableCardViewServiceCategoryFilterPeriodWeekly = checkableCardViewServiceCategoryFilterPeriodWeekly;
    this.checkableCardViewServiceCategoryFilterTypeRenewable = checkableCardViewServiceCategoryFilterTypeRenewable;
    this.checkableCardViewServiceCategoryFilterTypeSingle = checkableCardViewServiceCategoryFilterTypeSingle;
    this.checkableCardViewServiceStatusActive = checkableCardViewServiceStatusActive;
    this.checkableCardViewServiceStatusAvailable = checkableCardViewServiceStatusAvailable;
    this.guideLineVertical = guideLineVertical;
    this.nestedScrollViewServiceFilterContent = nestedScrollViewServiceFilterContent;
    this.root = root;
    this.textViewCategoryTitle = textViewCategoryTitle;
    this.textViewPeriodTitle = textViewPeriodTitle;
    this.textViewServiceFilterTitle = textViewServiceFilterTitle;
    this.textViewStateTitle = textViewStateTitle;
    this.textViewTypeTitle = textViewTypeTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentBottomSheetServiceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with a null parent and false, the root comes
    // back detached.
    return ViewDataBinding.<FragmentBottomSheetServiceFilterBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_service_filter, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup parameter, not the LinearLayout field of the same name,
    // which static code cannot reach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to the given parent; with false, the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentBottomSheetServiceFilterBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_service_filter, root, attachToRoot, component);
  }

  public static FragmentBottomSheetServiceFilterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetServiceFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the library by this layout id and casts the result to this
    // type.
    return (FragmentBottomSheetServiceFilterBinding)bind(component, view, R.layout.fragment_bottom_sheet_service_filter);
  }
}
