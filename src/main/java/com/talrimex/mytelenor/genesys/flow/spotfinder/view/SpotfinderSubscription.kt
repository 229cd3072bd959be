/*
 * Renders a subscription form screen with a title block, first and last name fields, email and
 * repeated email fields, a terms checkbox, and a submit button pinned to the bottom.
 * SpotFinderSubscription logs the screen, collects each form value and the button-enabled flag
 * from SpotFinderViewModel, and passes them with the view model's change handlers into
 * SpotFinderContent. SpotFinderContent holds none of the form values, so each edit goes through a
 * callback to the view model and comes back as new collected state before the field shows it. The
 * only state kept in the UI is the measured height of the button bar, plus each field's focus and
 * error flags. When an email field gains focus, it scrolls itself into view after a short delay.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.localisation.initialize.ProspectLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.Checkbox
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.spotfinder.localization.SpotFinderKeys
import com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel.SpotFinderViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.InputFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.InputField
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldState
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldVariant

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds an email field waits after gaining focus before it asks to be brought into view.
 * The wait runs in a launched coroutine, so it never blocks composition.
 */
private const val VIEW_REQUESTER_DELAY = 200L

/**
 * Lays out the screen from plain values and callbacks, so the preview can drive it without a view
 * model. The Scaffold content has two children: a scrolling form column and a full-size column
 * that pushes the divider and button bar to the bottom. The bar therefore covers the lower edge of
 * the form, and the form's bottom padding uses the bar's measured height so its last rows can
 * still scroll clear of it. isButtonEnabled defaults to true, so callers that omit it get an
 * enabled button.
 */
@Composable
internal fun SpotFinderContent(
    onBackClick: () -> Unit,
    onSubscribe: () -> Unit,
    onLinkClick: () -> Unit,
    firstName: String,
    onFirstNameChange: (String) -> Unit,
    lastName: String,
    onLastNameChange: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    emailRepeat: String,
    onEmailRepeatChange: (String) -> Unit,
    acceptTerms: Boolean,
    onAcceptTermsChange: (Boolean) -> Unit,
    isButtonEnabled: Boolean = true,
) {
    // Last measured height of the bottom button bar. It starts at 0, so the first frame adds no
    // extra bottom padding. Once the bar is positioned, the value is written and the form column
    // recomposes with matching padding.
    var height by remember {
        mutableIntStateOf(0)
    }
    // navigationBarsPadding keeps both the form and the bottom bar above the system navigation
    // bar.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = localize(SpotFinderKeys.SPOT_FINDER_HEADER),
                    backButtonContentDescription = "",
                    onBackClick = onBackClick,
                ),
            )
        },
        containerColor = YettelTheme.colors.background.fullPage,
    ) { paddingValue ->

        Column(
            modifier =
                Modifier
                    .padding(paddingValue)
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                    .verticalScroll(rememberScrollState())
                    // Keeps the scrolled content clear of the bottom button bar.
                    .padding(bottom = height.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Sections are stacked top to bottom in reading order. Each gap between groups is the
            // theme's medium spacing, and the title block carries its own padding.
            SpotFinderTitle()
            SpotFinderNameForm(
                firstName = firstName,
                onFirstNameChange = onFirstNameChange,
                lastName = lastName,
                onLastNameChange = onLastNameChange,
            )
            Space(height = YettelTheme.dimensions.spacing.medium)
            SpotFinderEmailForm(
                email = email,
                onEmailChange = onEmailChange,
                emailRepeat = emailRepeat,
                onEmailRepeatChange = onEmailRepeatChange,
            )
            Space(height = YettelTheme.dimensions.spacing.medium)
            SpotFinderTermsRow(
                onLinkClick = onLinkClick,
                acceptTerms = acceptTerms,
                onAcceptTermsChange = onAcceptTermsChange,
            )
        }

        // Fills the whole content area and arranges its children at the bottom, so the divider and
        // button bar sit at the screen's lower edge whatever the form's scroll position.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalDivider()
            // The bar paints the page background behind the button so the scrolled form does not
            // show through it. Its padding is applied after the background, so the painted area
            // includes that padding.
            Box(
                modifier =
                    Modifier
                        .background(YettelTheme.colors.background.fullPage)
                        .padding(YettelTheme.dimensions.spacing.medium)
                        .onGloballyPositioned {
                            // Runs after every layout pass of the bar. For example, if the bar
                            // measures 180 in height, the form column gets a bottom padding of
                            // 180.dp. Writing an unchanged value does not trigger another
                            // recomposition, because the state compares values for equality.
                            height = it.size.height
                        },
                contentAlignment = Alignment.Center,
            ) {
                // The button is disabled whenever the view model reports isButtonEnabled as false.
                // It always shows the localized registration label with the large primary style.
                AppButton(
                    buttonConfig =
                        ButtonConfig(
                            buttonType =
                                ButtonType.FullWidth(
                                    label = localize(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BUTTON_TEXT),
                                ),
                            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                        ),
                    onClick = onSubscribe,
                    isDisabled = !isButtonEnabled,
                )
            }
        }
    }
}

