/*
 * Renders an address entry form as a Compose screen, driven by AddressViewModel state, and sends
 * each field edit and consent toggle back as an AddressAction. AddressScreen collects the view
 * model's addressState and hands it to the stateless ScreenContent. ScreenContent stacks a
 * scrolling area above a continue button. The scrolling area holds HeaderSection (title,
 * description and an animated API error view driven by showErrors) and ContentSection (seven
 * inputs and a consent card). Navigation forward only happens when the view model's onContinue
 * returns true, and the previews feed ScreenContent fixed states.
 */
package com.talrimex.mytelenor.genesys.address.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.address.domain.Address
import com.talrimex.mytelenor.genesys.address.domain.AddressAction
import com.talrimex.mytelenor.genesys.address.domain.AddressState
import com.talrimex.mytelenor.genesys.address.presentation.viewmodels.AddressViewModel
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard.ConsentCard
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard.ConsentCardState
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Wires the view model to the stateless content. Because model has a default and sits between the
 * two callbacks, callers must pass onNextClick by name or as a trailing lambda; a second
 * positional argument would be taken as model.
 */
@Composable
fun AddressScreen(
    onConsentSettingsClick: () -> Unit,
    model: AddressViewModel = hiltViewModel(),
    onNextClick: () -> Unit,
) {
    // The by delegate makes each new emission of addressState recompose this screen.
    // Lifecycle-aware collection stops reading the flow while the lifecycle is below the started
    // state.
    val state by model.addressState.collectAsStateWithLifecycle()
    // The trailing lambda becomes onContinue: model.onContinue() runs first and onNextClick fires
    // only when it returns true, so a false result leaves the user on this form.
    ScreenContent(
        state,
        model::onAddressAction,
        onConsentSettingsClick = onConsentSettingsClick
    ) { if (model.onContinue()) onNextClick() }
}

/**
 * Every input here is controlled: it shows the value from state and reports edits as actions, so
 * typed text appears only once the view model emits a state with the new value.
 */
@Composable
private fun ContentSection(
    state: AddressState,
    onAddressAction: (AddressAction) -> Unit,
    onConsentSettingsClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No keyboardType is set for the card number, so it gets whatever InputTextConfig uses by
        // default.
        InputText(
            modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12),
            config = InputTextConfig(
                label = stringProvider(R.string.address_screen_address_card_number_label),
                text = state.address.addressCardNumber,
                onValueChange = { onAddressAction(AddressAction.ChangeAddressCardNumber(it)) },
            ),
        )

        // KeyboardType.Number only picks the on-screen keyboard; nothing here filters the
        // characters stored in zipCode.
        InputText(
            modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12),
            config = InputTextConfig(
                label = stringProvider(R.string.address_screen_zip_code_label),
                text = state.address.zipCode,
                onValueChange = { onAddressAction(AddressAction.ChangeZipCode(it)) },
                keyboardType = KeyboardType.Number,
            ),
        )

        InputText(
            modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12),
            config = InputTextConfig(
                label = stringProvider(R.string.address_screen_city_label),
                text = state.address.city,
                onValueChange = { onAddressAction(AddressAction.ChangeCity(it)) },
                keyboardType = KeyboardType.Text,
            ),
        )

        InputText(
            modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12),
            config = InputTextConfig(
                label = stringProvider(R.string.address_screen_street_name_label),
                text = state.address.streetName,
                onValueChange = { onAddressAction(AddressAction.ChangeStreetName(it)) },
                keyboardType = KeyboardType.Text,
            ),
        )

        InputText(
            modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12),
            config = InputTextConfig(
                label = stringProvider(R.string.address_screen_street_type_label),
                text = state.address.streetType,
                onValueChange = { onAddressAction(AddressAction.ChangeStreetType(it)) },
                keyboardType = KeyboardType.Text,
            ),
        )

        InputText(
            modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12),
            config = InputTextConfig(
                label = stringProvider(R.string.address_screen_house_number_label),
                text = state.address.houseNumber,
                onValueChange = { onAddressAction(AddressAction.ChangeHouseNumber(it)) },
                keyboardType = KeyboardType.Number,
            ),
        )

        // furtherAddressData is nullable and null is shown as an empty field. It is the only input
        // here marked with isMandatory = false; the others keep the config's default.
        InputText(
            modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12),
            config = InputTextConfig(
                label = stringProvider(R.string.address_screen_further_address_data_label),
                text = state.address.furtherAddressData ?: "",
                isMandatory = false,
                onValueChange = { onAddressAction(AddressAction.ChangeFurtherAddressData(it)) },
                keyboardType = KeyboardType.Text,
            ),
        )

        // Both checkbox states are read from AddressState and each toggle goes out as its own
        // action. Whether accepting all clears rejecting all is left to whoever handles those
        // actions. The individual settings click bypasses the view model and calls the screen's
        // callback directly.
        ConsentCard(
            modifier = Modifier.padding(
                top = YettelTheme.dimensions.spacing.dp24,
                bottom = YettelTheme.dimensions.spacing.dp4
            ),
            state = ConsentCardState(
                title = stringProvider(R.string.address_screen_consent_card_title),
                description = stringProvider(R.string.address_screen_consent_card_description),
                acceptAllChecked = state.acceptAllConsentChecked,
                rejectAllChecked = state.rejectAllConsentChecked,
            ),
            onAcceptAllChange = {
                onAddressAction(AddressAction.ChangeAcceptAllConsent(it))
            },
            onRejectAllChange = { onAddressAction(AddressAction.ChangeRejectAllConsent(it)) },
            onIndividualSettingsClick = onConsentSettingsClick,
        )
    }
}

