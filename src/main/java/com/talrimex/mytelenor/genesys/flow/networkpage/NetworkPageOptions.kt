/*
 * Supplies the five fixed entries of the network page's option list, each pairing a drawable icon
 * with the localization key for its label.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.networkpage.localization.NetworkPageKeys
import com.talrimex.mytelenor.genesys.flow.networkpage.model.NetworkPageOptionsModel

internal object NetworkPageOptions {
    /**
     * Declared with a getter, so every read builds a fresh list rather than sharing one instance.
     * The position of each entry, 0 to 4, is the index that NetworkPageNavGraph's option handler
     * matches on, so inserting or reordering entries here shifts which action each tap triggers.
     */
    val networkPageOptions: List<NetworkPageOptionsModel>
        get() =
            listOf(
                NetworkPageOptionsModel(
                    icon = R.drawable.yettel_building,
                    optionName = NetworkPageKeys.NETWORK_1,
                ),
                NetworkPageOptionsModel(
                    icon = R.drawable.roaming,
                    optionName = NetworkPageKeys.NETWORK_2,
                ),
                NetworkPageOptionsModel(
                    icon = R.drawable.data,
                    optionName = NetworkPageKeys.NETWORK_3,
                ),
                NetworkPageOptionsModel(
                    icon = R.drawable.network,
                    optionName = NetworkPageKeys.NETWORK_4,
                ),
                NetworkPageOptionsModel(
                    icon = R.drawable.safe_internet,
                    optionName = NetworkPageKeys.NETWORK_5,
                ),
            )
}
