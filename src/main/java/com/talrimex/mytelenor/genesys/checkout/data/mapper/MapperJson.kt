package com.talrimex.mytelenor.genesys.checkout.data.mapper

import kotlinx.serialization.json.Json

/**
 * The JSON reader the checkout mappers share for the values the server sends as JSON text.
 * Keys the mappers' models don't name are skipped.
 */
internal val json = Json { ignoreUnknownKeys = true }
