/*
 * Holds the views of the fragment_subscription_registration layout in public final fields: a form
 * of text inputs with a check box, a consent area, an offer carousel with an indicator, a Compose
 * host, cards and a submit button. An instance comes from the static inflate overloads, which
 * build a new tree from the layout, or from bind, which wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those delegate to ViewDataBinding. The class only stores references, which a
 * subclass supplies in constructor order.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.dot_indicator.AnimateDotIndicator;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Every field is final and assigned once in the constructor, so the set of views never changes for
 * a given binding.
 */
public abstract class FragmentSubscriptionRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonXmasSubscriptionRegistration;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final ConstraintLayout cardViewUpperInner;

  /**
   * A ComposeView shows nothing until calling code sets its Compose content.
   */
  @NonNull
  public final ComposeView composeViewSmallCards;

  @NonNull
  public final ConstraintLayout constraintLayoutBiggerUpperCard;

  @NonNull
  public final YtelTextView cookiesConsentButton;

  @NonNull
  public final LinearLayout cookiesConsentHolder;

  @NonNull
  public final AnimateDotIndicator dotsIndicatorOffers;

  @NonNull
  public final AppCompatImageView imageViewUpperCard;

  /**
   * The four input fields share a type, so only constructor position tells them apart.
   */
  @NonNull
  public final YtelInputView inputViewXmasSubRegEmail;

  @NonNull
  public final YtelInputView inputViewXmasSubRegEmailAgain;

  @NonNull
  public final YtelInputView inputViewXmasSubRegFirstName;

  @NonNull
  public final YtelInputView inputViewXmasSubRegLastName;

  /**
   * Declared as ConstraintLayout whatever its name says; the subclass cast for this slot must
   * produce that type.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutOfferCardsContainer;

  /**
   * The check box and its label are separate fields, so a click on the label does not toggle the
   * box unless code connects them.
   */
  @NonNull
  public final CheckBox rememberMeCheckBox;

  @NonNull
  public final YtelTextView rememberMeCheckBoxText;

  /**
   * A Space takes up layout room but draws nothing.
   */
  @NonNull
  public final Space spaceFirst;

  @NonNull
  public final YtelTextView textUpperCard;

  @NonNull
  public final YtelTextView textViewOfferCardsTitle;

  @NonNull
  public final YtelTextView titleUpperCard;

  /**
   * A ViewPager shows no pages until calling code gives it an adapter.
   */
  @NonNull
  public final ViewPager viewPagerOfferCards;

  /**
   * The order of the view parameters must match the order in which the subclass passes them.
   * Several parameters share a type (five text views, four inputs, three ConstraintLayouts), so a
   * swap still compiles but assigns the wrong views.
   */
  protected FragmentSubscriptionRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonXmasSubscriptionRegistration, CardView cardViewBottom,
      ConstraintLayout cardViewUpperInner, ComposeView composeViewSmallCards,
      ConstraintLayout constraintLayoutBiggerUpperCard, YtelTextView cookiesConsentButton,
      LinearLayout cookiesConsentHolder, AnimateDotIndicator dotsIndicatorOffers,
      AppCompatImageView imageViewUpperCard, YtelInputView inputViewXmasSubRegEmail,
      YtelInputView inputViewXmasSubRegEmailAgain, YtelInputView inputViewXmasSubRegFirstName,
      YtelInputView inputViewXmasSubRegLastName, ConstraintLayout relativeLayoutOfferCardsContainer,
      CheckBox rememberMeCheckBox, YtelTextView rememberMeCheckBoxText, Space spaceFirst,
      YtelTextView textUpperCard, YtelTextView textViewOfferCardsTitle, YtelTextView titleUpperCard,
      ViewPager viewPagerOfferCards) {
    // Runs before the field assignments; the parent stores the component, root and observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonXmasSubscriptionRegistration = buttonXmasSubscriptionRegistration;
    this.cardViewBottom = cardViewBottom;
    this.cardViewUpperInner = cardViewUpperInner;
    this.composeViewSmallCards = composeViewSmallCards;
    this.constraintLayoutBiggerUpperCard = constraintLayoutBiggerUpperCard;
    this.cookiesConsentButton = cookiesConsentButton;
    this.cookiesConsentHolder = cookiesConsentHolder;
    this.dotsIndicatorOffers = dotsIndicatorOffers;
    this.imageViewUpperCard = imageViewUpperCard;
    this.inputViewXmasSubRegEmail = inputViewXmasSubRegEmail;
    this.inputViewXmasSubRegEmailAgain = inputViewXmasSubRegEmailAgain;
    this.inputViewXmasSubRegFirstName = inputViewXmasSubRegFirstName;
    this.inputViewXmasSubRegLastName = inputViewXmasSubRegLastName;
    this.relativeLayoutOfferCardsContainer = relativeLayoutOfferCardsContainer;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.rememberMeCheckBoxText = rememberMeCheckBoxText;
    this.spaceFirst = spaceFirst;
    this.textUpperCard = textUpperCard;
    this.textViewOfferCardsTitle = textViewOfferCardsTitle;
    this.titleUpperCard = titleUpperCard;
    this.viewPagerOfferCards = viewPagerOfferCards;
  }

  /**
   * Same as the two-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSubscriptionRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentSubscriptionRegistrationBinding>inflateInternal(inflater, R.layout.fragment_subscription_registration, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root.
    return ViewDataBinding.<FragmentSubscriptionRegistrationBinding>inflateInternal(inflater, R.layout.fragment_subscription_registration, root, attachToRoot, component);
  }

  public static FragmentSubscriptionRegistrationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it binds without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from fragment_subscription_registration.
    return (FragmentSubscriptionRegistrationBinding)bind(component, view, R.layout.fragment_subscription_registration);
  }
}
