/*
 * Converts checkout data between the app's domain models and the DTOs and per-endpoint enums of
 * the GRIP checkout API, as plain stateless extension functions that can be called in any order.
 * Outgoing data passes through CheckoutRequest.toDTO, which sends each FieldValue to
 * FieldValue.toDTO to pick a typed request wrapper, plus ContactVerificationCodeRequest.toDTO and
 * the Channel mappers. Incoming responses are unwrapped top-down: CurrentStepResponseDTO or
 * CheckoutResponseDTO, then NextStepDTO, then each NextStepFieldsInnerDTO, which is dispatched to
 * the base, LOV or validated field mapper. Every enum mapper except the document-state one is an
 * exhaustive when with no else branch, so a new constant on the DTO side will not compile until a
 * branch is added.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout

import com.talrimex.mytelenor.genesys.domain.model.checkout.Channel
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContext
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocument
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocumentPdf
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocuments
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutSummary
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactFieldName
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactVerificationCodeRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CurrentStepResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.CurrentStepStatus
import com.talrimex.mytelenor.genesys.domain.model.checkout.DependsOn
import com.talrimex.mytelenor.genesys.domain.model.checkout.DocGenProcessState
import com.talrimex.mytelenor.genesys.domain.model.checkout.Field
import com.talrimex.mytelenor.genesys.domain.model.checkout.FieldType
import com.talrimex.mytelenor.genesys.domain.model.checkout.FieldValue
import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement
import com.talrimex.mytelenor.genesys.domain.model.checkout.LOVItem
import com.talrimex.mytelenor.genesys.domain.model.checkout.NewOrExisting
import com.talrimex.mytelenor.genesys.domain.model.checkout.NextStep
import com.talrimex.mytelenor.genesys.domain.model.checkout.OrderResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.StepKey
import com.talrimex.mytelenor.genesys.domain.model.checkout.StepType
import com.talrimex.mytelenor.genesys.domain.model.checkout.TimeSlot
import com.talrimex.mytelenor.genesys.domain.model.checkout.TimeSlotsResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.Validator
import com.talrimex.mytelenor.genesys.domain.model.checkout.ValidatorItem
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.GRIPCheckoutApi
import com.talrimex.mytelenor.genesys.remote.dgwp.model.BaseFieldDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.BooleanFieldValueDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutContextDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutContractDocumentDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutContractDocumentPdfDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutContractDocumentsDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutSummaryDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ContactVerificationCodeRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CurrentStepResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CurrentStepStatusDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.InstallationTimeSlotsDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.InstallationTimeSlotsTimeSlotsDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.LOVFieldDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.NextStepDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.NextStepFieldsInnerDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.NumberFieldValueDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.OrderResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.RequestFieldDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.StepKeyDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.StringFieldValueDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ValidatedFieldDTO

/**
 * Maps to the channel enum of the checkout-summary endpoint; the API has a separate generated
 * channel enum per endpoint, so each endpoint gets its own mapper further down.
 */
fun Channel.toDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelGetCheckoutSummary.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelGetCheckoutSummary.MOBILEAPP
}

fun CheckoutSummaryDTO.toDomain() = CheckoutSummary(
    fields = fields.map { it.toDomain() }
)

/**
 * A null fields list becomes an empty list, so the DTO never carries a null list.
 */
fun CheckoutRequest.toDTO() = CheckoutRequestDTO(
    fields = fields?.map { it.toDTO() } ?: emptyList()
)

/**
 * Every part of this response is optional: null DTO members stay null in the domain model and are
 * not replaced by defaults.
 */
fun CurrentStepResponseDTO.toDomain() = CurrentStepResponse(
    checkoutContext = checkoutContext?.toDomain(),
    numberOfSteps = numberOfSteps,
    currentStepStatus = currentStepStatus?.toDomain(),
    step = step?.toDomain()
)

/**
 * The wrapper is chosen from fieldType and the value text. NUMBER always gives a number field. Any
 * other type gives a boolean field only if the text parses strictly as a boolean, and a string
 * field otherwise. A null name is sent as an empty string in all three branches.
 */
