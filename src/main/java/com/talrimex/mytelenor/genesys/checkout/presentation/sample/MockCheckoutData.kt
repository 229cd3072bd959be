/*
 * Builds sample CheckoutState values for previews: five step screens plus one screen that gathers
 * every major field type. Each builder returns a new state made of a screenKey, a step position
 * out of five, and a list of FieldState entries. In each entry, name keys the field, value is its
 * starting text and inputRequirement marks it required, optional or read-only. No state is shared
 * between calls, so the builders can run in any order; CheckoutStatePreviewProvider calls all six
 * once. The personal data screen also shows one field's validation depending on another field's
 * chosen option.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.sample

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.CheckboxInput
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.CodeVerificationComponent
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.ConsentCardComponent
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.ConsentComponent
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.DateInput
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.DropdownInput
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.RadioInput
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.ReadOnlyText
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.TextInput
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState.TimeSlotSelector
import com.talrimex.mytelenor.genesys.checkout.domain.SelectOption
import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import com.talrimex.mytelenor.genesys.checkout.domain.validator.DependentValidator
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentOption
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import com.talrimex.mytelenor.genesys.consent.domain.SubConsent
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType
import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement

/**
 * Holds no properties, only builders, each of which constructs its lists anew on every call. Step
 * screens use dotted "Section.Field" names. The comprehensive screen uses plain names for its
 * generic inputs, but it reuses the step names "Consent.ConsentCard", "Consent.ConsentComponent",
 * "Consent.MarketingConsentProfiling" and "InstallationTimeSlotId" for the components it shares
 * with the steps. Two builders return stepNumber 3 and none returns 5, so the six states do not
 * form one run of steps 1 to 5. Code that tells them apart should use screenKey.
 */
object MockCheckoutData {

    /**
     * Step 1 of 5: a single required text input for the email address. It starts with an empty
     * value, a sample address as placeholder and a hint describing the expected input. No
     * validator or dependentValidator is passed here, so whatever defaults TextInput declares for
     * them apply.
     */
    fun createEmailScreen(): CheckoutState {
        // stepNumber and totalSteps together give the position 1 of 5. screenKey names the screen
        // independently of that number, which matters because step numbers repeat across these
        // builders.
        return CheckoutState(
            screenKey = "ContactStepEmail",
            stepNumber = 1, // 1/5 steps
            totalSteps = 5,
            fields = listOf(
                TextInput(
                    name = "ContactData.Email",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Please enter a valid email address",
                    placeholder = "sample@email.com",
                ),
            ),
        )
    }

