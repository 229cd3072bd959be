/*
 * Holds typed, non-null references to the views of the fragment_settings_personal layout, so
 * callers reach them as fields instead of looking them up by id. The static bind and inflate
 * methods pass that layout's resource id to ViewDataBinding.bind or inflateInternal and cast the
 * result to this type. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The subclass
 * FragmentSettingsPersonalBindingImpl fills the constructor from the array that data binding maps
 * out of the inflated tree. Each field is final and set once there, so the references stay fixed
 * for the binding's life.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelIconView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text.YtelEditText;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Abstract with a protected constructor, so it is never instantiated directly; a subclass such as
 * FragmentSettingsPersonalBindingImpl passes in the views it found.
 */
public abstract class FragmentSettingsPersonalBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton appButtonLanguageChange;

  @NonNull
  public final LottieAnimationView contactsContentLoader;

  @NonNull
  public final FrameLayout contactsFrameLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ContainerFlackView containerFlackViewContacts;

  @NonNull
  public final ContainerFlackView containerFlackViewCustomize;

  @NonNull
  public final YtelFlackView flackViewAppVersion;

  @NonNull
  public final YtelFlackView flackViewLogout;

  @NonNull
  public final YtelFlackView flackViewReview;

  @NonNull
  public final YtelFlackView flackViewTerms;

  @NonNull
  public final YtelIconView iconViewDarkMode;

  @NonNull
  public final YtelIconView iconViewLightMode;

  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final LinearLayout linearLayoutSettingsBiometricSection;

  @NonNull
  public final LinearLayout linearLayoutSettingsContactsContent;

  @NonNull
  public final ImageView placeholder1;

  @NonNull
  public final ImageView placeholder2;

  @NonNull
  public final RecyclerView recyclerViewSettingsContacts;

  /**
   * Despite its name this is not the slot-0 view: the Impl fills it from bindings[1], a
   * NestedScrollView, while bindings[0] goes to swipeRefreshLayout.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final LottieAnimationView smallLoader;

  /**
   * Filled from bindings[0], the outermost mapped slot, whose tag the Impl clears right after
   * construction.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat switchSettingsCustomizationBiometric;

  @NonNull
  public final YtelTextView textViewSettingsBiometricSection;

  @NonNull
  public final TextView textViewSettingsContactErrorText;

  @NonNull
  public final YtelTextView textViewSettingsCustomizationBiometricSwitchTitle;

  @NonNull
  public final YtelTextView textViewSettingsCustomizationDescription;

  @NonNull
  public final ConstraintLayout userContent;

  @NonNull
  public final LottieAnimationView userContentLoader;

  @NonNull
  public final ContainerFlackView userFlack;

  @NonNull
  public final FrameLayout userFrameLayout;

  @NonNull
  public final HintView userHint;

  @NonNull
  public final YtelEditText userNameEditText;

  @NonNull
  public final YtelTextView userNameLabel;

  @NonNull
  public final YtelTextView userPhoneNumberLabel;

  @NonNull
  public final TextView userPhoneNumberValue;

  @NonNull
  public final View viewSepartorBiometrics;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order. Several share a
   * type: four LottieAnimationView, four YtelFlackView and five YtelTextView. A subclass that
   * passes two same-typed views in the wrong order therefore gets fields wired to the wrong views
   * with no error.
   */
  protected FragmentSettingsPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton appButtonLanguageChange,
      LottieAnimationView contactsContentLoader, FrameLayout contactsFrameLayout,
      ConstraintLayout container, ContainerFlackView containerFlackViewContacts,
      ContainerFlackView containerFlackViewCustomize, YtelFlackView flackViewAppVersion,
      YtelFlackView flackViewLogout, YtelFlackView flackViewReview, YtelFlackView flackViewTerms,
      YtelIconView iconViewDarkMode, YtelIconView iconViewLightMode,
      LottieAnimationView largeLoader, LinearLayout linearLayoutSettingsBiometricSection,
      LinearLayout linearLayoutSettingsContactsContent, ImageView placeholder1,
      ImageView placeholder2, RecyclerView recyclerViewSettingsContacts, NestedScrollView root,
      LottieAnimationView smallLoader, SwipeRefreshLayout swipeRefreshLayout,
      SwitchCompat switchSettingsCustomizationBiometric, YtelTextView textViewSettingsBiometricSection,
      TextView textViewSettingsContactErrorText,
      YtelTextView textViewSettingsCustomizationBiometricSwitchTitle,
      YtelTextView textViewSettingsCustomizationDescription, ConstraintLayout userContent,
      LottieAnimationView userContentLoader, ContainerFlackView userFlack,
      FrameLayout userFrameLayout, HintView userHint, YtelEditText userNameEditText,
      YtelTextView userNameLabel, YtelTextView userPhoneNumberLabel,
      TextView userPhoneNumberValue, View viewSepartorBiometrics) {
    // _localFieldCount sizes the base class's table of observed fields; the views are not counted
    // in it, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appButtonLanguageChange = appButtonLanguageChange;
    this.contactsContentLoader = contactsContentLoader;
    this.contactsFrameLayout = contactsFrameLayout;
    this.container = container;
    this.containerFlackViewContacts = containerFlackViewContacts;
    this.containerFlackViewCustomize = containerFlackViewCustomize;
    this.flackViewAppVersion = flackViewAppVersion;
    this.flackViewLogout = flackViewLogout;
    this.flackViewReview = flackViewReview;
    this.flackViewTerms = flackViewTerms;
    this.iconViewDarkMode = iconViewDarkMode;
    this.iconViewLightMode = iconViewLightMode;
    this.largeLoader = largeLoader;
    this.linearLayoutSettingsBiometricSection = linearLayoutSettingsBiometricSection;
    this.linearLayoutSettingsContactsContent = linearLayoutSettingsContactsContent;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.recyclerViewSettingsContacts = recyclerViewSettingsContacts;
    this.root = root;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchSettingsCustomizationBiometric = switchSettingsCustomizationBiometric;
    this.textViewSettingsBiometricSection = textViewSettingsBiometricSection;
    this.textViewSettingsContactErrorText = textViewSettingsContactErrorText;
    this.textViewSettingsCustomizationBiometricSwitchTitle = textViewSettingsCustomizationBiometricSwitchTitle;
    this.textViewSettingsCustomizationDescription = textViewSettingsCustomizationDescription;
    this.userContent = userContent;
    this.userContentLoader = userContentLoader;
    this.userFlack = userFlack;
    this.userFrameLayout = userFrameLayout;
    this.userHint = userHint;
    this.userNameEditText = userNameEditText;
    this.userNameLabel = userNameLabel;
    this.userPhoneNumberLabel = userPhoneNumberLabel;
    this.userPhoneNumberValue = userPhoneNumberValue;
    this.viewSepartorBiometrics = viewSepartorBiometrics;
  }

  /**
   * Wraps a view tree already inflated from fragment_settings_personal, using the default binding
   * component.
   */
  public static FragmentSettingsPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated tree is added to parent. With false, a non-null parent
   * only supplies layout parameters for the tree's root, and the caller must add the tree itself.
   */
  @NonNull
  public static FragmentSettingsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged, null included, and whatever ViewDataBinding.bind returns
   * for this layout id is cast to this type.
   */
  @Deprecated
  public static FragmentSettingsPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsPersonalBinding)bind(component, view, R.layout.fragment_settings_personal);
  }

  /**
   * All three non-bind overloads end in inflateInternal, either here or in the two-argument form
   * below. The cast depends on inflateInternal building a binding for fragment_settings_personal.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSettingsPersonalBinding)inflateInternal(inflater, R.layout.fragment_settings_personal, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and its root's layout parameters are
   * not resolved against any container until the caller adds it.
   */
  @NonNull
  public static FragmentSettingsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the same as calling the four-argument form with no parent.
    return (FragmentSettingsPersonalBinding)inflateInternal(inflater, R.layout.fragment_settings_personal, null, false, component);
  }
}
