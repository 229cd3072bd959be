/*
 * Builds the Christmas subscription sign-up screen that `SubscriptionRegistrationActivity` hosts:
 * a banner carousel, a row of prospect tiles, an info card and a form with last name, first name,
 * email twice and a terms checkbox. Each form field's validator writes its value into an
 * activity-scoped `SubscriptionRegistrationViewModel` and calls `validateButton`, which decides
 * whether the submit button is enabled. Tapping the enabled button runs `sendForm`, and
 * `ericaEventResponse` turns its result into a success or failure dialog. `onCreate` must run
 * before `onViewCreated`, because every setup step uses `parentActivity` and `viewModel`.
 */
package com.talrimex.mytelenor.genesys.view.fragment.xmas_2023

import timber.log.Timber
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.TileEvent
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.controller.xmas_2023.SubscriptionRegistrationActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.localisation.initialize.ProspectLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProspectTile
import com.talrimex.mytelenor.genesys.databinding.FragmentSubscriptionRegistrationBinding
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.prospect.compose.ProspectTiles
import com.talrimex.mytelenor.genesys.flow.spotfinder.controller.SpotFinderActivity
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.offer_cards.IOfferCardsComponent
import com.talrimex.mytelenor.genesys.view.custom.offer_cards.ProspectBannerCardsComponent
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment
import com.talrimex.mytelenor.genesys.viewmodel.xmas_2023.SubscriptionRegistrationViewModel
import java.io.IOException
import java.util.Locale

private const val TAG = "SubscriptionRegistrationFragment"
private const val TITLE_SIZE = 18f

