/*
 * Holds typed references to the welcome screen's views, including a nested binding for the
 * environment section, plus static factories that inflate or bind the welcome screen layout. Every
 * inflate overload funnels into inflateInternal and every bind overload into the base bind, both
 * with R.layout.fragment_welcome_screen. A subclass locates the views and passes them to the
 * protected constructor, which assigns each one once. Callers use the public fields only after a
 * factory returns.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentWelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonPrimary;

  @NonNull
  public final YettelButton buttonSecondary;

  @NonNull
  public final YettelButton buttonSecondaryYolo;

  @NonNull
  public final LottieAnimationView chatBubbleAnimation;

  @NonNull
  public final ConstraintLayout constraintLayoutBackground;

  @NonNull
  public final ConstraintLayout constraintLayoutTipsSection;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbarSection;

  @NonNull
  public final LottieAnimationView imageViewToolbarLottie;

  /**
   * Unlike the other fields, this is a binding object for an included layout. Its own views are
   * reached through it rather than directly from this class.
   */
  @NonNull
  public final LayoutEnvironmentBinding layoutEnvironment;

  @NonNull
  public final YtelTextView textViewGripFeatures;

  @NonNull
  public final YtelTextView textViewLanguage;

  @NonNull
  public final YtelTextView textViewTips;

  @NonNull
  public final YtelTextView textViewTipsTitle;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * Assigns the located views to final fields. _localFieldCount goes to the base class, which
   * sizes its observed-field listeners by it; the subclass passes 0.
   */
  protected FragmentWelcomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonPrimary, YettelButton buttonSecondary,
      YettelButton buttonSecondaryYolo, LottieAnimationView chatBubbleAnimation,
      ConstraintLayout constraintLayoutBackground, ConstraintLayout constraintLayoutTipsSection,
      ConstraintLayout constraintLayoutToolbarSection, LottieAnimationView imageViewToolbarLottie,
      LayoutEnvironmentBinding layoutEnvironment, YtelTextView textViewGripFeatures,
      YtelTextView textViewLanguage, YtelTextView textViewTips, YtelTextView textViewTipsTitle,
      YtelTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonSecondaryYolo = buttonSecondaryYolo;
    this.chatBubbleAnimation = chatBubbleAnimation;
    this.constraintLayoutBackground = constraintLayoutBackground;
    this.constraintLayoutTipsSection = constraintLayoutTipsSection;
    this.constraintLayoutToolbarSection = constraintLayoutToolbarSection;
    this.imageViewToolbarLottie = imageViewToolbarLottie;
    this.layoutEnvironment = layoutEnvironment;
    this.textViewGripFeatures = textViewGripFeatures;
    this.textViewLanguage = textViewLanguage;
    this.textViewTips = textViewTips;
    this.textViewTipsTitle = textViewTipsTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, which stays null unless the app sets one. The call reaches
    // inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns this layout's binding. With
    // attachToRoot true the views join root; with false, root only provides layout parameters.
    return ViewDataBinding.<FragmentWelcomeScreenBinding>inflateInternal(inflater, R.layout.fragment_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unparented.
    return ViewDataBinding.<FragmentWelcomeScreenBinding>inflateInternal(inflater, R.layout.fragment_welcome_screen, null, false, component);
  }

  @Deprecated
  public static FragmentWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the cast narrows it to this layout's binding.
    return (FragmentWelcomeScreenBinding)bind(component, view, R.layout.fragment_welcome_screen);
  }

  public static FragmentWelcomeScreenBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
