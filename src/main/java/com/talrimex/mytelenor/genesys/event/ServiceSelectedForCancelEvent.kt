/*
 * Data-class event holding a Service; events with equal services are equal.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.core.model.Service

data class ServiceSelectedForCancelEvent(val service: Service)
