/*
 * Builds the personal information form and connects it to PersonalInfoViewModel.
 * PersonalInfoScreen reads the view model's state and option lists as lifecycle-aware state,
 * bundles them into a PersonalInfoConfig and hands that to ScreenContent. ScreenContent lays out a
 * scrolling header and field column, with a continue button in the overlay's separate content
 * slot. Data flows one way: each field shows a value read from PersonalInfoState and reports edits
 * only as PersonalInfoAction objects passed to onAction, so the view model must fold each action
 * back into personalInfoState before the field shows it. The previews render ScreenContent alone,
 * with fixed option lists and callbacks that do nothing.
 */
package com.talrimex.mytelenor.genesys.personalinfo.presentation.ui

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.ToolTip
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.ToolTipConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.TooltipDirection
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.Dropdown
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.DropdownConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.DatePickerInputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.DatePickerInputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.personalinfo.domain.Gender
import com.talrimex.mytelenor.genesys.personalinfo.domain.IdentifierDocumentType
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfo
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfoAction
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfoState
import com.talrimex.mytelenor.genesys.personalinfo.domain.Title
import com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels.PersonalInfoViewModel
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

import java.time.LocalDate

/**
 * hiltViewModel() is the default for model, so a host normally passes only onNextClick, while a
 * test or host can still inject its own PersonalInfoViewModel.
 */
@Composable
fun PersonalInfoScreen(
    model: PersonalInfoViewModel = hiltViewModel(),
    onNextClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background and the last value is kept.
    val personalInfoState = model.personalInfoState.collectAsStateWithLifecycle()
    val identifierDocumentTypes =
        model.availableIdentifierDocumentTypes.collectAsStateWithLifecycle()
    val titles = model.availableTitles.collectAsStateWithLifecycle()
    val genders = model.availableGenders.collectAsStateWithLifecycle()
    val birthDateRanges = model.availableBirthDateRange.collectAsStateWithLifecycle()

    // The config is rebuilt on each recomposition from the five current values, so a new emission
    // from any flow gives ScreenContent a fresh config.
    val config =
        PersonalInfoConfig(
            personalInfoState.value,
            identifierDocumentTypes.value,
            titles.value,
            genders.value,
            birthDateRanges.value
        )

    // model::onPersonalInfoAction sends every field edit straight to the view model. The continue
    // lambda calls onContinue first and calls onNextClick only when it returns true; on false
    // nothing here navigates and the screen stays.
    ScreenContent(config, model::onPersonalInfoAction) {
        if (model.onContinue()) onNextClick()
    }
}

/**
 * Stateless layout that remembers nothing and takes state, option lists and callbacks as
 * parameters, so previews can drive it without a view model.
 */
@Composable
internal fun ScreenContent(
    config: PersonalInfoConfig,
    onAction: (PersonalInfoAction) -> Unit,
    onContinueClick: () -> Unit,
) {
    // lazyContent holds a single item, so the header and all fields scroll together as one block,
    // while the Button is given separately through content.
    FadingBottomOverlay(
        lazyContent = {
            item {
                Column(
                    modifier =
                        Modifier.padding(
                            horizontal = YettelTheme.dimensions.spacing.dp16,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The error tooltip in the header depends only on config.state.isValid. The
                    // header's bottom dp12 plus the first dropdown's top dp12 leave dp12 + dp12 =
                    // dp24 of space above the form.
                    HeaderSection(
                        config.state.isValid,
                        modifier =
                            Modifier.padding(
                                bottom = YettelTheme.dimensions.spacing.dp12
                            )
                    )
                    // ContentSection gets a PersonalInfoConfig built from the same five fields of
                    // config, so it sees the same state and option lists as the header.
                    ContentSection(
                        config =
                            PersonalInfoConfig(
                                config.state,
                                config.availableIdentifierDocumentTypes,
                                config.availableTitles,
                                config.availableGenders,
                                config.availableBirthDateRange
                            ),
                        onAction = onAction
                    )
                }
            }
        },
        content = {
            Button(
                onClick = onContinueClick,
                buttonConfig =
                    ButtonConfig(
                        buttonType =
                            ButtonType.FullWidth(
                                label =
                                    stringProvider(
                                        R.string.personal_info_screen_continue_button
                                    )
                            ),
                        buttonStyle =
                            YettelTheme.styles.buttonStyle.primary.default.large,
                    ),
            )
        },
    )
}

/**
 * Puts the identifier document section above the general section. Both read the same state and
 * report to the same onAction, so the on-screen order of fields follows this call order.
 */
@Composable
private fun ContentSection(
    config: PersonalInfoConfig,
    onAction: (PersonalInfoAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IdentifierDocumentInfoSection(
            state = config.state,
            types = config.availableIdentifierDocumentTypes,
            onAction = onAction
        )

        GeneralInfoSection(
            state = config.state,
            titles = config.availableTitles,
            genders = config.availableGenders,
            birthDateRanges = config.availableBirthDateRange,
            onAction = onAction
        )
    }
}

/**
 * Shows the title, the description and, when the form is invalid, an error tooltip pointing up.
 * The semantics modifier marks the column as a heading for accessibility services.
 */
@Composable
private fun HeaderSection(
    isValid: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics { heading() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringProvider(R.string.personal_info_screen_title),
            textStyle = YettelTheme.typography.heading4,
            modifier =
                Modifier.padding(
                    bottom = YettelTheme.dimensions.spacing.dp16
                ),
        )

        Text(
            text = stringProvider(R.string.personal_info_screen_description),
            textStyle = YettelTheme.typography.bodycopy6
        )

        // AnimatedVisibility animates the tooltip in when isValid turns false and out when it
        // turns true. After the exit animation it takes no space, so the fields move up again.
        AnimatedVisibility(visible = !isValid) {
            ToolTip(
                toolTipConfig = ToolTipConfig(
                    tooltipString = stringProvider(R.string.personal_info_screen_error),
                    tooltipDirection = TooltipDirection.Up(
                        bottomPadding = YettelTheme.dimensions.spacing.dp16,
                        startPadding = YettelTheme.dimensions.spacing.dp16,
                    ),
                )
            )
        }
    }
}

