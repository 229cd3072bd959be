/*
 * Order outcome; CONFIRMED_CANCEL marks a renewable SOC as ending.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import androidx.annotation.Keep

@Keep
enum class TxbsState {
    CONFIRMED_ORDER,
    CONFIRMED_CANCEL
}