fun FieldValue.toDTO() =
    if (fieldType == FieldType.NUMBER) {
        // atFieldType is the discriminator string for the wrapper. Unparseable text does not
        // throw; it sends a null value. For example, "42.50" becomes BigDecimal 42.50, while "12a"
        // becomes null.
        RequestFieldDTO.NumberfieldDTOWrapper(
            NumberFieldValueDTO(
                atFieldType = "numberField",
                name = name ?: "",
                value = value?.toBigDecimalOrNull(),
            )
        )
    } else {
        // Strict parsing accepts only the exact lowercase "true" and "false". "True", "1" and
        // "yes" give null and fall through to the string branch. The test goes by the text, so a
        // STRING-typed field holding "true" is sent as a boolean field.
        val boolean = value?.toBooleanStrictOrNull()
        if (boolean != null) {
            RequestFieldDTO.BooleanfieldDTOWrapper(
                BooleanFieldValueDTO(
                    atFieldType = "booleanField",
                    name = name ?: "",
                    value = boolean
                )
            )
        } else {
            // The value is passed through unchanged, including null, which is also where a null
            // value from a non-number field ends up.
            RequestFieldDTO.StringfieldDTOWrapper(
                StringFieldValueDTO(
                    atFieldType = "stringField",
                    name = name ?: "",
                    value = value
                )
            )
        }
    }

/**
 * Unlike CurrentStepResponseDTO, the context and status are dereferenced directly here; only
 * nextStep may be absent.
 */
fun CheckoutResponseDTO.toDomain() = CheckoutResponse(
    checkoutContext = checkoutContext.toDomain(),
    numberOfSteps = numberOfSteps,
    currentStepStatus = currentStepStatus.toDomain(),
    nextStep = nextStep?.toDomain()
)

/**
 * A one-to-one enum mapping; the exhaustive when needs a branch for every DTO constant.
 */
fun CurrentStepStatusDTO.toDomain() = when (this) {
    CurrentStepStatusDTO.IN_PROGRESS -> CurrentStepStatus.IN_PROGRESS
    CurrentStepStatusDTO.COMPLETED -> CurrentStepStatus.COMPLETED
}

/**
 * channel and productCategory are copied as they are; only newOrExisting needs conversion between
 * the two enum types.
 */
fun CheckoutContextDTO.toDomain() = CheckoutContext(
    channel = channel,
    newOrExisting = newOrExisting.toDomain(),
    productCategory = productCategory
)

/**
 * The verification request carries only the field name, converted by ContactFieldName.toDTO below.
 */
fun ContactVerificationCodeRequest.toDTO() = ContactVerificationCodeRequestDTO(
    fieldName = fieldName.toDTO(),
)

/**
 * A one-to-one mapping of the nested DTO enum onto the domain NewOrExisting.
 */
fun CheckoutContextDTO.NewOrExisting.toDomain() = when (this) {
    CheckoutContextDTO.NewOrExisting.NEW -> NewOrExisting.NEW
    CheckoutContextDTO.NewOrExisting.EXISTING -> NewOrExisting.EXISTING
}

/**
 * Maps the domain contact field to the DTO constants whose names spell the dotted form with
 * PERIOD.
 */
fun ContactFieldName.toDTO() = when (this) {
    ContactFieldName.CONTACT_DATA_EMAIL -> ContactVerificationCodeRequestDTO.FieldName.CONTACT_DATA_PERIOD_EMAIL
    ContactFieldName.CONTACT_DATA_PHONE_NUMBER -> ContactVerificationCodeRequestDTO.FieldName.CONTACT_DATA_PERIOD_PHONE_NUMBER
}

fun NextStepDTO.toDomain() = NextStep(
    key = key?.toDomain(),
    stepNumber = stepNumber,
    label = label,
    stepType = stepType?.toDomain(),
    fields = fields?.map { it.toDomain() }
)

/**
 * A one-to-one mapping of step keys. A step added to StepKeyDTO needs both a domain constant and a
 * branch here.
 */
fun StepKeyDTO.toDomain() = when (this) {
    StepKeyDTO.CONTACT_STEP_WEB -> StepKey.CONTACT_STEP_WEB
    StepKeyDTO.CONTACT_STEP_EMAIL -> StepKey.CONTACT_STEP_EMAIL
    StepKeyDTO.CONTACT_STEP_EMAIL_VERIFICATION -> StepKey.CONTACT_STEP_EMAIL_VERIFICATION
    StepKeyDTO.CONTACT_STEP_PHONE_NUMBER -> StepKey.CONTACT_STEP_PHONE_NUMBER
    StepKeyDTO.CONTACT_STEP_PHONE_NUMBER_VERIFICATION -> StepKey.CONTACT_STEP_PHONE_NUMBER_VERIFICATION
    StepKeyDTO.MANUAL_CUSTOMER_DATA_VALIDATION -> StepKey.MANUAL_CUSTOMER_DATA_VALIDATION
    StepKeyDTO.ADDRESS -> StepKey.ADDRESS
    StepKeyDTO.CUSTOMER_PASSWORD -> StepKey.CUSTOMER_PASSWORD
    StepKeyDTO.INSTALLATION -> StepKey.INSTALLATION
    StepKeyDTO.CONSENT -> StepKey.CONSENT
    StepKeyDTO.ORDER_SUMMARY -> StepKey.ORDER_SUMMARY
    StepKeyDTO.NEW_TV_EMAIL -> StepKey.NEW_TV_EMAIL
}