    /**
     * Step 2 of 5: ten personal data fields. Every field starts empty and REQUIRED with two
     * exceptions: BirthPlace, the only OPTIONAL field, and Nationality, a ReadOnlyText prefilled
     * with "Magyar" and marked READ_ONLY. IdCardNumber passes validator = null and carries a
     * DependentValidator whose dependentField names the IdCardType dropdown. LastName does the
     * reverse, with a fixed Validator and dependentValidator = null, so this screen exercises both
     * validation paths.
     */
    fun createPersonalDataScreen(): CheckoutState {
        // The conditionalValidators keys NPERID, PASSID and DLICID equal the IdCardType option
        // codes, so each document type pairs with one Validator. The NPERID pattern is 6 digits
        // plus 2 letters, 8 characters, matching maxLength 8 and the placeholder "123456AB".
        // PASSID accepts "AB 123456" or "AB1234567", both 9 characters, and the DLICID form "AB
        // 123456" is also 9. The LastName lookahead requires 2 to 60 characters in total, drawn
        // from its listed letters, with words joined by one space or hyphen. So "Kovács-Nagy"
        // passes and "Kovács  Nagy", with two spaces, fails.
        return CheckoutState(
            screenKey = "ManualCustomerDataValidation",
            stepNumber = 2, // 2/5 steps
            totalSteps = 5,
            fields = listOf(
                DropdownInput(
                    name = "PersonalData.IdCardType",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Select the type of document",
                    options = listOf(
                        SelectOption("NPERID", "Identity card"),
                        SelectOption("PASSID", "Passport"),
                        SelectOption("DLICID", "Driver's license"),
                    ),
                ),
                TextInput(
                    name = "PersonalData.IdCardNumber",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Document number",
                    validator = null,
                    dependentValidator = DependentValidator(
                        dependentField = "PersonalData.IdCardType",
                        conditionalValidators = mapOf(
                            "NPERID" to Validator(
                                itemId = "FormatValidator-PersonalIdCardNPERID",
                                maxLength = 8,
                                minLength = 0,
                                regex = "^(\\d{6}[a-zA-Z]{2})$",
                                errorMessage = "Identity card format: 6 digits + 2 letters",
                            ),
                            "PASSID" to Validator(
                                itemId = "FormatValidator-PersonalIdCardPASSID",
                                maxLength = 9,
                                minLength = 0,
                                regex = "^[A-Za-z]{2}(?:\\s\\d{6}|\\d{7})$",
                                errorMessage = "Passport format: 2 letters + 6-7 digits",
                            ),
                            "DLICID" to Validator(
                                itemId = "FormatValidator-PersonalIdCardDLICID",
                                maxLength = 9,
                                minLength = 0,
                                regex = "[a-zA-Z]{2} \\d{6}",
                                errorMessage = "Driver's license format: 2 letters + space + 6 digits",
                            ),
                        ),
                    ),
                    placeholder = "123456AB",
                ),
                DropdownInput(
                    name = "PersonalData.NamePrefix",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Titulus",
                    options = listOf(
                        SelectOption("DR", "Dr."),
                        SelectOption("PROF", "Prof."),
                    ),
                ),
                TextInput(
                    name = "PersonalData.LastName",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    validator = Validator(
                        itemId = "FormatValidator-LastName",
                        maxLength = 64,
                        minLength = 1,
                        regex = "^(?=.{2,60}$)[A-Za-zÁÉÍÓÖŐÚÜŰáéíóöőúüű]+(?:[ -][A-Za-zÁÉÍÓÖŐÚÜŰáéíóöőúüű]+)*$",
                        errorMessage = "The surname can only contain letters, spaces, and hyphens.",
                    ),
                    dependentValidator = null,
                ),
                TextInput(
                    name = "PersonalData.FirstName",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "First name",
                    placeholder = "János",
                ),
                TextInput(
                    name = "PersonalData.IndividualBirthName",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Additional name",
                    placeholder = "",
                ),
                TextInput(
                    name = "PersonalData.MothersName",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Mother's name",
                    placeholder = "Nagy Mária",
                ),
                TextInput(
                    name = "PersonalData.BirthPlace",
                    value = "",
                    inputRequirement = InputRequirement.OPTIONAL,
                    hint = "Place of birth",
                    placeholder = "Budapest",
                ),
                DateInput(
                    name = "PersonalData.BirthDate",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Date of birth",
                ),
                ReadOnlyText(
                    name = "PersonalData.Nationality",
                    value = "Magyar",
                    inputRequirement = InputRequirement.READ_ONLY,
                    hint = "This value was filled in automatically.",
                ),
            ),
        )
    }

    /**
     * Step 3 of 5, one of two variants: createConsentScreen uses the same step number. The card
     * has no consents and no boolean field names, and no error. That leaves only the title and the
     * long description text.
     */
    fun createConsentCardScreen(): CheckoutState {
        // Unlike ConsentComponent, the ConsentCardComponent call passes no hint; its visible text
        // is carried only by title and description. The same card name, "Consent.ConsentCard", is
        // reused with a short description in the comprehensive screen. Both uses pass empty
        // consents and booleanFieldNames.
        return CheckoutState(
            screenKey = "ConsentCardStep",
            stepNumber = 3, // 3/5 steps
            totalSteps = 5,
            fields = listOf(
                ConsentCardComponent(
                    name = "Consent.ConsentCard",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    title = "Contribution settings",
                    description = "Would you like to receive general and personalized offers and discounts by email, post, telephone, on the acme.example website, in the Acme app, via an automated calling system (SMS/MMS, SMS push), for which your data provided during the use of the service and your location data will also be analyzed automatically, which I will process for market and public opinion research purposes?",
                    consents = emptyList(),
                    booleanFieldNames = emptyList(),
                ),
            ),
        )
    }

