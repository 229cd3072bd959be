package com.talrimex.mytelenor.genesys.flow.networkpage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.networkpage.localization.NetworkPageKeys
import com.talrimex.mytelenor.genesys.flow.networkpage.model.NetworkPageOptionsModel

internal object NetworkPageOptions {
    /**
     * A getter, so each read builds a fresh list. Order matters: NetworkPageNavGraph maps the
     * clicked index 0 to 4 by position, so reordering or inserting entries changes what each
     * option opens.
     */
    val networkPageOptions: List<NetworkPageOptionsModel>
        get() =
            listOf(
                NetworkPageOptionsModel(
                    iconId = R.drawable.yettel_building,
                    title = NetworkPageKeys.NETWORK_1,
                ),
                NetworkPageOptionsModel(
                    iconId = R.drawable.roaming,
                    title = NetworkPageKeys.NETWORK_2,
                ),
                NetworkPageOptionsModel(
                    iconId = R.drawable.data,
                    title = NetworkPageKeys.NETWORK_3,
                ),
                NetworkPageOptionsModel(
                    iconId = R.drawable.network,
                    title = NetworkPageKeys.NETWORK_4,
                ),
                NetworkPageOptionsModel(
                    iconId = R.drawable.safe_internet,
                    title = NetworkPageKeys.NETWORK_5,
                ),
            )
}
