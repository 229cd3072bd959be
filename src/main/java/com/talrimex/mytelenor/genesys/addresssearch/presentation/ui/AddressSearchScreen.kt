/*
 * Renders an address-entry screen that reads one UI state from the view model and sends user input
 * back to it as actions. AddressSearchScreen collects that state and picks one of three views: a
 * chat support web view, an empty page while the abandoned-cart check is Loading, or the form.
 * ScreenContent and FormContent build the form: one autocomplete input per address field type, a
 * chat support card, an optional abandoned-cart popup and a continue button. Typing and suggestion
 * picks become Search and Selected actions tagged with their field type. Continue asks the view
 * model to submit, and only a Success submit state calls the caller's onContinue, after which the
 * view model is told the navigation was handled.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.addresssearch.domain.AddressFieldType
import com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels.AddressSearchViewModel
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.autocompleteinput.AutocompleteConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.autocompleteinput.AutocompleteInput
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarActions
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Entry composable: onClose is required, onBack and onContinue default to no-ops, and the view
 * model comes from Hilt unless a caller passes one in.
 */
@Composable
fun AddressSearchScreen(
    onClose: () -> Unit,
    onBack: () -> Unit = {},
    onContinue: () -> Unit = {},
    viewModel: AddressSearchViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // changes made while the screen is in the background are picked up when it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the effect below call the newest onContinue from recomposition
    // without restarting the effect when only the lambda changes.
    val latestOnContinueClick by rememberUpdatedState(onContinue)

    // Navigation lifecycle handling (Consumable Event Pattern)
    LaunchedEffect(uiState.submitState) {
        // The caller's callback runs first, then onNavigationHandled tells the view model the
        // Success was consumed. The effect relaunches whenever this composable re-enters
        // composition, so a submitState left at Success would fire onContinue a second time.
        if (uiState.submitState is AddressSubmitState.Success) {
            latestOnContinueClick()
            viewModel.onNavigationHandled()
        }
    }

    when {
        // Show Chat Support WebView overlay
        uiState.showChatSupportState -> {
            // The branches are checked in order, so the chat view wins even while the
            // abandoned-cart check is still loading. Closing it goes to the view model, not to the
            // caller's onClose.
            ChatSupportWebView(
                url = "https://www.wikipedia.org/",
                onClose = viewModel::onCloseChatSupport
            )
        }
        // Show loading state while abandoned cart is being checked
        uiState.abandonedCartState is AbandonedCartState.Loading -> {
            // While abandonedCartState is Loading, the form is not composed at all, and neither
            // are its top bar or continue button.
            LoadingContent()
        }
        else -> {
            // Back and close go straight to the caller's callbacks. Continue only asks the view
            // model to submit the address, and the actual navigation waits for the Success handled
            // in the effect above.
            ScreenContent(
                onNavigation = { navAction ->
                    when (navAction) {
                        AddressSearchNavigationAction.OnBack -> onBack()
                        AddressSearchNavigationAction.OnClose -> onClose()
                        AddressSearchNavigationAction.OnContinue -> viewModel.onAddressSelected()
                    }
                },
                onUiAction = viewModel::onAddressSearchUiAction,
                onOpenChatSupport = viewModel::onOpenChatSupport,
                state = uiState
            )
        }
    }
}

// Loading content (shown while checking abandoned cart)
@Composable
private fun LoadingContent() {
    // The Scaffold body is empty, so this paints only the full-page background colour, with no top
    // bar or progress indicator.
    androidx.compose.material3.Scaffold(
        containerColor = YettelTheme.colors.background.fullPage
    ) { _ ->
    }
}

/**
 * Uses ScreenContent's default AddressSearchUIState and no-op callbacks, so the form renders
 * without a view model.
 */
@PreviewLightDark
@Composable
private fun AddressSearchScreenPreview() {
    FeaturePreviewWrapper {
        ScreenContent(
            onNavigation = {},
            onUiAction = {},
            onOpenChatSupport = {}
        )
    }
}

/**
 * Stateless form layout: all data comes in through state and all input leaves through the three
 * callbacks, which is what lets the preview call it directly.
 */