    /**
     * Step 3 of 5, second variant: one ConsentComponent holding three Consent entries. The first
     * is a GROUP consent with five SubConsent channels: mail, email, phone, automated calling, and
     * the website and apps. The other two are STANDALONE and have empty subConsents. Every consent
     * offers the codes "accept" and "decline"; only the display labels differ. Every consent
     * starts with selectedOption = null and every sub-consent with selected = false, so the screen
     * opens with nothing chosen.
     */
    fun createConsentScreen(): CheckoutState {
        // screenKey "ConsentStep" is the state-level value that differs from the card variant's
        // "ConsentCardStep", since both report stepNumber 3 of 5. The comprehensive screen reuses
        // the field name "Consent.ConsentComponent" with a single profiling consent.
        return CheckoutState(
            screenKey = "ConsentStep",
            stepNumber = 3, // 3/5 steps
            totalSteps = 5,
            fields = listOf(
                ConsentComponent(
                    name = "Consent.ConsentComponent",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = null,
                    consents = listOf(
                        Consent(
                            name = "Consent.MarketingConsent",
                            type = ConsentType.GROUP,
                            title = "Would you like to receive information about Acme's offers and services?",
                            description = "I would like to be informed about Acme's services and offers...",
                            options = listOf(
                                ConsentOption("accept", "Yes"),
                                ConsentOption("decline", "I don't want to"),
                            ),
                            subConsents = listOf(
                                SubConsent(
                                    name = "Consent.MarketingConsentPostalContact",
                                    label = "By mail",
                                    description = "I would like Acme to inform me about its services and offers and to contact me by mail for this purpose.",
                                    selected = false,
                                ),
                                SubConsent(
                                    name = "Consent.MarketingConsentEmail",
                                    label = "Via email",
                                    description = "I would like Acme to inform me about its services and offers and to contact me by email for this purpose.",
                                    selected = false,
                                ),
                                SubConsent(
                                    name = "Consent.MarketingConsentAgent",
                                    label = "By phone",
                                    description = "I would like Acme to inform me about its services and offers and to contact me by phone for this purpose.",
                                    selected = false,
                                ),
                                SubConsent(
                                    name = "Consent.MarketingConsentAutomatedContact",
                                    label = "Via automated calling system (SMS)",
                                    description = "I would like Acme to inform me about its services and offers and to contact me for this purpose via an automated calling system, e.g. via SMS.",
                                    selected = false,
                                ),
                                SubConsent(
                                    name = "Consent.MarketingConsentApp",
                                    label = "acme.example website and applications",
                                    description = "I would like Acme to inform me about its services and offers and to contact me for this purpose via the acme.example website and its subpages, the Acme account and application, and other Acme applications.",
                                    selected = false,
                                ),
                            ),
                            selectedOption = null,
                        ),
                        Consent(
                            name = "Consent.MarketingConsentProfiling",
                            type = ConsentType.STANDALONE,
                            title = "Would you like to receive personalized offers and discounts?",
                            description = "I would like Acme to analyze and evaluate (profile creation) my data generated in connection with the provision and use of Acme services and provided to Acme in an automated manner for the purpose of providing personalized offers and recommending relevant services.",
                            options = listOf(
                                ConsentOption("accept", "Yes"),
                                ConsentOption("decline", "No"),
                            ),
                            subConsents = emptyList(),
                            selectedOption = null,
                        ),
                        Consent(
                            name = "Consent.MarketingConsentMarketResearch",
                            type = ConsentType.STANDALONE,
                            title = "Would you like to participate in market and public opinion research?",
                            description = "I would like Acme to process my data generated in connection with the provision and use of its services and provided to Acme for market and public opinion research purposes, and to contact me for this purpose.",
                            options = listOf(
                                ConsentOption("accept", "Yes"),
                                ConsentOption("decline", "No"),
                            ),
                            subConsents = emptyList(),
                            selectedOption = null,
                        ),
                    ),
                ),
            ),
        )
    }

