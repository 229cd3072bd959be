/*
 * Renders the success state of the product offer screen. SuccessContent picks one of two layouts
 * from the offer list: a static screen for a lone FWA offer, or the full selectable offer screen.
 * AvailableOffersContent holds the offer selection and TV box quantity locally. It hands each
 * change to a ProductOfferActions callback together with success and error lambdas, and changes
 * its local state only inside the success lambda. ScreenContent is stateless: it draws the header,
 * carousel and add-ons from the config and the state it is given, and passes user input back up.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import timber.log.Timber

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessage
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessageConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferCard
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fiberOffer1000UiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fwaOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.mockShoppingCart
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvBoxOffer
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferActions
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferScreenConfig
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.ChatSupportCard
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.ChildProtectionCard
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.ProductOfferCarousel
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.ProductOfferScreenHeader
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.ProductOffersStickySummaryBottomBar
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.SelectionState
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.isSelected
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox.TVBoxOption
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Owns the interactive state of the screen. When isReadOnly is true, every input handler returns
 * without doing anything, and the next button stays disabled.
 */
@Composable
private fun AvailableOffersContent(
    isReadOnly: Boolean,
    actions: ProductOfferActions,
    config: ProductOfferScreenConfig,
    modifier: Modifier = Modifier
) {
    // Recomputed whenever the offerList instance changes. find returns the first offer whose
    // rawOffer.isSelected is true, so that offer wins if several are flagged. For example, with no
    // offer flagged and preselectNone true, the result is None; with preselectNone false, the
    // result is NothingSelected.
    val selectedProductOffer = remember(config.offerList) {
        val selectedOffer = config.offerList.find { it.rawOffer.isSelected }
        when {
            selectedOffer != null -> SelectionState.SelectedProduct(selectedOffer)
            config.preselectNone -> SelectionState.None
            else -> SelectionState.NothingSelected
        }
    }

    // remember has no key here, so the value from the first composition seeds this state only
    // once. A later recomputed selectedProductOffer does not overwrite a selection the user has
    // already made.
    var selectionState by remember { mutableStateOf(selectedProductOffer) }

    // Starts at -1. That is the previous quantity sent with the first TV box change. Changing the
    // offer selection does not reset it.
    var selectedOption by remember { mutableIntStateOf(-1) }

    // The lazy part scrolls above the summary bar. The bar's next button is disabled while the
    // state is NothingSelected or the screen is read-only, so the None state still allows
    // continuing.
    FadingBottomOverlay(
        modifier = modifier
            .background(YettelTheme.colors.background.fullPage)
            .fillMaxSize(),
        lazyContent = {
            item {
                // The whole column is a single lazy item, so the screen scrolls as one block
                // rather than item by item.
                ScreenContent(
                    config = config,
                    actions = actions,
                    selectedIndex = selectedOption,
                    state = selectionState,
                    onSelectionChange = { newSelection ->
                        if (!isReadOnly) {
                            // Read before the action runs, because the success lambda replaces
                            // selectionState and the action needs both the old and the new state.
                            val previousState = selectionState

                            // The cart is only involved when a product is or becomes selected
                            if (previousState.isSelected() || newSelection.isSelected()) {
                                // The selection changes only when the action calls success. On
                                // error, the failure is logged and the old selection stays on
                                // screen.
                                actions.onOfferSelect(
                                    previousState,
                                    newSelection,
                                    { selectionState = newSelection },
                                    { error -> Timber.e("Failed to update cart: $error") }
                                )
                            } else {
                                // Neither state counts as selected, so the change applies locally
                                // without calling any action.
                                selectionState = newSelection
                            }
                        }
                    },
                    onTvBoxQuantitySelect = { newQuantity, item ->
                        if (!isReadOnly) {
                            // Taken before the call so the action gets both values. For example,
                            // the first pick of 2 sends (-1, 2, item).
                            val previousQuantity = selectedOption
                            // Picking the quantity that is already shown does nothing and calls no
                            // action.
                            if (previousQuantity != newQuantity) {
                                actions.onSubOfferTvBoxQuantitySelect(
                                    previousQuantity, newQuantity, item, {
                                        // Applied only after the action reports success, so a
                                        // failed cart update leaves the old quantity displayed.
                                        selectedOption = newQuantity
                                    }, { error -> Timber.e("Failed to update cart: $error") }
                                )
                            }
                        }
                    },
                    onChildProtectionToggle = { isChecked ->
                        if (!isReadOnly && config.childProtectionAddonOffer != null) {
                            // The card's checked state comes from
                            // config.isChildProtectionSelected, not from local state. Success
                            // therefore only logs, and the toggle shows whatever the config
                            // reports.
                            actions.onChildProtectionToggle(
                                config.childProtectionAddonOffer,
                                isChecked,
                                { Timber.d("Child protection updated") },
                                { error -> Timber.e("Failed to update cart: $error") }
                            )
                        }
                    },
                )
            }
        },
        content = {
            ProductOffersStickySummaryBottomBar(
                price = config.shoppingCart.cartTotalPrice,
                onNextClick = actions.onNextClick,
                isDisabled = selectionState == SelectionState.NothingSelected || isReadOnly,
            )
        }
    )
}

