/*
 * A Service subclass that holds only a category, a status and an active state. The other Service
 * fields are fixed to null or false. Its section name is a localisation key taken from the status
 * and the state.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus

class ServiceSection(val serviceCategory: ServiceCategory?,
                     serviceStatus: ServiceStatus?,
                     state: ActiveServiceState?) : Service(null,
        serviceStatus,
        null,
        state,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        false,
        null,
        null){

    val sectionName: String
        get() = when (serviceStatus){
            null -> ""
            ServiceStatus.AVAILABLE -> "loc:service_available"
            // For a current service, a null state gives "", ACTIVE gives the active key, and any
            // other state gives the suspended key.
            ServiceStatus.CURRENT -> if (state == null) "" else if (state == ActiveServiceState.ACTIVE) "loc:service_active" else "loc:service_suspended"
            else -> ""
        }
}
