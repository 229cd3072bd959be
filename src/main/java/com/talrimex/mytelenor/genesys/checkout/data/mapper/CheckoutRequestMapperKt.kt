/*
 * Shared mapper helpers: a field counts as optional-empty only when it is OPTIONAL and blank, and
 * only TextInput keeps its own FieldType.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.domain.model.checkout.FieldType
import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement

internal fun FieldState.isOptionalEmpty(): Boolean =
    inputRequirement == InputRequirement.OPTIONAL && value.isBlank()

internal fun FieldState.toFieldType(): FieldType =
    if (this is FieldState.TextInput) fieldType else FieldType.STRING