class SubscriptionRegistrationFragment :
  BaseViewBinderFragment<FragmentSubscriptionRegistrationBinding>(), WelcomeFragment.WelcomeEventListener {

  /**
   * Set in `onCreate` by a hard cast, so hosting this fragment in any other activity throws a
   * `ClassCastException` there.
   */
  private lateinit var parentActivity: SubscriptionRegistrationActivity
  /**
   * Assigned in `onViewCreated` before `setupCarouselProspectBannerCards` calls `setup()` on it;
   * reading it earlier throws `UninitializedPropertyAccessException`.
   */
  private lateinit var offerCardComponent: IOfferCardsComponent
  /**
   * Scoped to the activity rather than the fragment, so the entered names and emails outlive a
   * recreated view or a new instance of this fragment in the same activity.
   */
  lateinit var viewModel: SubscriptionRegistrationViewModel

  /**
   * Shows the success dialog, whose callback finishes the activity, or the failure dialog, whose
   * callback reloads this form on a cleared stack. The safe cast means nothing is shown if the
   * fragment is not attached to a `SubscriptionRegistrationActivity`.
   */
  fun ericaEventResponse(isSuccess: Boolean) {
    viewModel.also {
      (activity as? SubscriptionRegistrationActivity)?.also { ctx ->
        if (isSuccess) {
          it.showSuccessFullscreenDialog {
            navigateToLogin()
          }.showGenericFullscreenDialog(ctx)
        } else {
          it.showFailFullscreenDialog {
            navigateToRegisterForXmasSubscription()
          }.showGenericFullscreenDialog(ctx)
        }
      }
    }
  }

  /**
   * Fragment-level copy of the checkbox state, so a rebuilt view can restore the tick in
   * `setCheckboxSection`.
   */
  private var isCheckBoxChecked = false
  /**
   * Lowercases the name, splits it on single spaces and capitalises each piece. For example, "jOHN
   * sMITH" becomes the pieces "john", "" and "smith", which join back to "John  Smith"; the double
   * space survives because the empty piece is kept.
   */
  private fun formatName(inputName: String): String {
    val lowerCaseString = inputName.lowercase(Locale.ROOT)
    val words = lowerCaseString.split(" ")
    val capitalizedWords = words.map { word ->
      word.trim().capitalize()
    }
    return capitalizedWords.joinToString(" ")
  }

  private fun initProspectBannerCardsComponent() {
    // `!!` throws if the view binding is absent; this is only called from `onViewCreated`, where
    // the binding exists.
    binding!!.also {
      offerCardComponent = ProspectBannerCardsComponent(it, parentActivity)
    }
  }

  /**
   * Used as the success dialog's callback and ends the whole sign-up activity.
   */
  override fun navigateToLogin() {
    activity?.finish()
  }

  override fun navigateToRegisterForXmasSubscription() {
    // The stack is cleared first, so the reloaded form is the only entry rather than being pushed
    // on top of the failed one.
    parentActivity.navigationManager.clearStack()
    parentActivity.navigationManager.navigateTo(SubscriptionRegistrationFragment::class.java, false)
  }

  fun logButtonClickEvent(label: String) {
    AnalyticsManager.logAppEvent(ButtonClickEvent(label))
  }

  override fun getContentViewLayout(): Int = R.layout.fragment_subscription_registration

  override fun getScreeName(): String = ScreenName.XMAS2023_SUBSCRIPTION_REGISTRATION_SCREEN.value

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    parentActivity = requireActivity() as SubscriptionRegistrationActivity
    viewModel = ViewModelProvider(requireActivity())[SubscriptionRegistrationViewModel::class.java]
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must precede `setupCarouselProspectBannerCards`, which uses the component created here.
    initProspectBannerCardsComponent()
    setTitle(ProspectLocalizationKey.WELCOME_SCREEN_TOOLBAR_TITLE.localized())
    setTitleSize(18f)
    setToolbarBackground(true)

    setupCarouselProspectBannerCards()
    setTwoSmallerCard()
    setBiggerUpperCard()
    setBottomCard()
    // Runs after `setBottomCard`, so its `isEnabled = false` replaces the state that
    // `validateButton` computed in `setCheckboxSection`; the button is next re-evaluated on an
    // input change or a checkbox tap.
    setButtonAction()
    setupCookiesConsentButton()
  }

  private fun setBiggerUpperCard() {
    binding?.also {
      it.imageViewUpperCard.setImageResource(ThemeManager.subscriptionRegistrationUpperCardImg)
      it.titleUpperCard.text =
        ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_UPPER_CARD_TITLE.localized()
      it.textUpperCard.text =
        ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_UPPER_CARD_TEXT.localized()
    }
  }

  private fun setBottomCard() {
    setLastnameInputField()
    setFirstnameInputField()
    setEmailInputField()
    setEmailAgainInputField()
    setCheckboxSection()
  }

  private fun setButtonAction() {
    binding?.also {
      with(it.buttonXmasSubscriptionRegistration) {
        isEnabled = false
        setLoadingButtonLabel(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BUTTON_TEXT.localized())
        setOnclickListener(object : YtelOnClickListener {
          override fun onClickEnabled(view: View) {
            // The form is sent only after the loading animation's start and finish callbacks.
            // `sendForm` returns its result directly, and an `IOException` is routed to the
            // failure dialog instead of escaping the click handler.
            startLoading {
              it.buttonXmasSubscriptionRegistration.finishLoading {
                try {
                  ericaEventResponse(this@SubscriptionRegistrationFragment.viewModel.sendForm())
                  // Reached only when `sendForm` did not throw, so failed network attempts are not
                  // logged as button clicks.
                  logButtonClickEvent(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BUTTON_TEXT.localized())
                } catch (e: IOException) {
                  val logger = Timber.tag("SubscriptionRegistrationFragment")
                  logger.d(e)
                  ericaEventResponse(false)
                }
              }
            }
          }

          override fun onClickDisabled(view: View) {
            this@SubscriptionRegistrationFragment.viewModel.also { vm ->
              if (!vm.isEmailFilled() || !vm.isEmailValidForm() || vm.isEmailSame()) {
                this@SubscriptionRegistrationFragment.binding?.inputViewXmasSubRegEmailAgain?.error = null
              } else {
                this@SubscriptionRegistrationFragment.binding?.inputViewXmasSubRegEmailAgain?.error =
                  ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_AGAIN_INPUT_ERROR.localized()
              }
            }
          }
        })
      }
    }
  }

  private fun setCheckboxSection() {
    binding?.also {
      val text =
        ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_TERMS_OF_USE_CHECKBOX_TEXT.localized()
      val spannable = SpannableString(text)
      val linkClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
          parentActivity.navigationManager.navigateToBrowser(viewModel.getCheckboxSectionLink())
        }
      }
      // The whole text, from 0 to its length, is one link. Its URL is read from the view model at
      // tap time, not when the span is built.
      spannable.setSpan(linkClickableSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      // Without `LinkMovementMethod`, the `TextView` would not pass taps on to the
      // `ClickableSpan`.
      it.rememberMeCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
      it.rememberMeCheckBoxText.text = spannable

      if (isCheckBoxChecked) {
        it.rememberMeCheckBox.isChecked = true
      }

      // The fragment flag is flipped and the checkbox is forced to match it, so the flag and the
      // widget stay the same before the button is re-evaluated.
      it.rememberMeCheckBox.setOnClickListener { _ ->
        isCheckBoxChecked = !isCheckBoxChecked
        it.rememberMeCheckBox.isChecked = isCheckBoxChecked
        validateButton()
      }
      // Gives the button a state when the view is first built, before any input event has fired.
      validateButton()
    }
  }

  private fun setEmailAgainInputField() {
    binding?.also {
      it.inputViewXmasSubRegEmailAgain.label = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_AGAIN_INPUT_LABEL.localized()
      it.inputViewXmasSubRegEmailAgain.hint = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_AGAIN_INPUT_HINT.key
      it.inputViewXmasSubRegEmailAgain.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      it.inputViewXmasSubRegEmailAgain.setInputValidator { input ->
        viewModel.emailAgain = input
        validateButton()
      }
    }
  }

  private fun setEmailInputField() {
    binding?.also {
      it.inputViewXmasSubRegEmail.label = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_INPUT_LABEL.localized()
      it.inputViewXmasSubRegEmail.hint = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_INPUT_HINT.key
      it.inputViewXmasSubRegEmail.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      it.inputViewXmasSubRegEmail.setInputValidator { input ->
        viewModel.email = input
        validateButton()
      }
    }
  }

  private fun setFirstnameInputField() {
    binding?.also {
      it.inputViewXmasSubRegFirstName.label = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_FIRSTNAME_INPUT_LABEL.localized()
      it.inputViewXmasSubRegFirstName.hint = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_FIRSTNAME_INPUT_HINT.key
      it.inputViewXmasSubRegFirstName.setInputType(android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS)
      it.inputViewXmasSubRegFirstName.setInputValidator { input ->
        viewModel.firstName = input?.let { name -> formatName(name) }
        validateButton()
      }
    }
  }

  private fun setLastnameInputField() {
    binding?.also {
      it.inputViewXmasSubRegLastName.label = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_LASTNAME_INPUT_LABEL.localized()
      it.inputViewXmasSubRegLastName.hint = ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_LASTNAME_INPUT_HINT.key
      it.inputViewXmasSubRegLastName.setInputType(android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS)
      it.inputViewXmasSubRegLastName.setInputValidator { input ->
        viewModel.lastName = input?.let { name -> formatName(name) }
        validateButton()
      }
    }
  }

  private fun setTwoSmallerCard() {
    binding?.also {
      // The safe call skips the tiles entirely when the inflated layout has no compose view for
      // them.
      it.composeViewSmallCards?.setContent {
        YettelTheme {
          val tiles = ProspectTile.getTiles()
          ProspectTiles(this@SubscriptionRegistrationFragment::onProspectTileClick, tiles)
        }
      }
    }
  }

  /**
   * The `when` covers each `ProspectTile` case, and the tile event is logged after whichever
   * navigation ran.
   */
  private fun onProspectTileClick(tile: ProspectTile) {
    when (tile) {
      ProspectTile.REGISTRATION -> {
        parentActivity.navigateToRegistration()
      }

      ProspectTile.TOURIST -> {
        parentActivity.navigationManager.showInternalWebView(
          FragmentData(deepLink = RemoteConfigManager.getProspectTouristLink())
        )
      }

      ProspectTile.SPOT_FINDER -> {
        // The flag chooses the Flutter parking screen, opened through a deeplink built as "/" plus
        // the enum value, or the native `SpotFinderActivity` with no extra data.
        if (YtelPreferencies.getSpotFinderAvailable()) {
          val fullDeeplink =
            FlutterDeeplink.VAS_PARKING_PROSPECT.value.let { "/$it" }
          val data = FlutterContainerActivity.createData(fullDeeplink)
          parentActivity.navigationManager.showFullscreenView(
            FlutterContainerActivity::class.java,
            data,
            18
          )
        } else {
          parentActivity.navigationManager.showFullscreenView(SpotFinderActivity::class.java, null, null)
        }
      }

      ProspectTile.CARD_ACTIVATION -> parentActivity.navigationManager.showInternalWebView(
        FragmentData(deepLink = viewModel.card2Link)
      )
    }

    AnalyticsManager.logAppEvent(TileEvent(tile.title.localized()))
  }

  private fun setupCarouselProspectBannerCards() {
    binding?.also {
      it.textViewOfferCardsTitle.visible()
      it.textViewOfferCardsTitle.text =
        ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_CAROUSEL_BANNER_TITLE.localized()
      offerCardComponent.setup()
    }
  }

  private fun setupCookiesConsentButton() {
    binding?.also {
      // When consent is unavailable, the holder is hidden and the early return leaves it with no
      // text and no click listener.
      if (!viewModel.isCookiesConsentAvailable()) {
        it.cookiesConsentHolder.visibility = View.GONE
        return@also
      }
      it.cookiesConsentButton.text = ProspectLocalizationKey.COOKIE_CONSENT_BUTTON.localized()
      it.cookiesConsentHolder.setOnClickListener(::clickCookiesConsent)
    }
  }

  private fun clickCookiesConsent(view: View) {
    parentActivity.navigateToCookiesConsent()
  }

  /**
   * All four conditions must hold. For example, both names filled, valid matching emails and an
   * unticked box leave the button disabled; ticking the box enables it.
   */
  private fun validateButton() {
    binding?.also {
      val isLastnameFilled = !viewModel.lastName.isNullOrEmpty()
      val isFirstnameFilled = !viewModel.firstName.isNullOrEmpty()
      val isCheckBoxFilled = it.rememberMeCheckBox.isChecked
      // One view model call covers both format validity and equality of the two email fields.
      val isEmailValid = viewModel.isEmailValidAndSame()
      it.buttonXmasSubscriptionRegistration.isEnabled =
        isLastnameFilled && isFirstnameFilled && isEmailValid && isCheckBoxFilled
    }
  }
}
