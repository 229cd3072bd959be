/*
 * Service status; ALL satisfies none of the SOC predicates.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import androidx.annotation.Keep

@Keep
enum class ServiceStatus { AVAILABLE, CURRENT, ALL }