/**
 * Shows the email and repeated email inputs. Each field keeps its own remembered focus and error
 * flags and has its own BringIntoViewRequester. Focus is tracked twice: through the config's
 * onFocusChange, which sets the flag passed back in as isFocused, and through the onFocusChanged
 * modifier, which only schedules scrolling.
 */
@Composable
private fun SpotFinderEmailForm(
    email: String,
    onEmailChange: (String) -> Unit,
    emailRepeat: String,
    onEmailRepeatChange: (String) -> Unit,
) {
    // Each error flag selects ERROR or DEFAULT for its field's state. These flags live only as
    // long as this composable stays in composition.
    val emailIsError = remember { mutableStateOf(false) }
    val emailFocused = remember { mutableStateOf(false) }
    val emailRepeatIsError = remember { mutableStateOf(false) }
    val emailRepeatFocused = remember { mutableStateOf(false) }

    // One requester per field. The same remembered instance must be attached by the modifier and
    // called from the coroutine, or the scroll request would target a node that is not laid out.
    val emailViewRequester = remember { BringIntoViewRequester() }
    val emailRepeatViewRequester = remember { BringIntoViewRequester() }
    // Coroutines launched here are cancelled when this form leaves composition, so a pending
    // delayed scroll request is dropped.
    val coroutineScope = rememberCoroutineScope()

    // The config is rebuilt on every recomposition, so it always reflects the latest text passed
    // in and the current focus and error flags.
    val emailInputFieldConfig =
        InputFieldConfig(
            text = email,
            onValueChange = onEmailChange,
            label = localize(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_INPUT_LABEL),
            imeAction = ImeAction.Default,
            isFocused = emailFocused.value,
            onFocusChange = { emailFocused.value = it },
            state = if (emailIsError.value) InputFieldState.ERROR else InputFieldState.DEFAULT,
            variant = InputFieldVariant.TEXT,
        )

    val emailRepeatInputFieldConfig =
        InputFieldConfig(
            text = emailRepeat,
            onValueChange = onEmailRepeatChange,
            label = localize(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_AGAIN_INPUT_LABEL),
            imeAction = ImeAction.Default,
            isFocused = emailRepeatFocused.value,
            onFocusChange = { emailRepeatFocused.value = it },
            state = if (emailRepeatIsError.value) InputFieldState.ERROR else InputFieldState.DEFAULT,
            variant = InputFieldVariant.TEXT,
        )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InputField(
            config = emailInputFieldConfig,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(emailViewRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // Launches only when focus is gained, never when it is lost. Focusing
                            // the field several times in quick succession launches one delayed
                            // request per focus.
                            coroutineScope.launch {
                                delay(VIEW_REQUESTER_DELAY)
                                emailViewRequester.bringIntoView()
                            }
                        }
                    },
        )
        Space(height = YettelTheme.dimensions.spacing.medium)
        InputField(
            config = emailRepeatInputFieldConfig,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(emailRepeatViewRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // Same delayed scroll request as for the first email field, using this
                            // field's own requester.
                            coroutineScope.launch {
                                delay(VIEW_REQUESTER_DELAY)
                                emailRepeatViewRequester.bringIntoView()
                            }
                        }
                    },
        )
    }
}

/**
 * Shows the first and last name inputs with the same config pattern as the email form: text and
 * change handler from the caller, with focus and error flags kept locally. These fields have no
 * bring-into-view handling.
 */
