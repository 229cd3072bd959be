/*
 * Plain class, not a data class, holding one SessionData, so two instances compare by identity
 * only.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.SessionData

class SessionUpdateEvent(val sessionData: SessionData)
