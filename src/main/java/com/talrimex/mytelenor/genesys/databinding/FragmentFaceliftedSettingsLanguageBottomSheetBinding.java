/*
 * Declares the binding for the settings language bottom sheet layout. Its views are a button, two
 * card views, two dot-picker images, two flack titles, two active-state texts and a sheet title,
 * all public final fields set once in the protected constructor. It also carries one bindable
 * variable, mViewmodel of type ContainerViewModel, which is read through getViewmodel and set
 * through the abstract setViewmodel that a subclass supplies. Static inflate and bind overloads
 * reach the base class using R.layout.fragment_facelifted_settings_language_bottom_sheet, with
 * DataBindingUtil's default component when none is passed.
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

public abstract class FragmentFaceliftedSettingsLanguageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonChangeLanguage;

  @NonNull
  public final MaterialCardView cardViewEnglishFlack;

  @NonNull
  public final MaterialCardView cardViewHungarianFlack;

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

  @Bindable
  protected ContainerViewModel mViewmodel;

  /**
   * View arguments arrive in field order, and the subclass picks each one from its mapped array by
   * id, so this parameter order decides which view lands in which field.
   */
  protected FragmentFaceliftedSettingsLanguageBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, YettelButton buttonChangeLanguage,
      MaterialCardView cardViewEnglishFlack, MaterialCardView cardViewHungarianFlack,
      AppCompatImageView imageViewDotPicker1, AppCompatImageView imageViewDotPicker2,
      YtelTextView textViewActiveState1, YtelTextView textViewActiveState2,
      YtelTextView textViewBottomSheetTitle, YtelTextView textViewFlackTitle1,
      YtelTextView textViewFlackTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeLanguage = buttonChangeLanguage;
    this.cardViewEnglishFlack = cardViewEnglishFlack;
    this.cardViewHungarianFlack = cardViewHungarianFlack;
    this.imageViewDotPicker1 = imageViewDotPicker1;
    this.imageViewDotPicker2 = imageViewDotPicker2;
    this.textViewActiveState1 = textViewActiveState1;
    this.textViewActiveState2 = textViewActiveState2;
    this.textViewBottomSheetTitle = textViewBottomSheetTitle;
    this.textViewFlackTitle1 = textViewFlackTitle1;
    this.textViewFlackTitle2 = textViewFlackTitle2;
  }

  @Nullable
  public ContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract so the concrete binding decides how a new value is stored.
   */
  public abstract void setViewmodel(@Nullable ContainerViewModel viewmodel);

  @NonNull
  public static FragmentFaceliftedSettingsLanguageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaceliftedSettingsLanguageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceliftedSettingsLanguageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both the parent-taking and the parent-less paths reach inflateInternal with this layout id;
    // the type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentFaceliftedSettingsLanguageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_facelifted_settings_language_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFaceliftedSettingsLanguageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftedSettingsLanguageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_facelifted_settings_language_bottom_sheet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static FragmentFaceliftedSettingsLanguageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceliftedSettingsLanguageBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFaceliftedSettingsLanguageBottomSheetBinding)bind(component, view, R.layout.fragment_facelifted_settings_language_bottom_sheet);
  }
}
