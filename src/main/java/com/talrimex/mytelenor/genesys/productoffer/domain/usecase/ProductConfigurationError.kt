package com.talrimex.mytelenor.genesys.productoffer.domain.usecase

/**
 * Errors specific to the product configuration flow.
 */
sealed class ProductConfigurationError
{
    // message is nullable, so display code needs a fallback text.
    data class Backend(val message: String?) : ProductConfigurationError()
    // Carries no detail about the cause.
    data object InitFailed : ProductConfigurationError()
}
