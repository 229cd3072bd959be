/*
 * Carries a service's id and name, with an optional price and measurement unit.
 */
package com.talrimex.mytelenor.genesys.core.model

data class OrderServiceData (


        val serviceId:String,

        val serviceName:String,

        val servicePrice: Double?,

        val unitOfMeasure: String?
)
