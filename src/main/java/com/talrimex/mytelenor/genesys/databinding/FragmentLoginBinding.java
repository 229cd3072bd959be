/*
 * Exposes the views of the login layout as twenty public final fields and provides static
 * factories that inflate R.layout.fragment_login or bind a view already inflated from it. Among
 * the fields are a ViewFlipper, two custom input views, three buttons of one custom button type, a
 * CheckBox, a Lottie animation view, a toolbar and three ConstraintLayout containers. All of them
 * are set once in the protected constructor from views a subclass passes in. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind,
 * each using the default binding component unless one is given.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.SmsHintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Abstract: inflate and bind hand back the concrete subclass registered for
 * R.layout.fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonLoginTelenorAccount;

  @NonNull
  public final YtelTextView changeLanguageButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final YtelTextView errorLabel;

  /**
   * Typed as a plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View imageViewIllustrationLogin;

  @NonNull
  public final YtelInputView inputLabelLoginPhoneNumber;

  @NonNull
  public final YtelInputView inputViewSMSCode;

  @NonNull
  public final LinearLayout linearLayoutSMSButtonContainer;

  /**
   * A ViewFlipper shows one child at a time, switched with calls such as showNext or
   * setDisplayedChild; its children come from the layout.
   */
  @NonNull
  public final ViewFlipper loginPages;

  @NonNull
  public final LottieAnimationView logoYettel;

  @NonNull
  public final ConstraintLayout msisdnPageContent;

  @NonNull
  public final CheckBox rememberMeCheckBox;

  /**
   * Also a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SmsHintView smsHintDetail;

  @NonNull
  public final ConstraintLayout smsPageContent;

  @NonNull
  public final YtelTextView textViewLoginSubtitle;

  @NonNull
  public final YtelTextView title;

  @NonNull
  public final YettelButton toDashBoard;

  @NonNull
  public final YettelButton toSmsPageButton;

  @NonNull
  public final YtelToolbar toolbarLoginOnboarding;

  /**
   * Takes the twenty views in alphabetical order of their field names, so a subclass must supply
   * each view in that position rather than in layout order; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonLoginTelenorAccount, YtelTextView changeLanguageButton,
      ConstraintLayout content, YtelTextView errorLabel, View imageViewIllustrationLogin,
      YtelInputView inputLabelLoginPhoneNumber, YtelInputView inputViewSMSCode,
      LinearLayout linearLayoutSMSButtonContainer, ViewFlipper loginPages,
      LottieAnimationView logoYettel, ConstraintLayout msisdnPageContent,
      CheckBox rememberMeCheckBox, View separator, SmsHintView smsHintDetail,
      ConstraintLayout smsPageContent, YtelTextView textViewLoginSubtitle, YtelTextView title,
      YettelButton toDashBoard, YettelButton toSmsPageButton,
      YtelToolbar toolbarLoginOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginTelenorAccount = buttonLoginTelenorAccount;
    this.changeLanguageButton = changeLanguageButton;
    this.content = content;
    this.errorLabel = errorLabel;
    this.imageViewIllustrationLogin = imageViewIllustrationLogin;
    this.inputLabelLoginPhoneNumber = inputLabelLoginPhoneNumber;
    this.inputViewSMSCode = inputViewSMSCode;
    this.linearLayoutSMSButtonContainer = linearLayoutSMSButtonContainer;
    this.loginPages = loginPages;
    this.logoYettel = logoYettel;
    this.msisdnPageContent = msisdnPageContent;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.separator = separator;
    this.smsHintDetail = smsHintDetail;
    this.smsPageContent = smsPageContent;
    this.textViewLoginSubtitle = textViewLoginSubtitle;
    this.title = title;
    this.toDashBoard = toDashBoard;
    this.toSmsPageButton = toSmsPageButton;
    this.toolbarLoginOnboarding = toolbarLoginOnboarding;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the tree is inflated with no parent, not
    // attached, and bound with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; with a null root, attachToRoot has no effect and the tree
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout ends here: inflateInternal inflates R.layout.fragment_login,
    // attaches it to root when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // For a fragment_login view tree inflated elsewhere; view must be that tree's root, and the
    // default binding component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id, hence the cast to this
    // binding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
