/*
 * Plain holder of category, vignette type and name, nested in VehicleModel.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

class VehicleTypeModel(
        val category: String,
        val vignetteType: String,
        val name: String
)
