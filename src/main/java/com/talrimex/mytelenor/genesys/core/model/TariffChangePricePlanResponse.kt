/*
 * Declares a response type with no fields, so it carries no data.
 */
package com.talrimex.mytelenor.genesys.core.model

class TariffChangePricePlanResponse
