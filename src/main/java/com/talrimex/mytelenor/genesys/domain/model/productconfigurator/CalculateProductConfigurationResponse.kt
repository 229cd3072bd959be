/*
 * Holds a list of product configuration items as one response value.
 */
package com.talrimex.mytelenor.genesys.domain.model.productconfigurator

data class CalculateProductConfigurationResponse(
    val items: List<ProductConfigurationItem>
)
