/*
 * Builds the Compose navigation graph for a wholesale ordering flow. The host creates one
 * NavController, lends it to an outside handler, and registers each route through a private
 * NavGraphBuilder extension that takes only plain callbacks. Routes chain into flows: prospect to
 * address search to net offers to checkout; TV offers to extra services to checkout; and email
 * verification, phone verification, personal info, address, installation schedule and summary,
 * where summary redirects to checkout. The checkout route creates a DynamicCheckoutViewModel that
 * the consent and contact editors fetch from checkout's back stack entry, so checkout must store
 * pending data before it navigates to them.
 */
package com.talrimex.mytelenor.genesys.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.talrimex.mytelenor.genesys.DisableSystemBackNavigation
import com.talrimex.mytelenor.genesys.address.presentation.ui.AddressScreen
import com.talrimex.mytelenor.genesys.addresssearch.presentation.ui.AddressSearchScreen
import com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType
import com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction
import com.talrimex.mytelenor.genesys.checkout.presentation.ui.DynamicCheckoutScreen
import com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels.DynamicCheckoutViewModel
import com.talrimex.mytelenor.genesys.consent.presentation.ui.ConsentScreen
import com.talrimex.mytelenor.genesys.consent.presentation.ui.ConsentScreenForCheckout
import com.talrimex.mytelenor.genesys.contact.presentation.ui.edit.ModifyContactNameScreen
import com.talrimex.mytelenor.genesys.contact.presentation.ui.edit.ModifyContactPhoneNumberScreen
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationScreen
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType
import com.talrimex.mytelenor.genesys.details.productdetails.presentation.ui.ProductDetailsScreen
import com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels.ProductDetailsViewModel
import com.talrimex.mytelenor.genesys.extraservices.presentation.ui.ExtraServicesScreen
import com.talrimex.mytelenor.genesys.installationschedule.presentation.ui.InstallationScheduleScreen
import com.talrimex.mytelenor.genesys.navigation.handler.WholesaleComposeNavigatorHandler
import com.talrimex.mytelenor.genesys.personalinfo.presentation.ui.PersonalInfoScreen
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.ExtraInfoScreen
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOffersScreen
import com.talrimex.mytelenor.genesys.prospect.presentation.ui.ProspectScreen
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.ProspectOffersScreen
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels.ProspectOffersViewModel

/**
 * The host opens on the prospect route unless the caller passes another start. onBackClick is how
 * the whole flow is left, not a pop: address search close, prospect back, prospect offers back and
 * checkout finish all call it.
 */
