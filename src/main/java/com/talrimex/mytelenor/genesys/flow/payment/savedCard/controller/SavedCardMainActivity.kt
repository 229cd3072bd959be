/*
 * Builds the saved-card landing view model from the injected payment card dependency, hands its
 * navigation controller an external navigator bound to this activity, and renders the Compose nav
 * graph from the view model's state and components. onCreate must create the view model first,
 * because the redirect observer, the delete-response collection and the composition all read it.
 * Redirect URLs from the replace-card component open in an outside viewer, after which the flow
 * pops back and resets. Each onResume resets payment state and refetches the cards.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PaymentCardDependency
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.ExternalNavigationUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.SavedPaymentCardLandingViewModel
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.SavedPaymentPaymentCardLandingViewModelImpl
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.viewmodel.factory.YtelViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the saved card landing flow and provides the payment card dependency.
 */

@AndroidEntryPoint
internal class SavedCardMainActivity : Hilt_SavedCardMainActivity() {

    @Inject
    lateinit var paymentCardDependency: PaymentCardDependency

    /**
     * Assigned only in setupViewModel during onCreate, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SavedPaymentCardLandingViewModel

    /**
     * ViewModelProvider returns the instance already scoped to this activity if one exists, for
     * example after a rotation, so the factory is used only on first creation. The Impl class is
     * handed back as the interface type.
     */
    private fun createViewModel(): SavedPaymentCardLandingViewModel {
        val factory =
            YtelViewModelFactory(paymentCardDependency)
        val viewModel = ViewModelProvider(
            this,
            factory,
        )[SavedPaymentPaymentCardLandingViewModelImpl::class.java]
        return viewModel
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    private fun observePaymentCardChangeRedirectURL(viewModel: SavedPaymentCardLandingViewModel) {
        with(viewModel) {
            val lifecycle = this@SavedCardMainActivity.lifecycle
            lifecycleScope.launch {
                // With CREATED, collection keeps running while the activity is stopped and is
                // cancelled only when it is destroyed, so a redirect emitted in the background is
                // still handled.
                lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                    replacePaymentCardComponent.collectChangePaymentCardRedirectURL().collect {
                        // Null emissions are skipped, so no navigation or reset happens for them.
                        if (it != null) {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(it)
                                    )
                                )
                            } catch (_: ActivityNotFoundException) {
                                // no app can open the URL; the flow is reset below anyway
                            } finally {
                                // Inside finally, the pop and the reset to InitialState run
                                // whether the viewer opened or no app matched. Any other launch
                                // exception still propagates after this block.
                                navigationController.popBackStack()
                                updateCardRegistrationState(PaymentState.InitialState)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupViewModel() {
        with(createViewModel()) {
            collectCreditCards()
            // The navigator receives this activity so it can launch outside screens from it. It
            // must be attached before setContent builds the nav graph.
            navigationController.externalNavigator(ExternalNavigationUseCaseImpl(this@SavedCardMainActivity))
            viewModel = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        observePaymentCardChangeRedirectURL(viewModel)
        viewModel.collectDeleteCreditCardResponse()
        enableEdgeToEdge()
        setContent {
            AppTheme {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(YettelTheme.colors.background.base),
                ) {
                    // Runs on each recomposition of this Box, reapplying the lime status bar
                    // colour.
                    rememberSystemUiController()
                        .setStatusBarColor(YettelTheme.colors.surface.navbarLime)

                    SavedCardNavGraph(
                        navigationController = viewModel.navigationController,
                        uiState = viewModel.uiState,
                        replacePaymentCardComponent = viewModel.replacePaymentCardComponent,
                        paymentConsentInteractor = viewModel,
                        analyticsComponent = viewModel.analyticsComponent
                    )
                }
            }
        }
    }

    /**
     * Also runs when the user comes back from the outside viewer, so a changed card shows up in
     * the refreshed list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resetPaymentState()
        viewModel.fetchCreditCards()
    }

    /**
     * Otto calls this for each ServerErrorEvent posted while the activity is registered on the
     * bus. It moves the replace-card component to PaymentError.
     */
    @Subscribe
    fun onServerError(serverErrorEvent: ServerErrorEvent) {
        viewModel.replacePaymentCardComponent.updateState(PaymentState.PaymentError)
    }

}
