/*
 * Exposes the views of the fragment_facelifted_settings_theme_bottom_sheet layout as typed final
 * fields, and carries one bindable ContainerViewModel variable. Callers get an instance from an
 * inflate overload, which builds the view tree from the layout id, or from a bind overload, which
 * wraps a tree that is already inflated. Both kinds of overload end in a ViewDataBinding helper
 * that receives this layout id. The concrete subclass resolves the view references and implements
 * setViewmodel, while getViewmodel here reads the shared mViewmodel field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel;

public abstract class FragmentFaceliftedSettingsThemeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonChangeTheme;

  @NonNull
  public final MaterialCardView cardViewDarkFlack;

  @NonNull
  public final MaterialCardView cardViewLightFlack;

  @NonNull
  public final AppCompatImageView imageViewDotPicker1;

  @NonNull
  public final AppCompatImageView imageViewDotPicker2;

  @NonNull
  public final YtelTextView textViewActiveState1;

  @NonNull
  public final YtelTextView textViewActiveState2;

  @NonNull
  public final YtelTextView textViewBottomSheetTitle;

  @NonNull
  public final YtelTextView textViewFlackTitle1;

  @NonNull
  public final YtelTextView textViewFlackTitle2;

  /**
   * Only the subclass setter writes this field, so it stays null until setViewmodel is called.
   */
  @Bindable
  protected ContainerViewModel mViewmodel;

  /**
   * The subclass passes each view already cast, in field order rather than layout order.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentFaceliftedSettingsThemeBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, YettelButton buttonChangeTheme,
      MaterialCardView cardViewDarkFlack, MaterialCardView cardViewLightFlack,
      AppCompatImageView imageViewDotPicker1, AppCompatImageView imageViewDotPicker2,
      YtelTextView textViewActiveState1, YtelTextView textViewActiveState2,
      YtelTextView textViewBottomSheetTitle, YtelTextView textViewFlackTitle1,
      YtelTextView textViewFlackTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeTheme = buttonChangeTheme;
    this.cardViewDarkFlack = cardViewDarkFlack;
    this.cardViewLightFlack = cardViewLightFlack;
    this.imageViewDotPicker1 = imageViewDotPicker1;
    this.imageViewDotPicker2 = imageViewDotPicker2;
    this.textViewActiveState1 = textViewActiveState1;
    this.textViewActiveState2 = textViewActiveState2;
    this.textViewBottomSheetTitle = textViewBottomSheetTitle;
    this.textViewFlackTitle1 = textViewFlackTitle1;
    this.textViewFlackTitle2 = textViewFlackTitle2;
  }

  /**
   * The subclass implementation decides whether storing the model also marks the binding dirty.
   */
  public abstract void setViewmodel(@Nullable ContainerViewModel viewmodel);

  /**
   * Returns null when no model has been set, so callers must check the result before use.
   */
  @Nullable
  public ContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout params, and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentFaceliftedSettingsThemeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout_ attributes on the top-level view have no container to resolve
   * against.
   */
  @NonNull
  public static FragmentFaceliftedSettingsThemeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the layout and returns the binding of
   * the matching type.
   */
  @Deprecated
  @NonNull
  public static FragmentFaceliftedSettingsThemeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftedSettingsThemeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_facelifted_settings_theme_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Works like the overload above, but with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentFaceliftedSettingsThemeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftedSettingsThemeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_facelifted_settings_theme_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFaceliftedSettingsThemeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base call looks up a binding for this layout id, and the cast assumes the view really came
   * from fragment_facelifted_settings_theme_bottom_sheet.
   */
  @Deprecated
  public static FragmentFaceliftedSettingsThemeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFaceliftedSettingsThemeBottomSheetBinding)bind(component, view, R.layout.fragment_facelifted_settings_theme_bottom_sheet);
  }
}