@Suppress("LongMethod")
@Composable
fun WholesaleNavHost(
    composeNavigatorHandler: WholesaleComposeNavigatorHandler,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    startDestination: String = NavDestination.Prospect.route,
) {
    // The host and the handler share this controller instance, and every callback below navigates
    // through it.
    val navController = rememberNavController()

    // Keyed on the controller, so this runs after the first composition and again only if a
    // different controller were remembered. Until then the handler has no controller to use.
    LaunchedEffect(navController) {
        composeNavigatorHandler.setNavController(navController)
    }

    // Keyed on Unit, so it is disposed only when the host leaves composition, not on
    // recomposition. It then clears what the LaunchedEffect above registered.
    DisposableEffect(Unit) {
        onDispose {
            composeNavigatorHandler.clearNavController()
        }
    }

    DisableSystemBackNavigation {
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
        ) {
            // Close leaves the whole flow through the outer callback, while back only pops this
            // route. Continue opens the net offers route.
            addAddressSearchScreen(
                onFinish = { onBackClick() },
                onBackClick = { navController.popBackStack() },
                onContinueClick = { navController.navigate(NavDestination.ProductOfferScreenNet().route) }
            )
            // Offer details opens the extra info route for the chosen offer id. Next goes straight
            // to checkout, unlike the TV offers route, which passes through extra services first.
            addProductOfferScreenNet(
                onOfferDetailsClick = { offerId ->
                    navController.navigate(NavDestination.ExtraInfoScreen(offerId).route)
                },
                onBackClick = { navController.popBackStack() },
                onNextClick = {
                    navController.navigate(NavDestination.CheckoutScreen.route)
                }
            )
            addExtraInfoScreen(
                onCloseClick = { navController.popBackStack() }
            )
            // Email, phone, personal info, address and installation schedule form a forward chain
            // in which each step pushes the next route. Back stack entries are never popped along
            // it.
            addEmailVerificationScreen(
                onNextClick = { navController.navigate(NavDestination.NumberVerification.route) }
            )
            addNumberVerificationScreen(
                onNextClick = { navController.navigate(NavDestination.PersonalInfo.route) }
            )
            addPersonalInfoScreen(
                onNextClick = { navController.navigate(NavDestination.Address.route) }
            )
            // The consent route is pushed on top of the address route and pops back to it. Next
            // continues to the installation schedule.
            addAddressScreen(
                onConsentSettingsClick = { navController.navigate(NavDestination.Consent.route) },
                onNextClick = { navController.navigate(NavDestination.InstallationSchedule.route) },
            )
            addConsentScreen(onBackClick = { navController.popBackStack() })
            addDupEmailVerificationScreen()
            addInstallationScheduleScreen(
                // The contact editors read the checkout screen's entry, so they open only when it is
                // on the back stack.
                onNavigateToModifyContactName = {
                    if (runCatching { navController.getBackStackEntry(NavDestination.CheckoutScreen.route) }.isSuccess) {
                        navController.navigate(NavDestination.ModifyContactName.route)
                    }
                },
                onNavigateToModifyContactPhoneNumber = {
                    if (runCatching { navController.getBackStackEntry(NavDestination.CheckoutScreen.route) }.isSuccess) {
                        navController.navigate(NavDestination.ModifyContactPhoneNumber.route)
                    }
                },
                onNextClick = { navController.navigate(NavDestination.Summary.route) },
            )
            // Summary never shows content of its own; its route only forwards to checkout, as the
            // function below does.
            addSummaryScreen(navController = navController)
            addModifyContactNameScreen(
                navController = navController,
                onNavigateUp = { navController.popBackStack() },
            )
            addModifyContactPhoneNumberScreen(
                navController = navController,
                onNavigateUp = { navController.popBackStack() },
            )
            // Back on the prospect route exits the host rather than popping. It is the default
            // start destination, so a pop could leave the NavHost with an empty back stack.
            addProspectScreen(
                onBackClick = onBackClick,
                onNextClick = { navController.navigate(NavDestination.AddressSearchScreen.route) }
            )
            addProspectOffersScreen(
                onNavigateBack = onBackClick
            )
            // Checkout picks its own target routes and hands them in as strings, so the host
            // navigates to them without checking them.
            addCheckoutScreen(
                onFinish = { onBackClick() },
                onNavigateToRoute = { route ->
                    navController.navigate(route)
                },
            )
            addCheckoutConsentScreen(
                navController = navController,
                onNavigateBack = { navController.popBackStack() },
            )
            // The same offers screen as the net route, registered under a second route pattern.
            // Next here goes to extra services instead of checkout.
            addProductOfferScreenTV(
                onOfferDetailsClick = { offerId ->
                    navController.navigate(NavDestination.ExtraInfoScreen(offerId).route)
                },
                onBackClick = { navController.popBackStack() },
                onNextClick = {
                    navController.navigate(NavDestination.ExtraServices.route)
                }
            )
            addExtraServicesScreen(
                onBackClick = { navController.popBackStack() },
                onNextClick = {
                navController.navigate(NavDestination.CheckoutScreen.route)
                }
            )
            addProductDetailsScreen(
                onBackClick = { navController.popBackStack() }
            )
        }
    }
}

private fun NavGraphBuilder.addAddressSearchScreen(
    onFinish: () -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // Close and back are separate callbacks: the host maps close to leaving the flow and back to a
    // pop.
    composable(NavDestination.AddressSearchScreen.route) {
        AddressSearchScreen(
            onClose = onFinish,
            onBack = onBackClick,
            onContinue = onContinueClick,
        )
    }
}

private fun NavGraphBuilder.addConsentScreen(onBackClick: () -> Unit) {
    composable(NavDestination.Consent.route) {
        ConsentScreen(onBackClick = onBackClick)
    }
}

private fun NavGraphBuilder.addEmailVerificationScreen(
    onNextClick: () -> Unit,
) {
    composable(NavDestination.EmailVerification.route) {
        VerificationScreen(
            type = VerificationType.EMAIL,
            onVerified = onNextClick
        )
    }
}

private fun NavGraphBuilder.addDupEmailVerificationScreen() {
    // Nothing in the graph navigates to this route.
    composable(NavDestination.DupEmailVerification.route) {
        Text(text = "Verification dup screen")
    }
}