    /**
     * Step 4 of 5: one required TimeSlotSelector holding three slots, ids "1" to "3", on the same
     * day. The slots run back to back in four-hour windows from 08:00 to 20:00. The last Boolean
     * argument is false on each slot, value starts empty and isLoading is false.
     */
    fun createInstallationScreen(): CheckoutState {
        // "InstallationTimeSlotId" carries no section prefix, unlike the dotted names of earlier
        // steps. The comprehensive screen's selector reuses it.
        return CheckoutState(
            screenKey = "InstallationStep",
            stepNumber = 4, // 4/5 steps
            totalSteps = 5,
            fields = listOf(
                TimeSlotSelector(
                    name = "InstallationTimeSlotId",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Select a date for installation",
                    allTimeSlots = listOf(
                        TimeSlot("1", "2026-01-30", "08:00", "12:00", false),
                        TimeSlot("2", "2026-01-30", "12:00", "16:00", false),
                        TimeSlot("3", "2026-01-30", "16:00", "20:00", false),
                    ),
                    isLoading = false,
                ),
            ),
        )
    }

    /**
     * Comprehensive test screen for rendering verification
     * Shows all major field types on a single screen
     */
    fun createComprehensiveTestScreen(): CheckoutState {
        return CheckoutState(
            screenKey = "ComprehensiveTestScreen",
            stepNumber = 0,
            totalSteps = 5,
            fields = listOf(
                // Text Input (required)
                TextInput(
                    name = "FullName",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Enter your full name",
                    placeholder = "Kovács János",
                ),
                // Phone number with country code
                TextInput(
                    name = "PhoneNumber",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Phone number",
                    prefix = "+36",
                    placeholder = "301234567",
                ),
                TextInput(
                    name = "Email",
                    value = "test@example.com",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Email address",
                    placeholder = "sample@email.com",
                ),
                // CodeVerification Input
                CodeVerificationComponent(
                    name = "VerificationCode",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Enter the 6-digit code we sent you via SMS",
                    otpLength = 6,
                    verificationType = VerificationType.PHONE,
                ),
                // Dropdown Input (required)
                DropdownInput(
                    name = "IdCardType",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Select the type of document",
                    options = listOf(
                        SelectOption("IDENTITY_CARD", "Identity card"),
                        SelectOption("PASSPORT", "Passport"),
                        SelectOption("DRIVERS_LICENSE", "Driver's license"),
                        SelectOption("ADDRESS_CARD", "Address card"),
                    ),
                ),
                // Date Input
                DateInput(
                    name = "BirthDate",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Date of birth",
                ),
                // Checkbox Input
                CheckboxInput(
                    name = "AcceptTerms",
                    value = "false",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = null,
                    label = "I accept the General Terms and Conditions",
                ),
                CheckboxInput(
                    name = "AcceptDataProcessing",
                    value = "false",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = null,
                    label = "I accept the data processing policy",
                ),
                // Radio Input
                RadioInput(
                    name = "MarketingConsent",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Would you like to receive marketing messages?",
                    options = listOf(
                        SelectOption("YES", "Yes, I would like to"),
                        SelectOption("NO", "No, thank you."),
                    ),
                ),
                // ReadOnly Text
                ReadOnlyText(
                    name = "Nationality",
                    value = "Magyar",
                    inputRequirement = InputRequirement.READ_ONLY,
                    hint = "This value was filled in automatically.",
                ),
                ConsentCardComponent(
                    name = "Consent.ConsentCard",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    title = "Contribution settings",
                    description = "Would you like to receive marketing messages?",
                    consents = emptyList(),
                    booleanFieldNames = emptyList(),
                ),
                ConsentComponent(
                    name = "Consent.ConsentComponent",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = null,
                    consents = listOf(
                        Consent(
                            name = "Consent.MarketingConsentProfiling",
                            type = ConsentType.STANDALONE,
                            title = "Would you like to receive personalized offers?",
                            description = "I consent to the processing of my data for profiling purposes.",
                            options = listOf(
                                ConsentOption("accept", "Yes"),
                                ConsentOption("decline", "No"),
                            ),
                            subConsents = emptyList(),
                            selectedOption = null,
                        ),
                    ),
                ),
                TimeSlotSelector(
                    name = "InstallationTimeSlotId",
                    value = "",
                    inputRequirement = InputRequirement.REQUIRED,
                    hint = "Select a date for installation",
                    allTimeSlots = listOf(
                        TimeSlot("1", "2026-01-30", "08:00", "12:00", false),
                        TimeSlot("2", "2026-01-30", "12:00", "16:00", false),
                        TimeSlot("3", "2026-01-30", "16:00", "20:00", false),
                        TimeSlot("4", "2026-01-30", "20:00", "22:00", false),
                    ),
                    isLoading = false,
                ),
            ),
        )
    }
}