/**
 * A one-to-one mapping of the nested step-type enum.
 */
fun NextStepDTO.StepType.toDomain(): StepType {
    return when (this) {
        NextStepDTO.StepType.BASIC -> StepType.BASIC
        NextStepDTO.StepType.WEB_COMPONENT -> StepType.WEB_COMPONENT
        NextStepDTO.StepType.LOADING -> StepType.LOADING
    }
}

fun NextStepFieldsInnerDTO.toDomain(): Field {
    return when (this) {
        is NextStepFieldsInnerDTO.LovfieldDTOWrapper -> value.toDomain()
        is NextStepFieldsInnerDTO.ValidatedfieldDTOWrapper -> value.toDomain()
        is NextStepFieldsInnerDTO.BasefieldDTOWrapper -> value.toDomain()
    }
}

/**
 * Name and value are copied; type and inputRequirement go through the BaseFieldDTO-specific enum
 * mappers.
 */
fun BaseFieldDTO.toDomain() = Field.BaseField(
    name = name,
    type = type.toDomain(),
    inputRequirement = inputRequirement.toDomain(),
    value = value
)

/**
 * The DTO's lovs holds a single item with itemId and value. It is wrapped into a one-element list,
 * and a missing lovs gives null, not an empty list.
 */
fun LOVFieldDTO.toDomain() = Field.LOVField(
    name = name,
    type = type.toDomain(),
    inputRequirement = inputRequirement.toDomain(),
    value = value,
    lovs = lovs?.let { listOf(LOVItem(itemId = it.itemId, value = it.value)) },
)

/**
 * The validator is copied over in full, with nested parts: its dependsOn block and that block's
 * validators list. A null at any level stays null.
 */
fun ValidatedFieldDTO.toDomain() = Field.ValidatedField(
    name = name,
    type = type.toDomain(),
    inputRequirement = inputRequirement.toDomain(),
    value = value,
    validator = validator?.let {
        // Each dependsOn validator DTO becomes a ValidatorItem that keeps its key, itemId and
        // value.
        Validator(
            itemId = it.itemId,
            value = it.value,
            dependsOn = it.dependsOn?.let { dependsOn ->
                DependsOn(
                    field = dependsOn.field,
                    validators = dependsOn.validators?.map { dependsOnValidatorDTO ->
                        ValidatorItem(
                            key = dependsOnValidatorDTO.key,
                            itemId = dependsOnValidatorDTO.itemId,
                            value = dependsOnValidatorDTO.value
                        )
                    }
                )
            }
        )
    }
)

/**
 * The three Type mappers are identical because each field DTO class declares its own nested Type
 * enum.
 */
fun BaseFieldDTO.Type.toDomain() = when (this) {
    BaseFieldDTO.Type.STRING -> FieldType.STRING
    BaseFieldDTO.Type.NUMBER -> FieldType.NUMBER
    BaseFieldDTO.Type.BOOLEAN -> FieldType.BOOLEAN
    BaseFieldDTO.Type.DATE -> FieldType.DATE
}

/**
 * Same mapping as for BaseFieldDTO.Type, applied to the LOV field's own enum.
 */
fun LOVFieldDTO.Type.toDomain() = when (this) {
    LOVFieldDTO.Type.STRING -> FieldType.STRING
    LOVFieldDTO.Type.NUMBER -> FieldType.NUMBER
    LOVFieldDTO.Type.BOOLEAN -> FieldType.BOOLEAN
    LOVFieldDTO.Type.DATE -> FieldType.DATE
}

/**
 * Same mapping as for BaseFieldDTO.Type, applied to the validated field's own enum.
 */
