/*
 * Renders the consent screen. ConsentScreen reads the view model's consent state and shows a
 * spinner, an error message with a retry button, or the editable consent list. In the loaded case
 * LoadedSection keeps a working copy of the list in remembered state. ConsentListContent draws
 * each entry through ConsentItem and, on a change, builds a new list with that one entry replaced
 * and hands it back up, which triggers recomposition. The save button passes the current working
 * copy to the optional onSave callback, and the top bar's back arrow is clickable only when a back
 * callback is given.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.consent.presentation.ui

import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentState
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentitem.ConsentItem
import com.talrimex.mytelenor.genesys.consent.presentation.viewmodels.ConsentViewModel
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessage
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessageConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text as YettelText
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
public fun ConsentScreen(
    model: ConsentViewModel = hiltViewModel(),
    onBackClick: (() -> Unit)? = null,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading value here makes the screen recompose whenever a new state is emitted.
    val consentState = model.consentState.collectAsStateWithLifecycle().value
    when (consentState) {
        ConsentState.Loading -> LoadingSection()
        // Retry only asks the view model to reload. The screen switches to another section once
        // consentState emits a new value.
        ConsentState.Error -> ErrorSection {
            model.loadConsents()
        }

        is ConsentState.Loaded -> {
            LoadedSection(
                initialConsents = consentState.consents,
                onBackClick = onBackClick,
            )
        }
    }
}

@Composable
private fun LoadingSection() {
    // The indicator sets its own Center alignment, which overrides the box's TopStart default for
    // this single child.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}

@Composable
private fun ErrorSection(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        YettelText(
            text = stringProvider(R.string.summary_error_label),
            textStyle = YettelTheme.typography.bodycopy6
        )

        Button(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = stringProvider(R.string.summary_error_button)
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
            ),
            onClick = onRetry
        )
    }
}

@Composable
public fun LoadedSection(initialConsents: List<Consent>, onBackClick: (() -> Unit)? = null, onSave: ((List<Consent>) -> Unit)? = null) {
    // remember has no key, so the state is seeded from initialConsents only on first composition.
    // Later edits replace the list and survive recomposition, and a different initialConsents
    // passed in later does not reset it.
    val updatedConsents = remember { mutableStateOf(initialConsents) }
    Scaffold(
        topBar = { ConsentTopBar(onBackClick) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .background(YettelTheme.colors.background.fullPage)
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(YettelTheme.dimensions.spacing.dp16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // consents receives the untouched initial list, used only to decide spacing, while
                // updatedConsents is the list actually drawn and edited.
                ConsentListContent(
                    consents = initialConsents,
                    updatedConsents = updatedConsents.value,
                    onConsentsChanged = { updatedConsents.value = it }
                )
                // The button is given the edited list, so saving sends the user's current choices
                // rather than the initial ones.
                ConsentSaveButton(updatedConsents.value, onSave)
            }
        }
    )
}

@Composable
private fun ConsentTopBar(onBackClick: (() -> Unit)?) {
    TopAppBar(
        title = { Text("Consent Page") },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = YettelTheme.colors.background.fullPage),
        navigationIcon = {
            ConsentNavigationIcon(onBackClick)

        }
    )
}

@Composable
private fun ColumnScope.ConsentListContent(
    consents: List<Consent>,
    updatedConsents: List<Consent>,
    onConsentsChanged: (List<Consent>) -> Unit
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConsentInfoCard()
        Space(height = YettelTheme.dimensions.spacing.dp16)
        // Each change copies the list with only the entry at that index replaced. For example,
        // editing index 1 of [a, b, c] yields [a, b', c], which is passed up so LoadedSection's
        // state and this loop update.
        updatedConsents.forEachIndexed { index, consent ->
            ConsentItem(
                consent = consent,
                onConsentChange = { updatedConsent ->
                    val newList = updatedConsents.mapIndexed { i, item ->
                        if (i == index) updatedConsent else item
                    }
                    onConsentsChanged(newList)
                }
            )
            // Gaps go only between items, checked against the initial list's lastIndex. With two
            // consents lastIndex is 1, so a 32dp gap follows index 0 and none follows index 1.
            if (index != consents.lastIndex) {
                Space(height = YettelTheme.dimensions.spacing.dp32)
            }
        }
        // A fixed 12dp gap ends the scrollable content after the last item.
        Space(height = YettelTheme.dimensions.spacing.dp12)
    }
}

@Composable
private fun ConsentNavigationIcon(onBackClick: (() -> Unit)?) {
    // With a callback the arrow is wrapped in a clickable IconButton. Without one, the same arrow
    // is drawn as a plain icon, so the bar looks the same but taps do nothing.
    if (onBackClick != null)
        IconButton(
            modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp12),
            onClick = onBackClick
        ) {
            Icon(
                painter = painterResource(R.drawable.arrow_left),
                contentDescription = "",
                tint = YettelTheme.colors.text.default
            )
        }
    else
        Icon(
            painter = painterResource(R.drawable.arrow_left),
            contentDescription = "",
            tint = YettelTheme.colors.text.default
        )
}

@Composable
private fun ConsentInfoCard() {
    // The info card is built from positional arguments: the resource label, null, and the info
    // message style.
    ShortMessage(
        ShortMessageConfig(
            stringProvider(R.string.consent_info_card_label),
            null,
            YettelTheme.styles.shortMessageStyle.info
        )
    )
}

@Composable
private fun ConsentSaveButton(consents: List<Consent>, onSave: ((List<Consent>) -> Unit)?) {
    // The click forwards whatever list was passed in at the last recomposition. When onSave is
    // null, the safe call skips the invocation, so tapping has no effect.
    Button(
        buttonConfig = ButtonConfig(
            buttonType = ButtonType.FullWidth(
                label = stringProvider(R.string.consent_save_button)
            ),
            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
        ),
        modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp16),
        onClick = {
            onSave?.invoke(consents)
        }
    )
}

@PreviewFontScale
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun ConsentScreenPreview() {
    // The preview calls LoadedSection directly with two fixed consents, so no view model or Hilt
    // injection is needed. Both callbacks are null, which makes the back arrow a plain icon and
    // the save button inert.
    FeaturePreviewWrapper {
        val consents = listOf(
            Consent(
                name = "name1",
                type = ConsentType.STANDALONE,
                title = "title",
                description = "description",
                options = emptyList(),
            ),
            Consent(
                name = "name2",
                type = ConsentType.STANDALONE,
                title = "title",
                description = "description",
                options = emptyList(),
            )
        )
        LoadedSection(initialConsents = consents, null, null)
    }
}