/**
 * Static title and description, plus an API error block whose visibility follows the flag passed
 * in.
 */
@Composable
private fun HeaderSection(errorVisible: Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp16),
            text = stringProvider(R.string.address_screen_title),
            textStyle = YettelTheme.typography.heading4,
        )
        Text(
            modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp12),
            text = stringProvider(R.string.address_screen_description),
            textStyle = YettelTheme.typography.bodycopy6,
        )
        // Showing or hiding the error animates instead of jumping, so the form below slides when
        // state.showErrors flips.
        AnimatedVisibility(visible = errorVisible) {
            ApiErrorView(
                title = stringProvider(R.string.address_api_error_title),
                text = stringProvider(R.string.address_api_error_text),
                modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp12)
            )
        }
    }
}

/**
 * Holds no state of its own: everything comes in through parameters, which lets the previews and
 * AddressScreen drive it the same way.
 */
@Composable
fun ScreenContent(
    state: AddressState,
    onAddressAction: (AddressAction) -> Unit,
    onConsentSettingsClick: () -> Unit,
    onContinue: () -> Unit,
) {
    // The outer column fills the screen with the full-page background and 16 dp of padding around
    // both the scrolling form and the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.fullPage)
            .padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Scrollable form area takes the height left above the button
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header lives inside the scrolling column, so the error view scrolls away with
            // the form instead of staying pinned.
            HeaderSection(errorVisible = state.showErrors)
            ContentSection(
                state = state,
                onAddressAction = onAddressAction,
                onConsentSettingsClick = onConsentSettingsClick
            )
        }

        // Placed outside the weighted scroll column, the button stays visible below the form
        // however long the form grows. Its click goes straight to onContinue with no checks of its
        // own.
        Button(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = stringProvider(R.string.address_screen_continue_button),
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp24),
            onClick = onContinue,
        )
    }
}

/**
 * Stacked multipreview annotations render this state in light and dark themes, at several font
 * scales and at several screen sizes.
 */
@PreviewLightDark
@PreviewFontScale
@PreviewScreenSizes
@Composable
private fun DefaultPreview() {
    FeaturePreviewWrapper {
        // A fully filled address with showErrors false; the consent flags are left at
        // AddressState's defaults because they are not passed.
        ScreenContent(
            state = AddressState(
                address = Address(
                    addressCardNumber = "123",
                    zipCode = "11000",
                    city = "Sample City",
                    streetName = "Sample",
                    streetType = "Street",
                    houseNumber = "1",
                    furtherAddressData = "",
                ),
                showErrors = false
            ),
            onAddressAction = {},
            onConsentSettingsClick = {},
            onContinue = {},
        )

    }
}

@PreviewLightDark
@PreviewFontScale
@PreviewScreenSizes
@Composable
private fun ErrorPreview() {
    FeaturePreviewWrapper {
        // Every field empty and showErrors true, so the API error view appears under the
        // description in each preview variant.
        ScreenContent(
            state = AddressState(
                address = Address(
                    addressCardNumber = "",
                    zipCode = "",
                    city = "",
                    streetName = "",
                    streetType = "",
                    houseNumber = "",
                    furtherAddressData = "",
                ),
                showErrors = true,
            ),
            onAddressAction = {},
            onConsentSettingsClick = {},
            onContinue = {},
        )

    }

}