fun ValidatedFieldDTO.Type.toDomain() = when (this) {
    ValidatedFieldDTO.Type.STRING -> FieldType.STRING
    ValidatedFieldDTO.Type.NUMBER -> FieldType.NUMBER
    ValidatedFieldDTO.Type.BOOLEAN -> FieldType.BOOLEAN
    ValidatedFieldDTO.Type.DATE -> FieldType.DATE
}

/**
 * The InputRequirement mappers also repeat per DTO class for the same reason as the Type mappers.
 */
fun BaseFieldDTO.InputRequirement.toDomain() = when (this) {
    BaseFieldDTO.InputRequirement.REQUIRED -> InputRequirement.REQUIRED
    BaseFieldDTO.InputRequirement.OPTIONAL -> InputRequirement.OPTIONAL
    BaseFieldDTO.InputRequirement.READ_ONLY -> InputRequirement.READ_ONLY
    BaseFieldDTO.InputRequirement.TECHNICAL -> InputRequirement.TECHNICAL
}

/**
 * Same requirement mapping, for LOV fields.
 */
fun LOVFieldDTO.InputRequirement.toDomain() = when (this) {
    LOVFieldDTO.InputRequirement.REQUIRED -> InputRequirement.REQUIRED
    LOVFieldDTO.InputRequirement.OPTIONAL -> InputRequirement.OPTIONAL
    LOVFieldDTO.InputRequirement.READ_ONLY -> InputRequirement.READ_ONLY
    LOVFieldDTO.InputRequirement.TECHNICAL -> InputRequirement.TECHNICAL
}

/**
 * Same requirement mapping, for validated fields.
 */
fun ValidatedFieldDTO.InputRequirement.toDomain() = when (this) {
    ValidatedFieldDTO.InputRequirement.REQUIRED -> InputRequirement.REQUIRED
    ValidatedFieldDTO.InputRequirement.OPTIONAL -> InputRequirement.OPTIONAL
    ValidatedFieldDTO.InputRequirement.READ_ONLY -> InputRequirement.READ_ONLY
    ValidatedFieldDTO.InputRequirement.TECHNICAL -> InputRequirement.TECHNICAL
}

/**
 * The reverse of FieldValue.toDTO: numbers and booleans are turned back into text with toString.
 * For example, BigDecimal 42.50 becomes "42.50" and true becomes "true"; null values stay null.
 */
fun RequestFieldDTO.toDomain() = when (this) {
    is RequestFieldDTO.StringfieldDTOWrapper -> FieldValue(value.name, value.value)
    is RequestFieldDTO.NumberfieldDTOWrapper -> FieldValue(value.name, value.value?.toString())
    is RequestFieldDTO.BooleanfieldDTOWrapper -> FieldValue(value.name, value.value?.toString())
}

/**
 * Positional arguments: the date first, then the converted slot list, so the order must match the
 * TimeSlotsResponse constructor.
 */
fun InstallationTimeSlotsDTO.toDomain() = TimeSlotsResponse(date, timeSlots.map { it.toDomain() })
/**
 * Positional arguments in the order id, start, end; swapping the constructor parameters would
 * silently swap the times.
 */
fun InstallationTimeSlotsTimeSlotsDTO.toDomain() = TimeSlot(timeSlotId, startDateTime, endDateTime)

/**
 * Positional arguments in the order human-readable id, email, phone, matching OrderResponse's
 * constructor.
 */
fun OrderResponseDTO.toDomain() = OrderResponse(orderHumanReadableId, emailAddress, phoneNumber)
/**
 * The document list is required here and is mapped element by element; the process state goes
 * through the mapper below.
 */
fun CheckoutContractDocumentsDTO.toDomain() = CheckoutContractDocuments(
    agreementId = agreementId,
    docGenProcessState = docGenProcessState.toDomain(),
    documents = documents.map { it.toDomain() }
)

/**
 * This is the only enum mapper with an else branch, so any DTO constant not listed maps to UNKNOWN
 * instead of failing to compile.
 */