/**
 * Static layout with no ProductOfferActions. The address link, the details link and the badge
 * click all do nothing.
 */
@Composable
private fun OnlyFwaAvailable(
    config: ProductOfferScreenConfig,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = YettelTheme.dimensions.spacing.dp16,
                vertical = YettelTheme.dimensions.spacing.dp24,
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductOfferScreenHeader(
            address = config.address,
            screenCategory = config.screenCategory,
            otherAddressClick = {}
        )

        Space(
            height = YettelTheme.dimensions.spacing.dp16
        )

        ShortMessage(
            shortMessageConfig = ShortMessageConfig(
                title = stringProvider(R.string.product_offer_otthonnet_only_fwa),
                subtitle = null,
                shortMessageStyle = YettelTheme.styles.shortMessageStyle.warning
            )
        )

        Space(
            height = YettelTheme.dimensions.spacing.dp16
        )

        // SuccessContent routes here only when the list holds exactly one offer, so index 0
        // exists.
        val alone4GOffer = config.offerList[0]

        // Not highlighted and fixed to MOBILE_OFFER_HEIGHT, because this card is not part of a
        // selectable carousel.
        ProductOfferCard(
            modifier = Modifier
                .padding(horizontal = YettelTheme.dimensions.spacing.dp16)
                .height(height = MOBILE_OFFER_HEIGHT),
            offer = alone4GOffer,
            onDetailsClick = {},
            highlighted = false,
            onBadgeClick = {},
        )

        Space(
            height = YettelTheme.dimensions.spacing.dp32
        )

        // Ends the column with the support card, as the full layout does.
        ChatSupportCard()
    }
}

/**
 * Holds no state of its own. The selection, the TV box quantity and the child protection flag all
 * come from the caller, and every change goes back through the callbacks.
 */
@Composable
private fun ScreenContent(
    config: ProductOfferScreenConfig,
    actions: ProductOfferActions,
    onSelectionChange: (SelectionState) -> Unit,
    onTvBoxQuantitySelect: (Int, ProductConfigurationItem) -> Unit,
    onChildProtectionToggle: (Boolean) -> Unit,
    selectedIndex: Int,
    state: SelectionState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(vertical = YettelTheme.dimensions.spacing.dp24),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp32),
        horizontalAlignment = Alignment.Start
    ) {
        // Here the other-address link calls onBackClick. In the FWA-only layout the same link does
        // nothing.
        ProductOfferScreenHeader(
            modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
            address = config.address,
            screenCategory = config.screenCategory,
            otherAddressClick = actions.onBackClick
        )

        // Carousel taps go straight to onSelectionChange. The highlighted offer follows state, so
        // a tap shows only once the caller updates its selection.
        ProductOfferCarousel(
            offersList = config.offerList,
            screenCategory = config.screenCategory,
            onOfferSelect = onSelectionChange,
            onDetailsClick = actions.onOfferDetailsClick,
            currentSelection = state
        )

        // Shown only when the config has a child protection add-on. The checked state is read from
        // the config, not from a local toggle.
        config.childProtectionAddonOffer?.let {
            ChildProtectionCard(
                modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
                isChecked = config.isChildProtectionSelected,
                onChildProtectionToggle = onChildProtectionToggle
            )
        }

        // The TV box options show only while a product is selected, and only if the config has a
        // tvBoxAddon. Clearing the selection hides them, but the chosen quantity is kept.
        AnimatedVisibility(visible = state is SelectionState.SelectedProduct) {
            // TVBoxOption's callback gives three values. The first is dropped, and the second is
            // passed on as the new quantity.
            config.tvBoxAddon?.let { tvBoxOffer ->
                TVBoxOption(
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp16,
                        end = YettelTheme.dimensions.spacing.dp16,
                        bottom = YettelTheme.dimensions.spacing.dp32
                    ),
                    tvBoxAddon = tvBoxOffer,
                    selectedQuantity = selectedIndex,
                    onQuantitySelect = { _, index, item -> onTvBoxQuantitySelect(index, item) },
                )
            }
        }

        // Support card at the foot of the column, with the same side padding as the other
        // sections.
        ChatSupportCard(
            modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16)
        )
    }
}