/**
 * Shows the document type dropdown and then the document number field. Here the type is a non-null
 * IdentifierDocumentType, so the dropdown always has a selection and is given no placeholder.
 */
@Composable
private fun IdentifierDocumentInfoSection(
    state: PersonalInfoState,
    types: List<IdentifierDocumentType>,
    onAction: (PersonalInfoAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Dropdown(
            config =
                configureIdentifierDocumentTypesDropdown(
                    types = types,
                    type = state.personalInfo.identifierDocumentType,
                    onTypeChange = { onAction(PersonalInfoAction.ChangeIdentifierDocumentType(it)) },
                ),
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                )
        )

        // The text shown is state.personalInfo.identifierDocumentNumber, not a local copy, so a
        // keystroke appears only after the view model has handled ChangeIdentifierDocumentNumber
        // and emitted new state.
        InputText(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                InputTextConfig(
                    label =
                        stringProvider(
                            R.string.personal_info_identifier_document_number
                        ),
                    text = state.personalInfo.identifierDocumentNumber,
                    onValueChange = { onAction(PersonalInfoAction.ChangeIdentifierDocumentNumber(it)) }
                )
        )
    }
}

/**
 * Field order is title, last name, first name, gender, birth name, mother's birth name, place of
 * birth, date of birth and nationality. Every field but the last pads dp12 above and below, so
 * neighbouring fields sit dp12 + dp12 = dp24 apart.
 */
@Composable
private fun GeneralInfoSection(
    state: PersonalInfoState,
    titles: List<Title>,
    genders: List<Gender>,
    birthDateRanges: List<Pair<LocalDate, LocalDate>>,
    onAction: (PersonalInfoAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // title may be null in PersonalInfo, and unlike the document type dropdown this one is
        // given placeholder text.
        Dropdown(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                configureTitlesDropdown(
                    titles = titles,
                    title = state.personalInfo.title,
                    onTitleChange = { onAction(PersonalInfoAction.ChangeTitle(it)) },
                ),
        )

        // Each text input reports its whole new text through its own action type, such as
        // ChangeLastName here, so the view model can tell which field changed.
        InputText(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                InputTextConfig(
                    label = stringProvider(R.string.personal_info_last_name),
                    text = state.personalInfo.lastName,
                    onValueChange = { onAction(PersonalInfoAction.ChangeLastName(it)) }
                )
        )

        InputText(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                InputTextConfig(
                    label = stringProvider(R.string.personal_info_first_name),
                    text = state.personalInfo.firstName,
                    onValueChange = { onAction(PersonalInfoAction.ChangeFirstName(it)) }
                )
        )

        // gender is nullable like title; the selected Gender is sent back wrapped in ChangeGender.
        Dropdown(
            config =
                configureGendersDropdown(
                    genders = genders,
                    gender = state.personalInfo.gender,
                    onGenderChange = { onAction(PersonalInfoAction.ChangeGender(it)) },
                ),
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                )
        )

        InputText(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                InputTextConfig(
                    label = stringProvider(R.string.personal_info_birth_name),
                    text = state.personalInfo.birthName,
                    onValueChange = { onAction(PersonalInfoAction.ChangeBirthName(it)) }
                )
        )

        InputText(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                InputTextConfig(
                    label =
                        stringProvider(
                            R.string.personal_info_mothers_birth_name
                        ),
                    text = state.personalInfo.mothersBirthName,
                    onValueChange = { onAction(PersonalInfoAction.ChangeMothersBirthName(it)) }
                )
        )

        InputText(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                InputTextConfig(
                    label =
                        stringProvider(
                            R.string.personal_info_place_of_birth
                        ),
                    text = state.personalInfo.placeOfBirth,
                    onValueChange = { onAction(PersonalInfoAction.ChangePlaceOfBirth(it)) }
                )
        )

        // The DateValidator is built from birthDateRanges, the list of LocalDate pairs from
        // availableBirthDateRange, and the previews pass an empty list. selectedDate reads
        // dateOfBirth from state, and a picked date comes back as ChangeDateOfBirth.
        DatePickerInputText(
            modifier =
                Modifier.padding(
                    vertical = YettelTheme.dimensions.spacing.dp12
                ),
            config =
                DatePickerInputTextConfig(
                    label =
                        stringProvider(R.string.personal_info_date_of_birth),
                    selectedDate = state.personalInfo.dateOfBirth,
                    onValueChange = { onAction(PersonalInfoAction.ChangeDateOfBirth(it)) },
                    dateValidator = DateValidator(birthDateRanges),
                    helperText = stringProvider(
                        R.string.personal_info_date_of_birth_format_helper
                    )
                )
        )

        // Nationality is not read from PersonalInfoState. Its text is a fixed string resource, the
        // field is DISABLED, and it is given no onValueChange, so it can never send a
        // PersonalInfoAction. It has only top padding, so no space is added below the last field.
        InputText(
            config =
                InputTextConfig(
                    label = stringProvider(R.string.personal_info_nationality),
                    text =
                        stringProvider(
                            R.string.personal_info_nationality_hungarian
                        ),
                    state = InputTextState.DISABLED,
                    helperText =
                        stringProvider(
                            R.string.personal_info_nationality_helper
                        )
                ),
            modifier =
                Modifier.padding(
                    top = YettelTheme.dimensions.spacing.dp12
                )
        )
    }
}

