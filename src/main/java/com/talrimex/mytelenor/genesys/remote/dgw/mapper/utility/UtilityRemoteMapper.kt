/*
 * Maps the textbook response to the domain Textbook, converting each entry with the TextbookDTO
 * mapper below.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.mapper.utility

import com.talrimex.mytelenor.genesys.domain.model.utility.Locale
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.remote.dgw.model.TextbookDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TextbookResponseDTO

/**
 * A missing localisation list stays null rather than becoming empty.
 */
fun TextbookResponseDTO.toDomain(): Textbook = Textbook(
    localisation = localisation?.map { it.toDomain() },
)

/**
 * Hands languageCode and texts to Locale as they are, with no checks or conversion.
 */
fun TextbookDTO.toDomain(): Locale = Locale(
    languageCode = languageCode,
    texts = texts,
)
