/*
 * Shows the welcome screen that comes before login. While the view is at least STARTED, it
 * collects a nullable welcome model from its view model, and each non-null model fills in the
 * toolbar, title, animation, tip and the two bottom buttons. Taps on those buttons log an
 * analytics click and then pass navigation to the host activity through WelcomeEventListener,
 * which is taken from the context in onAttach. A third button is bound again on every resume and
 * opens the YOLO_ONBOARDING deep link after a package intent-filter config is loaded.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.talrimex.mytelenor.genesys.DocumentActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.WholesaleActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.YoloEcommerceManager
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.base.navigation.SplashNavigationManager
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeNativeYoloKey
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.databinding.FragmentWelcomeScreenBinding
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector
import com.talrimex.mytelenor.genesys.extension.resolveAppUpdateIfNeeded

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hilt entry point whose generated base class is typed by the view binding of this screen.
 */
@AndroidEntryPoint
class WelcomeFragment :
    Hilt_WelcomeFragment<FragmentWelcomeScreenBinding>() {

    /**
     * Stays null when the host does not implement the interface, and then both bottom buttons do
     * nothing beyond logging.
     */
    private var welcomeEventListener: WelcomeEventListener? = null

    @Inject
    lateinit var environmentConfigSelector: EnvironmentConfigSelector

    override fun getScreeName() = ScreenName.LOGIN_WELCOME.value

    /**
     * Host activities implement this to receive the primary (login) and secondary (registration)
     * actions.
     */
    interface WelcomeEventListener {
        fun navigateToLogin()
        fun navigateToRegisterForXmasSubscription()
    }

    private val viewModel: WelcomeViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null instead of throwing when the context is not a
        // WelcomeEventListener.
        welcomeEventListener = (context as? WelcomeEventListener)
    }

    override fun getContentViewLayout() = R.layout.fragment_welcome_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set as soon as the view exists, before any model arrives.
        WelcomeFragmentAppearIndicator.isWelcomeFragmentHasAppeared = true
        // The environment selector is set up only when both the binding and its included layout
        // are present.
        binding?.layoutEnvironment?.root?.let {
            environmentConfigSelector.setup(it)
        }
        collectWelcomeModel()
        activity?.let { it.resolveAppUpdateIfNeeded() }
    }


    private fun collectWelcomeModel() {
        // Runs in the view lifecycle scope, so collection ends when the view is destroyed.
        // Collection also restarts each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped, so the views keep their layout defaults until a model
                // is loaded.
                viewModel.welcomeModel.filterNotNull().collect {
                    setupComponents(it)
                }
            }
        }
    }

    /**
     * Each step reads the binding on its own and does nothing if the view is gone. Listeners are
     * replaced, not added, so running setup again is harmless.
     */
    private fun setupComponents(welcomeModel: WelcomeModel) {
        setupToolbar()
        setupTitle(welcomeModel)
        setupLottie()
        setupTips(welcomeModel)
        setupBottomSection(welcomeModel)
    }

    private fun setupToolbar() {
        binding?.apply {
            imageViewToolbarLottie.setAnimation(ThemeManager.loginLottie)

            // The label names the other language: code "en" gives "HU", and any other code gives
            // "ENG".
            textViewLanguage.text = getLanguageString()
            textViewLanguage.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNavy400))
            textViewLanguage.setOnClickListener {
                DependencyFactory.localisationManager.toggleEnglish()
            }
        }
    }

    private fun getLanguageString() =
        if (GetLanguageCodeUseCase().invoke() == "en")
            "HU"
        else
            "ENG"


    private fun setupLottie() {
        binding?.apply {
            val lottieAnimation = ThemeManager.yeppLoginLottie
            // The assets folder is set before setAnimation so the animation's images are resolved
            // from images/.
            chatBubbleAnimation.imageAssetsFolder = "images/"
            chatBubbleAnimation.setAnimation(lottieAnimation)
        }
    }

    private fun setupTips(welcomeModel: WelcomeModel) {
        binding?.apply {
            // The tips title and text are written only when a tip exists. Otherwise they keep
            // their earlier content.
            welcomeModel.welcomeTip?.let {welcomeTip ->
                textViewTipsTitle.text = getLocalizedString(welcomeModel.tipsTitle)
                textViewTipsTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.tabIndicatorColor)
                )

                textViewTips.text = getLocalizedString(welcomeTip.content)
            }
        }
    }

    private fun setupBottomSection(welcomeModel: WelcomeModel) {
        binding?.apply {
            // The label and the logged event both use the localized title of the same config, so
            // analytics records the text the user saw.
            buttonPrimary.setLoadingButtonLabel(getLocalizedString(welcomeModel.buttonPrimaryConfig.title))
            buttonPrimary.setOnClickListener {
                logButtonClickEvent(getLocalizedString(welcomeModel.buttonPrimaryConfig.title))
                setupPrimaryButtonAction()
            }
            buttonSecondary.setLoadingButtonLabel(getLocalizedString(welcomeModel.buttonSecondaryConfig.title))
            buttonSecondary.setOnClickListener {
                logButtonClickEvent(getLocalizedString(welcomeModel.buttonSecondaryConfig.title))
                setupSecondaryButtonAction()
            }
        }
    }

    private fun setupPrimaryButtonAction() {
        welcomeEventListener?.navigateToLogin()
    }

    private fun setupSecondaryButtonAction() {
        welcomeEventListener?.navigateToRegisterForXmasSubscription()
    }

    private fun setupTitle(welcomeModel: WelcomeModel) {
        binding?.textViewTitle?.text = getLocalizedString(welcomeModel.title)
    }

    private fun logButtonClickEvent(label: String) {
        AnalyticsManager.logAppEvent(ButtonClickEvent(label))
    }

    override fun onResume() {
        super.onResume()
        setupYoloButton()
    }

    private fun setupYoloButton() {
        // Returns early when resume comes without a view binding.
        val buttonSecondaryYolo = binding?.buttonSecondaryYolo ?: return

        // Binding on every resume lets the label take up the current localization, for example
        // after the language toggle.
        buttonSecondaryYolo.setLoadingButtonLabel(InitializeNativeYoloKey.WELCOME_SCREEN_YOLO_NEW_BUTTON_LABEL_TEXT.localized())
        buttonSecondaryYolo.setOnClickListener {
            // Order on tap: ecommerce event, click log, then the intent-filter config (only while
            // attached to an activity), then the deep link.
            YoloEcommerceManager.logYoloEcommerceEvent()
            logButtonClickEvent(InitializeNativeYoloKey.WELCOME_SCREEN_YOLO_NEW_BUTTON_LABEL_TEXT.localized())
            activity?.applicationContext?.let { applicationContext ->
                YettelPackageManager().loadIntentFilterConfig(applicationContext, PackageConfig.SelfCareAppExportedFlutterActivity(true, applicationContext.packageName))
            }
            navigateToYolo()
        }
    }

    private fun navigateToYolo(): Boolean {
        // The Boolean result of parsing the link is not used by the click handler.
        return SplashNavigationManager.parseLinkIfDeepLink(FlutterDeeplink.YOLO_ONBOARDING.fullURI)
    }

    // Lets the user pick one of the document, prospect offers or home net screens
    private fun showGripFeaturesSelector() {
        context?.let { context ->
            val features = arrayOf(
                getString(R.string.welcome_document_list),
                getString(R.string.welcome_prospect_offers),
                getString(R.string.welcome_home_net)
            )
            // The tapped index picks the target: 0 opens the document list, 1 opens the prospect
            // offers, and any other index (2, home net) opens WholesaleActivity with no data.
            AlertDialog.Builder(context)
                .setItems(features) { _, which ->
                    when (which) {
                        0 -> startActivity(Intent(context, DocumentActivity::class.java))
                        1 -> {
                            val intent = Intent(context, WholesaleActivity::class.java)
                            // Index 1 and index 2 start the same activity and differ only by this
                            // data URI.
                            intent.data = Uri.parse(PROSPECT_OFFERS_URL)
                            startActivity(intent)
                        }
                        else -> startActivity(Intent(context, WholesaleActivity::class.java))
                    }
                }.show()
        }
    }

    companion object {
        /**
         * Set as the intent data when the prospect offers entry is picked.
         */
        private const val PROSPECT_OFFERS_URL = "selfcareapp://wholesale/prospect-offers"
    }
}