private fun NavGraphBuilder.addNumberVerificationScreen(
    onNextClick: () -> Unit,
) {
    composable(NavDestination.NumberVerification.route) {
        VerificationScreen(
            type = VerificationType.PHONE,
            onVerified = onNextClick
        )
    }
}

private fun NavGraphBuilder.addPersonalInfoScreen(
    onNextClick: () -> Unit,
) {
    composable(NavDestination.PersonalInfo.route) {
        PersonalInfoScreen(onNextClick = onNextClick)
    }
}

private fun NavGraphBuilder.addAddressScreen(
    onConsentSettingsClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    composable(NavDestination.Address.route) {
        AddressScreen(
            onConsentSettingsClick = onConsentSettingsClick,
            onNextClick = onNextClick
        )
    }
}

private fun NavGraphBuilder.addInstallationScheduleScreen(
    onNavigateToModifyContactName: () -> Unit,
    onNavigateToModifyContactPhoneNumber: () -> Unit,
    onNextClick: () -> Unit,
) {
    composable(NavDestination.InstallationSchedule.route) {
        InstallationScheduleScreen(
            onModifyContactName = onNavigateToModifyContactName,
            onModifyContactPhoneNumber = onNavigateToModifyContactPhoneNumber,
            onNextClick = onNextClick,
        )
    }
}

/**
 * The summary is the last step of the dynamic checkout (DynamicCheckoutScreen shows the cart,
 * documents and contract details once the checkout reaches it), so the summary route hands on to
 * the checkout destination, which the consent and contact editors look up on the back stack.
 */
private fun NavGraphBuilder.addSummaryScreen(navController: NavController) {
    // Unit as the key makes the redirect fire once per entry. popUpTo with inclusive removes the
    // summary entry as checkout is pushed, so back from checkout lands on the installation
    // schedule instead of re-entering summary and being redirected again.
    composable(NavDestination.Summary.route) {
        LaunchedEffect(Unit) {
            navController.navigate(NavDestination.CheckoutScreen.route) {
                popUpTo(NavDestination.Summary.route) { inclusive = true }
            }
        }
    }
}

private fun NavGraphBuilder.addModifyContactNameScreen(
    navController: NavController,
    onNavigateUp: () -> Unit,
) {
    // The backStackEntry parameter is used only as the remember key below.
    composable(NavDestination.ModifyContactName.route) { backStackEntry ->
        // Get the checkout screen's back stack entry to retrieve its ViewModel
        val checkoutBackStackEntry = remember(backStackEntry) {
            // This lookup throws if checkout is not on the back stack. The installation schedule
            // guards against that, and checkout itself is below any editor it opens.
            navController.getBackStackEntry(NavDestination.CheckoutScreen.route)
        }
        // hiltViewModel with checkout's entry as the owner returns the instance that the checkout
        // composable created with its own hiltViewModel(). That is how the pending data stored by
        // prepareContactEdit reaches this screen.
        val checkoutViewModel: DynamicCheckoutViewModel = hiltViewModel(checkoutBackStackEntry)

        // Unlike the consent route, this call is not wrapped in remember, so it runs again on
        // every recomposition of this entry.
        val pendingData = checkoutViewModel.getPendingContactData()

        // The type check keeps the name editor from showing other data. Pending PHONE_NUMBER data
        // arriving here falls through to the else branch, which pops at once.
        if (pendingData != null && pendingData.type == ContactFieldType.NAME) {
            // Save and back both only set this flag; the pop happens in the effect. Once the flag
            // is true, a second tap sets the same value, the effect's key does not change, and no
            // second pop is issued.
            var hasUpdated by remember { mutableStateOf(false) }

            // Navigate back after update or cancel
            LaunchedEffect(hasUpdated) {
                if (hasUpdated) {
                    onNavigateUp()
                }
            }

            ModifyContactNameScreen(
                contactName = pendingData.value,
                linguisticValidator = pendingData.validator,
                onModifyName = { newValue ->
                    checkoutViewModel.updateContact(
                        fieldName = pendingData.fieldName,
                        newValue = newValue,
                    )
                    hasUpdated = true
                },
                onBack = {
                    hasUpdated = true
                },
            )
        } else {
            // No pending data, navigate back
            LaunchedEffect(Unit) { onNavigateUp() }
        }
    }
}

