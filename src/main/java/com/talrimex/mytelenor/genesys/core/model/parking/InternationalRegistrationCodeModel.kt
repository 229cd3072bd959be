/*
 * Plain holder of category, name and priority, filled from VehicleModel's irc key.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

class InternationalRegistrationCodeModel(
        val category: String,
        val name: String,
        val priority: Int
)