@Composable
internal fun ScreenContent(
    onNavigation: (AddressSearchNavigationAction) -> Unit,
    onUiAction: (AddressSearchUIAction) -> Unit,
    onOpenChatSupport: () -> Unit,
    state: AddressSearchUIState = AddressSearchUIState(),
) {
    // The top bar maps both of its buttons to navigation actions. FadingBottomOverlay takes the
    // continue button as its content and the form as its lazyContent. The button shows loading
    // while submitState is Loading and is disabled whenever isContinueEnabled is false; the view
    // model sets these two flags separately.
    Scaffold(
        topBar = {
            AddressSearchTopBar(
                onClose = { onNavigation(AddressSearchNavigationAction.OnClose) },
                onBack = { onNavigation(AddressSearchNavigationAction.OnBack) }
            )
        },
        containerColor = YettelTheme.colors.background.fullPage
    ) { innerPadding ->
        FadingBottomOverlay(
            modifier = Modifier
                .padding(innerPadding)
                .background(YettelTheme.colors.background.fullPage),
            content = {
                val isContinueDisabled = !state.isContinueEnabled
                val isSubmitting = state.submitState is AddressSubmitState.Loading
                
                Button(
                    onClick = { onNavigation(AddressSearchNavigationAction.OnContinue) },
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(stringProvider(R.string.address_search_button)),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    isLoading = isSubmitting,
                    isDisabled = isContinueDisabled
                )
            },
            lazyContent = {
                item {
                    // The whole form is a single lazy item, so its fields are laid out together as
                    // one Column rather than as separate list items.
                    FormContent(
                        state = state,
                        onAction = onUiAction,
                        onOpenChatSupport = onOpenChatSupport,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        )
    }
}

@Composable
private fun FormContent(
    state: AddressSearchUIState,
    onAction: (AddressSearchUIAction) -> Unit,
    onOpenChatSupport: () -> Unit,
    modifier: Modifier = Modifier
) {
    // then appends the padding after any modifier the caller passed in, and the dp24 spacing token
    // separates the header, fields, card and popup.
    Column(
        modifier = modifier.then(
            Modifier.padding(
                horizontal = YettelTheme.dimensions.spacing.dp16,
                vertical = YettelTheme.dimensions.spacing.dp24
            )
        ),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
        horizontalAlignment = Alignment.Start
    ) {
        HeaderPart()
        AddressFields(
            state = state,
            onAction = onAction
        )
        ChatSupportCard(onClick = onOpenChatSupport)
        
        // Abandoned Cart Popup
        if (state.abandonedCartState == AbandonedCartState.ShowPopup) {
            // Composed only when abandonedCartState equals ShowPopup. Its two buttons become
            // OnContinueCartClick and OnRestartCartClick actions for the view model to resolve.
            AbandonedCartPopup(
                onContinueClick = { onAction(AddressSearchUIAction.OnContinueCartClick) },
                onRestartClick = { onAction(AddressSearchUIAction.OnRestartCartClick) }
            )
        }
    }
}

@Composable
private fun AddressSearchTopBar(onClose: () -> Unit, onBack: () -> Unit) {
    // Close is wired as the primary app-bar action, while back uses the bar's own onBackClick
    // slot.
    TopAppBar(
        props = TopAppBarProps(
            title = stringProvider(R.string.address_search_screen_appbar_title),
            backButtonContentDescription = stringProvider(R.string.prospect_screen_back_button_description),
            actions = TopAppBarActions(
                primary = TopAppBarActions.Action(
                    icon = R.drawable.close_2,
                    onClick = onClose
                )
            ),
            onBackClick = onBack
        )
    )
}

@Composable
private fun HeaderPart(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading semantics mark the title as a heading, so screen readers can jump to it.
        Text(
            text = stringProvider(R.string.address_search_screen_title),
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier.semantics { heading() },
            color = YettelTheme.colors.text.default,
        )
        Text(
            text = stringProvider(R.string.address_search_screen_subtitle),
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.default
        )
    }
}

@Composable
private fun AddressFields(
    state: AddressSearchUIState,
    onAction: (AddressSearchUIAction) -> Unit
) {
    // Fields appear in the declaration order of AddressFieldType.entries. FlatInfo is skipped
    // unless showFlatInfo is true, and return@forEach leaves only the current iteration, acting
    // like continue.
    AddressFieldType.entries.forEach { fieldType ->
        if (fieldType == AddressFieldType.FlatInfo && !state.showFlatInfo) {
            return@forEach
        }

        AddressFieldItem(
            fieldType = fieldType,
            state = state,
            onAction = onAction
        )
    }
    // This 8 dp gap is added on top of the column's own spacing, so the last field sits further
    // from the chat card.
    Space(height = YettelTheme.dimensions.spacing.dp8)
}

@Composable
private fun AddressFieldItem(
    fieldType: AddressFieldType,
    state: AddressSearchUIState,
    onAction: (AddressSearchUIAction) -> Unit
) {
    // Retrieve the input state for this specific field type
    val inputState = when (fieldType) {
        // The when is exhaustive over the enum, so adding a field type forces a new branch both
        // here and in getFieldStrings.
        AddressFieldType.ZipOrCity -> state.zipOrCityInputState
        AddressFieldType.Street -> state.streetInputState
        AddressFieldType.BuildingNumber -> state.buildingNumberInputState
        AddressFieldType.FlatInfo -> state.flatInfoInputState
    }

    val (label, placeholder) = getFieldStrings(fieldType)

    // The displayed text is always inputState.inputValue, so a keystroke only shows once the view
    // model has handled the Search action and updated that value. Suggestion taps send a Selected
    // action. Both actions carry fieldType so the view model knows which input they came from, and
    // an input whose isEnabled is false is shown as DISABLED.
    AutocompleteInput(
        config = AutocompleteConfig(
            label = label,
            searchText = inputState.inputValue, // Display current value from ViewState
            onSearchTextChanged = { query ->
                onAction(AddressSearchUIAction.Search(query, fieldType))
            },
            suggestions = inputState.inputSuggestions,
            onSuggestionClick = { selection ->
                 onAction(AddressSearchUIAction.Selected(selection, fieldType))
            },
            isLoading = inputState.isLoading,
            state = if (inputState.isEnabled) InputTextState.DEFAULT else InputTextState.DISABLED,
            placeholder = placeholder,
            noResultsText = stringProvider(R.string.address_search_screen_no_results)
        )
    )
}

@Composable
private fun getFieldStrings(fieldType: AddressFieldType): Pair<String, String> {
    return when (fieldType) {
        AddressFieldType.ZipOrCity -> Pair(
            stringProvider(R.string.address_search_screen_zip_city_input_label),
            stringProvider(R.string.address_search_screen_zip_city_input_placeholder)
        )
        AddressFieldType.Street -> Pair(
            stringProvider(R.string.address_search_screen_street_name_input_label),
            stringProvider(R.string.address_search_screen_street_name_input_placeholder)
        )
        AddressFieldType.BuildingNumber -> Pair(
            stringProvider(R.string.address_search_screen_building_number_input_label),
            stringProvider(R.string.address_search_screen_building_number_input_placeholder)
        )
        AddressFieldType.FlatInfo -> Pair(
            stringProvider(R.string.address_search_screen_flat_info_input_label),
            stringProvider(R.string.address_search_screen_flat_info_input_placeholder)
        )
    }
}


/**
 * The whole card is one clickable with Role.Button for accessibility. With indication set to null,
 * taps show no ripple. Clip comes before background, so the fill is drawn in the card shape, and
 * padding comes after clickable, so the padded area also responds to taps.
 */
@Composable
private fun ChatSupportCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(YettelTheme.dimensions.shapes.cardShape)
            .background(YettelTheme.colors.surface.info)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .padding(YettelTheme.dimensions.spacing.dp16),
        contentAlignment = Alignment.TopStart
    ) {
        Row (
            verticalAlignment = Alignment.CenterVertically,
            ) {
            Icon(
                iconConfig = IconConfig(
                    YettelTheme.colors.icon.defaultNavy,
                    YettelTheme.dimensions.iconSize.medium,
                    R.drawable.chat_support,
                    null
                )
            )
            Space(width = YettelTheme.dimensions.spacing.dp8)
            // weight(1f) gives the text the remaining row width, which pushes the chevron icon to
            // the end of the card.
            Text(
                text = stringProvider(R.string.address_search_screen_chat_support),
                textStyle = YettelTheme.typography.heading6,
                color = YettelTheme.colors.text.messageBox,
                modifier = Modifier.weight(1f)
            )
            Icon(
                iconConfig = IconConfig(
                    YettelTheme.colors.icon.secondary,
                    YettelTheme.dimensions.iconSize.medium,
                    R.drawable.chevron_arrow_right,
                    null
                )
            )
        }
    }
}
