/*
 * Shows a full-screen search overlay whose results come from AppSearchViewModel. AppSearchScreen
 * gets the view model through Hilt, collects its state only while the lifecycle is active, and
 * triggers one load plus a query reset when it first enters composition. It then hands the state
 * to the stateless AppSearchContent, which renders the search bar and one of three bodies: nothing
 * while loading, a result list when filtered items exist, or an empty view otherwise. Tapping the
 * backdrop or a result calls onClose, and a result's link goes to the deep-link handler first.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.appsearch.localization.AppSearchLocalizationKey
import com.talrimex.mytelenor.genesys.flow.appsearch.view.components.AppSearchBar
import com.talrimex.mytelenor.genesys.flow.appsearch.view.components.AppSearchResultEmpty
import com.talrimex.mytelenor.genesys.flow.appsearch.view.components.AppSearchResultList
import com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel.AppSearchUiState
import com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel.AppSearchViewModel
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.InputFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldVariant

@Composable
internal fun AppSearchContent(
    languageCode: String,
    onClose: () -> Unit,
    uiState: AppSearchUiState,
    onSearchQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Focus lives only in this composable. It survives recomposition but is lost when the
    // composable leaves composition, because remember is used rather than rememberSaveable.
    var inputFocused by remember { mutableStateOf(false) }
    val searchPlaceholderText = AppSearchLocalizationKey.APPSEARCH_HINT.localize()

    // The config is keyed on the whole uiState and on focus, so the shown text follows every state
    // change. A new onSearchQueryChanged lambda or placeholder string is picked up only when one
    // of those keys also changes.
    val inputFieldConfig =
        remember(uiState, inputFocused) {
            InputFieldConfig(
                text = uiState.searchQuery,
                onValueChange = onSearchQueryChanged,
                placeholder = searchPlaceholderText,
                imeAction = ImeAction.Search,
                isFocused = inputFocused,
                onFocusChange = { inputFocused = it },
                variant = InputFieldVariant.SEARCH,
            )
        }

    // With indication set to null, the backdrop click closes the overlay without a ripple. Taps
    // that no child consumes, such as taps on the padding or the spacers, reach this handler too.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.backDrop)
                .clickable(
                    indication = null,
                    interactionSource = interactionSource,
                    onClick = onClose,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Search Bar
            AppSearchBar(
                config = inputFieldConfig,
                onClose = onClose,
            )

            // Spacer
            Spacer(modifier = Modifier.height(32.dp))

            // Content
            when {
                // Loading is checked first, so any filtered items left over from before are hidden
                // until loading ends.
                uiState.isLoading -> {
                    // Nothing is shown below the search bar while loading
                }

                uiState.filteredItems.isNotEmpty() -> {
                    // Keying on onClose keeps the same lambda instance across recompositions. The
                    // link is passed to parseLinkIfDeepLink and the overlay then closes, whatever
                    // that call does with the link.
                    val onLinkClick =
                        remember(onClose) {
                            { link: String ->
                                MainActivityDeepLinkHandler.parseLinkIfDeepLink(link)
                                onClose()
                            }
                        }
                    AppSearchResultList(
                        languageCode = languageCode,
                        items = uiState.filteredItems,
                        query = uiState.searchQuery,
                        onItemClick = onLinkClick,
                    )
                }

                else -> {
                    // Together with the 32dp spacer above, this places the empty view 100dp below
                    // the search bar.
                    Spacer(modifier = Modifier.height(68.dp))
                    AppSearchResultEmpty()
                }
            }
        }
    }
}

@Composable
fun AppSearchScreen(
    languageCode: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AppSearchViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while the
    // screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // With a Unit key, this runs once each time the screen enters composition, not on
    // recomposition. loadResults is called first and the query is then cleared, so filtering
    // starts from a blank query.
    LaunchedEffect(Unit) {
        viewModel.loadResults()
        viewModel.onSearchQueryChanged("")
    }

    YettelTheme {
        AppSearchContent(
            languageCode = languageCode,
            onClose = onClose,
            uiState = uiState,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            modifier = modifier,
        )
    }
}

@PreviewLightDark
@Composable
private fun AppSearchContentEmptyPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}

@PreviewLightDark
@Composable
private fun AppSearchContentLoadingPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}

@PreviewLightDark
@Composable
private fun AppSearchContentResultsPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
