package com.talrimex.mytelenor.genesys.utils

import com.talrimex.mytelenor.genesys.core.common.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.common.extension.toPattern
import com.talrimex.mytelenor.genesys.document.presentation.model.Document

/**
 * Returns a formatted subtitle for the given [document].
 *
 * Format: "yyyy.MM.dd. | phoneNumber"
 * e.g. "2024.07.13. | 012345678"
 *
 * - Handles date formatting and phone number formatting.
 */
fun buildSubtitle(document: Document): String =
    "${document.date?.toPattern("yyyy.MM.dd.").orEmpty()} | ${document.msisdn.phoneNumberFormat()}"