@Composable
private fun configureIdentifierDocumentTypesDropdown(
    types: List<IdentifierDocumentType>,
    type: IdentifierDocumentType,
    onTypeChange: (IdentifierDocumentType) -> Unit,
) =
    DropdownConfig(
        label =
            stringProvider(
                R.string.personal_info_identifier_document_type
            ),
        options = types,
        selectedOption = type,
        onOptionSelected = onTypeChange,
        optionToString = { stringProvider(it.displayedNameRes) }
    )

/**
 * Same pattern as the document type dropdown, except that title may be null and a placeholder
 * string from personal_info_title_none is supplied.
 */
@Composable
private fun configureTitlesDropdown(
    titles: List<Title>,
    title: Title?,
    onTitleChange: (Title) -> Unit
) = DropdownConfig(
    label = stringProvider(R.string.personal_info_title),
    options = titles,
    selectedOption = title,
    onOptionSelected = onTitleChange,
    placeholder = stringProvider(R.string.personal_info_title_none),
    optionToString = { stringProvider(it.displayedNameRes) }
)

/**
 * The bare false is a positional argument placed after named ones, which Kotlin allows only when
 * it sits in its own position. It therefore fills DropdownConfig's fourth parameter, the one
 * declared right after selectedOption, and it would move to another parameter if that constructor
 * were reordered.
 */
@Composable
private fun configureGendersDropdown(
    genders: List<Gender>,
    gender: Gender?,
    onGenderChange: (Gender) -> Unit,
) = DropdownConfig(
    label = stringProvider(R.string.personal_info_gender),
    options = genders,
    selectedOption = gender,
    false,
    onOptionSelected = onGenderChange,
    placeholder = stringProvider(R.string.personal_info_gender_pick_one),
    optionToString = { stringProvider(it.displayedNameRes) }
)

/**
 * Renders ScreenContent across screen sizes, font scales and light and dark themes, with only the
 * document type set to CARD and the other PersonalInfo arguments left at their defaults. All
 * callbacks do nothing.
 */
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
private fun DefaultPersonalInfoScreenPreview() {
    FeaturePreviewWrapper {
        ScreenContent(previewConfig(PersonalInfoState(personalInfo = PersonalInfo(IdentifierDocumentType.CARD))), onAction = {}) { }
    }
}

/**
 * Puts state into the preview config with copy and keeps previewConfig's option lists. Whether the
 * error tooltip appears depends only on isValid of the state passed here.
 */
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
private fun ErrorPersonalInfoScreenPreview() {
    FeaturePreviewWrapper {
        val config = previewConfig(PersonalInfoState(personalInfo = PersonalInfo(IdentifierDocumentType.CARD)))
        val state = PersonalInfoState(personalInfo = PersonalInfo(IdentifierDocumentType.CARD))
        ScreenContent(
            config.copy(state = state),
            onAction = {},
            { }
        )
    }
}

// Option lists as the view model starts them, for the previews.
private fun previewConfig(state: PersonalInfoState) = PersonalInfoConfig(
    state,
    listOf(IdentifierDocumentType.CARD),
    listOf(Title.MR, Title.MS),
    Gender.entries,
    emptyList(),
)