/**
 * Public entry point for the success state.
 */
@Composable
fun SuccessContent(
    isReadOnly: Boolean,
    screenState: ProductOfferScreenConfig,
    actions: ProductOfferActions,
    modifier: Modifier = Modifier,
) {
    when {
        // The size check runs first, so an empty list never reaches index 0. An empty list goes to
        // the full layout, as does [fiber, fwa]; only a list of exactly one FWA offer gets the
        // static layout. The FWA layout receives neither isReadOnly nor actions.
        screenState.offerList.size == 1 && screenState.offerList[0].isFwaOffer -> OnlyFwaAvailable(screenState, modifier)

        else -> AvailableOffersContent(isReadOnly, actions, screenState, modifier)
    }
}

/**
 * Two internet offers, so the full selectable layout is drawn.
 */
@PreviewLightDark
@Composable
private fun ProductOffersScreenInternetPreview() {
    FeaturePreviewWrapper {

        val config = ProductOfferScreenConfig(
            address = ADDRESS,
            screenCategory = ProductScreenCategory.INTERNET,
            offerList = listOf(fiberOffer1000UiItem, fwaOfferUiItem),
            shoppingCart = mockShoppingCart,
        )

        SuccessContent(
            screenState = config,
            isReadOnly = false,
            actions = PREVIEW_ACTIONS,
        )
    }
}

/**
 * One TV offer with a TV box add-on. The quantity picker appears once the offer is selected.
 */
@PreviewLightDark
@Composable
private fun ProductOffersScreenTvPreview() {
    FeaturePreviewWrapper {

        val config = ProductOfferScreenConfig(
            address = ADDRESS,
            screenCategory = ProductScreenCategory.TV,
            offerList = listOf(tvOfferUiItem),
            shoppingCart = mockShoppingCart,
            tvBoxAddon = tvBoxOffer,
        )

        SuccessContent(
            screenState = config,
            isReadOnly = false,
            actions = PREVIEW_ACTIONS,
        )
    }
}

/**
 * An empty offer list fails the single-offer check and goes to the full layout, which shows an
 * empty carousel.
 */
@PreviewLightDark
@Composable
private fun ProductOffersScreenNoOffersPreview() {
    FeaturePreviewWrapper {

        val config = ProductOfferScreenConfig(
            address = ADDRESS,
            screenCategory = ProductScreenCategory.INTERNET,
            offerList = emptyList(),
            shoppingCart = mockShoppingCart,
        )

        SuccessContent(
            screenState = config,
            isReadOnly = false,
            actions = PREVIEW_ACTIONS,
        )
    }
}

/**
 * Address shown in the header of every preview.
 */
private const val ADDRESS = "1111 Budapest, Bartok Bela ut 23"

/**
 * Preview actions: the cart changes succeed at once, every other action does nothing.
 */
private val PREVIEW_ACTIONS = ProductOfferActions(
    onBackClick = {},
    onNextClick = {},
    onOfferDetailsClick = {},
    onOfferSelect = { _, _, onSuccess, _ -> onSuccess() },
    onSubOfferTvBoxQuantitySelect = { _, _, _, onSuccess, _ -> onSuccess() },
    onChildProtectionToggle = { _, _, onSuccess, _ -> onSuccess() },
)

/**
 * Fixed height of the lone offer card in the FWA-only layout.
 */
private val MOBILE_OFFER_HEIGHT = 414.dp