private fun NavGraphBuilder.addModifyContactPhoneNumberScreen(
    navController: NavController,
    onNavigateUp: () -> Unit,
) {
    composable(NavDestination.ModifyContactPhoneNumber.route) { backStackEntry ->
        // Get the checkout screen's back stack entry to retrieve its ViewModel
        val checkoutBackStackEntry = remember(backStackEntry) {
            // Same lookup and throwing rule as the name editor: checkout's entry must be on the
            // back stack when this route composes.
            navController.getBackStackEntry(NavDestination.CheckoutScreen.route)
        }
        val checkoutViewModel: DynamicCheckoutViewModel = hiltViewModel(checkoutBackStackEntry)

        val pendingData = checkoutViewModel.getPendingContactData()

        // Mirrors the name editor, accepting only PHONE_NUMBER data. A missing value or the wrong
        // type pops back without showing the form.
        if (pendingData != null && pendingData.type == ContactFieldType.PHONE_NUMBER) {
            var hasUpdated by remember { mutableStateOf(false) }

            // Navigate back after update or cancel
            LaunchedEffect(hasUpdated) {
                if (hasUpdated) {
                    onNavigateUp()
                }
            }

            ModifyContactPhoneNumberScreen(
                contactPhoneNumber = pendingData.value,
                validator = pendingData.validator,
                onSave = { newValue ->
                    checkoutViewModel.updateContact(
                        fieldName = pendingData.fieldName,
                        newValue = newValue,
                    )
                    hasUpdated = true
                },
                onBackClick = {
                    hasUpdated = true
                },
            )
        } else {
            // No pending data, navigate back
            LaunchedEffect(Unit) { onNavigateUp() }
        }
    }
}

private fun NavGraphBuilder.addProspectScreen(
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    composable(NavDestination.Prospect.route) {
        ProspectScreen(
            onBackClick = onBackClick,
            onNextClick = onNextClick
        )
    }
}

private fun NavGraphBuilder.addProspectOffersScreen(
    onNavigateBack: () -> Unit,
) {
    composable(NavDestination.ProspectOffers.route) {
        // Scoped to this route's entry, so its state lasts while the route stays on the back
        // stack.
        val vm: ProspectOffersViewModel = hiltViewModel()
        // Each flow is collected only while the lifecycle is at least STARTED. Every collection
        // starts from the flow's current value, so the screen always gets a value to draw.
        val ericaBanners by vm.ericaBannersState.collectAsStateWithLifecycle()
        val prospectOffersState by vm.prospectOffersState.collectAsStateWithLifecycle()
        val newsletterSignupState by vm.newsletterSignupState.collectAsStateWithLifecycle()

        ProspectOffersScreen(
            ericaBannersState = ericaBanners,
            prospectOffersState = prospectOffersState,
            newsletterSignupState = newsletterSignupState,
            onNewsletterSignupAction = vm::onNewsletterSignupAction,
            onNavigateBack = onNavigateBack,
        )
    }
}

