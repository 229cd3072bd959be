@file:JvmName("CheckoutResponseKt")

package com.talrimex.mytelenor.genesys.domain.model.checkout

// Processing is ongoing while the current step is in progress and no next step is given.
fun CheckoutResponse.shouldContinuePolling() = currentStepStatus == CurrentStepStatus.IN_PROGRESS && nextStep == null