@Composable
private fun SpotFinderNameForm(
    firstName: String,
    onFirstNameChange: (String) -> Unit,
    lastName: String,
    onLastNameChange: (String) -> Unit,
) {
    // The remembered flags drive each field's focus and ERROR/DEFAULT state. They reset if this
    // composable leaves composition.
    val firstNameIsError = remember { mutableStateOf(false) }
    val firstNameFocused = remember { mutableStateOf(false) }
    val lastNameIsError = remember { mutableStateOf(false) }
    val lastNameFocused = remember { mutableStateOf(false) }

    val firstNameInputFieldConfig =
        InputFieldConfig(
            text = firstName,
            onValueChange = onFirstNameChange,
            label = localize(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_FIRSTNAME_INPUT_LABEL),
            imeAction = ImeAction.Default,
            isFocused = firstNameFocused.value,
            onFocusChange = { firstNameFocused.value = it },
            state = if (firstNameIsError.value) InputFieldState.ERROR else InputFieldState.DEFAULT,
            variant = InputFieldVariant.TEXT,
        )

    val lastNameInputFieldConfig =
        InputFieldConfig(
            text = lastName,
            onValueChange = onLastNameChange,
            label = localize(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_LASTNAME_INPUT_LABEL),
            imeAction = ImeAction.Default,
            isFocused = lastNameFocused.value,
            onFocusChange = { lastNameFocused.value = it },
            state = if (lastNameIsError.value) InputFieldState.ERROR else InputFieldState.DEFAULT,
            variant = InputFieldVariant.TEXT,
        )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both fields fill the available width and are separated by the theme's medium spacing.
        InputField(config = firstNameInputFieldConfig, modifier = Modifier.fillMaxWidth())
        Space(height = YettelTheme.dimensions.spacing.medium)
        InputField(config = lastNameInputFieldConfig, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Public entry point for the screen. It connects SpotFinderViewModel to SpotFinderContent: each
 * value is read with collectAsStateWithLifecycle, and each change handler is a method reference on
 * the view model. A new value emitted by the view model recomposes this function and flows down
 * into the matching field.
 */
@Composable
fun SpotFinderSubscription(
    onBackClick: () -> Unit,
    onSubscribe: () -> Unit,
    onLinkClick: () -> Unit,
    viewModel: SpotFinderViewModel,
) {
    // Called at the top of every composition of this screen, before the content, with the
    // parking-form screen name.
    LogScreenEvent(ScreenName.PROSPECT_PARKING_FORM)
    SpotFinderContent(
        onBackClick = onBackClick,
        onSubscribe = onSubscribe,
        onLinkClick = onLinkClick,
        firstName = viewModel.firstName.collectAsStateWithLifecycle().value,
        onFirstNameChange = viewModel::onFirstNameChange,
        lastName = viewModel.lastName.collectAsStateWithLifecycle().value,
        onLastNameChange = viewModel::onLastNameChange,
        email = viewModel.email.collectAsStateWithLifecycle().value,
        onEmailChange = viewModel::onEmailChange,
        emailRepeat = viewModel.emailRepeat.collectAsStateWithLifecycle().value,
        onEmailRepeatChange = viewModel::onEmailRepeatChange,
        acceptTerms = viewModel.acceptTerms.collectAsStateWithLifecycle().value,
        onAcceptTermsChange = viewModel::onAcceptTermsChange,
        isButtonEnabled = viewModel.isButtonEnabled.collectAsStateWithLifecycle().value,
    )
}

/**
 * Shows the layout with empty text, terms unchecked, and no-op callbacks. The theme follows the
 * system dark-mode setting, and isButtonEnabled keeps its default of true.
 */
@Preview
@Composable
private fun SpotFinderSubscriptionPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        SpotFinderContent(
            onBackClick = { },
            onSubscribe = { },
            onLinkClick = { },
            firstName = "",
            onFirstNameChange = { },
            lastName = "",
            onLastNameChange = { },
            email = "",
            onEmailChange = { },
            emailRepeat = "",
            onEmailRepeatChange = { },
            acceptTerms = false,
            onAcceptTermsChange = { },
        )
    }
}

/**
 * Puts the checkbox beside the terms text. Tapping the checkbox reports the new value through
 * onAcceptTermsChange. Tapping the text only calls onLinkClick and does not change acceptTerms.
 */
@Composable
private fun SpotFinderTermsRow(
    onLinkClick: () -> Unit,
    acceptTerms: Boolean,
    onAcceptTermsChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Checkbox(
            checked = acceptTerms,
            onClick = onAcceptTermsChange,
        )
        Space(width = 12.dp)
        // The clickable passes null for both interactionSource and indication, so tapping the
        // underlined text shows no press effect.
        AppText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = null, indication = null, onClick = onLinkClick),
            text = localize(ProspectLocalizationKey.SUBSCRIPTION_REGISTRATION_TERMS_OF_USE_CHECKBOX_TEXT),
            textStyle =
                YettelTheme.typography.bodycopy6.copy(
                    textDecoration = TextDecoration.Underline,
                ),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Left,
        )
    }
}

/**
 * Builds the header: a warning icon in a filled circle, a centred title and a centred subtitle,
 * all from the SpotFinder localization keys.
 */
@Composable
private fun SpotFinderTitle() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here. The outer padding adds large top and medium bottom space
        // outside the circle, the background draws the circle, and the inner 12.dp padding insets
        // the icon within it.
        Box(
            modifier =
                Modifier
                    .padding(
                        top = YettelTheme.dimensions.spacing.large,
                        bottom = YettelTheme.dimensions.spacing.medium,
                    )
                    .background(
                        color = YettelTheme.colors.surface.warning,
                        shape = CircleShape,
                    )
                    .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.warning,
                        size = YettelTheme.dimensions.iconSize.medium,
                        iconResId = R.drawable.exclamation_mark,
                        contentDescription = null,
                    ),
            )
        }
        // The title uses heading4 with small bottom spacing. The subtitle below uses large bottom
        // spacing, which separates the header from the name fields.
        AppText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = YettelTheme.dimensions.spacing.small),
            text = localize(SpotFinderKeys.SPOT_FINDER_TITLE),
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
        )
        AppText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = YettelTheme.dimensions.spacing.large),
            text = localize(SpotFinderKeys.SPOT_FINDER_SUBTITLE),
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
        )
    }
}
