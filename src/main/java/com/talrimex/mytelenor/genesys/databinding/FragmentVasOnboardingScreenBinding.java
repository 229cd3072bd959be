/*
 * Gives typed, non-null references to the ten views of the fragment_vas_onboarding_screen layout.
 * The views form a starter panel and a parking panel, and each panel holds a root container, an
 * image, a title, a body text and a button. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by wrapping an already inflated view with
 * bind. Every overload ends in a ViewDataBinding helper keyed by the same layout id, and the final
 * fields are set once in the constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentVasOnboardingScreenBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonParkingScreen;

  @NonNull
  public final YettelButton buttonStarterScreen;

  @NonNull
  public final AppCompatImageView imageViewParkingScreen;

  @NonNull
  public final AppCompatImageView imageViewStarterScreen;

  @NonNull
  public final ConstraintLayout rootParkingScreen;

  @NonNull
  public final ConstraintLayout rootStarterScreen;

  @NonNull
  public final YtelTextView textViewTextParkingScreen;

  @NonNull
  public final YtelTextView textViewTextStarterScreen;

  @NonNull
  public final YtelTextView textViewTitleParkingScreen;

  @NonNull
  public final YtelTextView textViewTitleStarterScreen;

  /**
   * Takes the views in alphabetical order of field name, so a subclass must pass them in exactly
   * this order. Each view type appears twice, so swapping a starter argument with its parking
   * partner would still compile and silently cross-wire the two panels. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected FragmentVasOnboardingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonParkingScreen, YettelButton buttonStarterScreen,
      AppCompatImageView imageViewParkingScreen, AppCompatImageView imageViewStarterScreen,
      ConstraintLayout rootParkingScreen, ConstraintLayout rootStarterScreen,
      YtelTextView textViewTextParkingScreen, YtelTextView textViewTextStarterScreen,
      YtelTextView textViewTitleParkingScreen, YtelTextView textViewTitleStarterScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParkingScreen = buttonParkingScreen;
    this.buttonStarterScreen = buttonStarterScreen;
    this.imageViewParkingScreen = imageViewParkingScreen;
    this.imageViewStarterScreen = imageViewStarterScreen;
    this.rootParkingScreen = rootParkingScreen;
    this.rootStarterScreen = rootStarterScreen;
    this.textViewTextParkingScreen = textViewTextParkingScreen;
    this.textViewTextStarterScreen = textViewTextStarterScreen;
    this.textViewTitleParkingScreen = textViewTitleParkingScreen;
    this.textViewTitleStarterScreen = textViewTitleStarterScreen;
  }

  @NonNull
  public static FragmentVasOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument overload, which
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVasOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentVasOnboardingScreenBinding>inflateInternal(inflater, R.layout.fragment_vas_onboarding_screen, null, false, component);
  }

  @NonNull
  public static FragmentVasOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVasOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated top view and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<FragmentVasOnboardingScreenBinding>inflateInternal(inflater, R.layout.fragment_vas_onboarding_screen, root, attachToRoot, component);
  }

  public static FragmentVasOnboardingScreenBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_vas_onboarding_screen, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVasOnboardingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for this layout id; the cast relies on that binding being a
    // subclass of this type.
    return (FragmentVasOnboardingScreenBinding)bind(component, view, R.layout.fragment_vas_onboarding_screen);
  }
}