fun CheckoutContractDocumentsDTO.DocGenProcessState.toDomain() = when (this) {
    CheckoutContractDocumentsDTO.DocGenProcessState.UNKNOWN -> DocGenProcessState.UNKNOWN
    CheckoutContractDocumentsDTO.DocGenProcessState.NEW -> DocGenProcessState.NEW
    CheckoutContractDocumentsDTO.DocGenProcessState.UNDER_GENERATION -> DocGenProcessState.UNDER_GENERATION
    CheckoutContractDocumentsDTO.DocGenProcessState.GENERATED -> DocGenProcessState.GENERATED
    CheckoutContractDocumentsDTO.DocGenProcessState.GENERATION_ERROR -> DocGenProcessState.GENERATION_ERROR
    CheckoutContractDocumentsDTO.DocGenProcessState.WAITING_FOR_SIGNATURE -> DocGenProcessState.WAITING_FOR_SIGNATURE
    CheckoutContractDocumentsDTO.DocGenProcessState.PARTIALLY_SIGNED_AND_STORED -> DocGenProcessState.PARTIALLY_SIGNED_AND_STORED
    CheckoutContractDocumentsDTO.DocGenProcessState.SIGNED_AND_STORED -> DocGenProcessState.SIGNED_AND_STORED
    CheckoutContractDocumentsDTO.DocGenProcessState.CLOSED -> DocGenProcessState.CLOSED
    CheckoutContractDocumentsDTO.DocGenProcessState.ABORTED -> DocGenProcessState.ABORTED
    else -> DocGenProcessState.UNKNOWN
}

/**
 * A plain field-by-field copy of the document metadata.
 */
fun CheckoutContractDocumentDTO.toDomain() = CheckoutContractDocument(
    id = id,
    type = type,
    displayName = displayName
)

/**
 * The data is carried into the domain model in its toString() form.
 */
fun CheckoutContractDocumentPdfDTO.toDomain() = CheckoutContractDocumentPdf(
    fileName = fileName,
    contentType = contentType,
    data = data.toString()
)

/**
 * Channel for the endpoint that fetches a generated document PDF.
 */
fun Channel.toGetGeneratedDocumentPdf() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelGetGeneratedDocumentPdf.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelGetGeneratedDocumentPdf.MOBILEAPP
}

/**
 * Channel for the endpoint that lists generated document metadata.
 */
fun Channel.toGetGeneratedDocumentsMeta() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelGetGeneratedDocumentsMeta.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelGetGeneratedDocumentsMeta.MOBILEAPP
}

/**
 * Channel for the get-step endpoint.
 */
fun Channel.toGetStepDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelGetStep.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelGetStep.MOBILEAPP
}

/**
 * Channel for the installation time-slot endpoint.
 */
fun Channel.toGetTimeSlotsDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelGetTimeSlots.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelGetTimeSlots.MOBILEAPP
}

/**
 * Channel for the endpoint that handles contact data verification.
 */
fun Channel.toHandleContactDataVerificationDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelHandleContactDataVerification.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelHandleContactDataVerification.MOBILEAPP
}

/**
 * Channel for the endpoint that creates an order from the checkout.
 */
fun Channel.toOrderCartDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelCreateOrderFromCheckout.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelCreateOrderFromCheckout.MOBILEAPP
}

/**
 * Channel for the endpoint that polls personal data.
 */
fun Channel.toPollPersonalDataDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelPollPersonalData.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelPollPersonalData.MOBILEAPP
}

/**
 * Channel for the endpoint that requests a contact verification code.
 */
fun Channel.toRequestCodeContactDataVerificationDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelRequestCodeContactDataVerification.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelRequestCodeContactDataVerification.MOBILEAPP
}

/**
 * Channel for the endpoint that stores address data.
 */
fun Channel.toSetAndStoreAddressDataDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelSetAndStoreAddressData.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelSetAndStoreAddressData.MOBILEAPP
}

/**
 * Channel for the endpoint that stores consent data.
 */
fun Channel.toSetAndStoreConsentDataDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelSetAndStoreConsentData.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelSetAndStoreConsentData.MOBILEAPP
}

/**
 * Channel for the endpoint that stores installation data.
 */
fun Channel.toSetAndStoreInstallationDataDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelSetAndStoreInstallationData.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelSetAndStoreInstallationData.MOBILEAPP
}

/**
 * Channel for the endpoint that stores personal data.
 */
fun Channel.toSetAndStorePersonalDataDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelSetAndStorePersonalData.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelSetAndStorePersonalData.MOBILEAPP
}

/**
 * Channel for the endpoint that marks the cart as configured.
 */
fun Channel.toSetCartStatusConfiguredDTO() = when (this) {
    Channel.WEBSHOP -> GRIPCheckoutApi.ChannelSetCartStatusConfigured.WEBSHOP
    Channel.MOBILEAPP -> GRIPCheckoutApi.ChannelSetCartStatusConfigured.MOBILEAPP
}
