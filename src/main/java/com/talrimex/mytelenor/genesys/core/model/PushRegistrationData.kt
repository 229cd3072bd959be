/*
 * Carries a push token and a PushRegistrationAction, and deviceOs defaults to "ANDROID" unless
 * another value is passed.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.PushRegistrationAction

data class PushRegistrationData(
    val pushToken: String,
    val deviceOs: String = "ANDROID",
    val action: PushRegistrationAction
)
