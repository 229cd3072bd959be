/*
 * Wraps a single KeyValue so it can be passed as one item.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

import com.talrimex.mytelenor.genesys.core.model.KeyValue

data class RoamingDataItem (
    val keyValue: KeyValue
)