private fun NavGraphBuilder.addProductOfferScreenNet(
    onOfferDetailsClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // Declaring isTvFlow as BoolType makes the path segment parse as a Boolean, so
    // productOfferScreenNet/true yields true. ProductOffersScreen gets no argument here; the value
    // reaches it only through this entry's arguments.
    composable(
        route = "productOfferScreenNet/{isTvFlow}",
        arguments = listOf(
            navArgument("isTvFlow") {
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) {
        ProductOffersScreen(
            onBackClick = onBackClick,
            onOfferDetailsClick = onOfferDetailsClick,
            onNextClick = onNextClick
        )
    }
}

private fun NavGraphBuilder.addExtraInfoScreen(
    onCloseClick: () -> Unit,
) {
    // The offerId segment is kept as a string in the entry's arguments. ExtraInfoScreen receives
    // only the close callback.
    composable(
        route = "extraInfoScreen/{offerId}",
        arguments = listOf(
            navArgument("offerId") { type = NavType.StringType }
        )
    ) {
        ExtraInfoScreen(
            onCloseClick = onCloseClick,
        )
    }
}

private fun NavGraphBuilder.addProductOfferScreenTV(
    onOfferDetailsClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // Same argument setup as the net route, under a different prefix, so the two routes can share
    // one screen and keep separate back stack entries.
    composable(
        route = "productOfferScreenTV/{isTvFlow}",
        arguments = listOf(
            navArgument("isTvFlow") {
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) {
        ProductOffersScreen(
            onBackClick = onBackClick,
            onOfferDetailsClick = onOfferDetailsClick,
            onNextClick = onNextClick
        )
    }
}

private fun NavGraphBuilder.addExtraServicesScreen(
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    composable(NavDestination.ExtraServices.route) {
        // Entered from TV offers. Next opens checkout, where the net path also ends.
        ExtraServicesScreen(
            onBackClick = onBackClick,
            onNextClick = onNextClick,
        )
    }
}

private fun NavGraphBuilder.addProductDetailsScreen(
    onBackClick: () -> Unit,
) {
    // hiltViewModel on this entry gives the ViewModel a SavedStateHandle that holds the entry's
    // arguments, including productId.
    composable(
        route = "productDetails/{productId}",
        arguments = listOf(
            navArgument("productId") { type = NavType.StringType }
        )
    ) {
        val vm: ProductDetailsViewModel = hiltViewModel()
        // The screen is fully driven by this state. Retry is forwarded to the ViewModel rather
        // than handled by the host.
        val productDetailsModel by vm.state.collectAsStateWithLifecycle()

        ProductDetailsScreen(
            state = productDetailsModel,
            onBackClick = onBackClick,
            onRetryClick = vm::onRetryClick,
        )
    }
}

private fun NavGraphBuilder.addCheckoutScreen(
    onFinish: () -> Unit,
    onNavigateToRoute: (String) -> Unit,
) {
    composable(NavDestination.CheckoutScreen.route) {
        // Created without an owner, so it is scoped to the checkout entry. The consent route and
        // both contact editors retrieve exactly this instance.
        val checkoutViewModel: DynamicCheckoutViewModel = hiltViewModel()
        DynamicCheckoutScreen(
            onClose = onFinish,
            onNavigateToConsentScreen = { fieldName, consents ->
                checkoutViewModel.prepareConsentNavigation(fieldName, consents)
                onNavigateToRoute(NavDestination.CheckoutConsentScreen.route)
            },
            onNavigateToModifyContactScreen = { fieldName, currentValue, type, validator ->
                when (type) {
                    ContactFieldType.NAME -> {
                        // The order matters for the same reason: the editor reads pending data on
                        // arrival. For example, NAME stores the field and then opens the name
                        // editor, while PHONE_NUMBER opens the number editor.
                        checkoutViewModel.prepareContactEdit(fieldName, currentValue, type, validator)
                        onNavigateToRoute(NavDestination.ModifyContactName.route)
                    }
                    ContactFieldType.PHONE_NUMBER -> {
                        checkoutViewModel.prepareContactEdit(fieldName, currentValue, type, validator)
                        onNavigateToRoute(NavDestination.ModifyContactPhoneNumber.route)
                    }
                }
            },
            viewModel = checkoutViewModel,
        )
    }
}

private fun NavGraphBuilder.addCheckoutConsentScreen(
    navController: NavController,
    onNavigateBack: () -> Unit,
) {
    composable(NavDestination.CheckoutConsentScreen.route) { backStackEntry ->
        // Scoping the ViewModel to the checkout screen's back stack entry
        // so that CheckoutConsentScreen shares the same instance.
        val checkoutBackStackEntry = remember(backStackEntry) {
            navController.getBackStackEntry(NavDestination.CheckoutScreen.route)
        }
        val checkoutViewModel: DynamicCheckoutViewModel = hiltViewModel(checkoutBackStackEntry)

        // remember has no key, so the data is read once when this entry first composes. Later
        // changes in the ViewModel do not replace the consents already shown.
        val pendingData = remember { checkoutViewModel.getPendingConsentData() }
        if (pendingData != null) {
            // The field name is captured here so that the save callback below updates the same
            // card the user opened, even if the pending data changes afterwards.
            val (fieldName, consents) = pendingData
            var hasUpdated by remember { mutableStateOf(false) }

            // Navigate back after update or cancel
            LaunchedEffect(hasUpdated) {
                if (hasUpdated) {
                    onNavigateBack()
                }
            }

            ConsentScreenForCheckout(
                initialConsents = consents,
                onSave = { updatedConsents ->
                    checkoutViewModel.onCheckoutAction(
                        CheckoutAction.UpdateConsentCardWithIndividualSettings(fieldName, updatedConsents),
                    )
                    hasUpdated = true
                },
                onNavigateBack = { hasUpdated = true },
            )
        } else {
            // No pending data, navigate back
            LaunchedEffect(Unit) { onNavigateBack() }
        }
    }
}
