/*
 * Serves fixed in-memory extra-service data through the repository contract, with no network or
 * storage. Each override delegates to a companion builder, and the builders create new lists on
 * every call.
 */
package com.talrimex.mytelenor.genesys.extraservices.data

import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraService
import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraServiceGroup
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.TryAndBuyData
import com.talrimex.mytelenor.genesys.wholesale.R
import javax.inject.Inject

class ExtraServicesRepositoryMockImpl @Inject constructor() : ExtraServicesRepository {

    /**
     * Returns at once without suspending; the suspend modifier is only there to match the
     * interface.
     */
    override suspend fun getAvailableExtraServiceGroups(): List<ExtraServiceGroup> {
        return getMockAvailableExtraServiceGroups()
    }

    /**
     * Same pattern: hands back the companion's included list immediately.
     */
    override suspend fun getIncludedExtraServices(): List<ExtraService> {
        return getMockIncludedExtraServices()
    }

    companion object {
        /**
         * Builds two groups. Each selectedIndex of 0 points at the first entry of that group's
         * services list, so each list must stay non-empty for the index to be valid. Only HBO Max
         * carries try-and-buy data, a period of 30 in the days unit; HBO Pak leaves it at the null
         * default.
         */
        fun getMockAvailableExtraServiceGroups(): List<ExtraServiceGroup> {
            return listOf(
                ExtraServiceGroup(
                    id = "hbo_streaming",
                    title = "HBO streaming service",
                    selectedIndex = 0,
                    services = listOf(
                        ExtraService(
                            id = "hbo_max",
                            title = "HBO Max",
                            icon = R.drawable.ic_hbo,
                            monthlyFee = 2390,
                            tryAndBuyData =
                            TryAndBuyData(
                                tryAndBuyUnit = R.string.product_offer_unit_days,
                                tryAndBuyPeriod = 30
                            )
                        ),
                        ExtraService(
                            id = "hbo_pak",
                            title = "HBO Pak",
                            icon = R.drawable.ic_hbo,
                            monthlyFee = 2390,
                        )
                    )
                ),
                ExtraServiceGroup(
                    id = "tv2_play_premium_group",
                    title = "TV2 Play Premium",
                    selectedIndex = 0,
                    services = listOf(
                        ExtraService(
                            id = "tv2_play_premium_service",
                            title = "TV2 Play Premium",
                            icon = R.drawable.ic_tv2,
                            monthlyFee = 2390,
                        ),
                    )
                )
            )
        }

        /**
         * Every included service has a monthlyFee of 0 and uses the generic TV icon, unlike the
         * paid entries above.
         */
        fun getMockIncludedExtraServices(): List<ExtraService> {
            return listOf(
                ExtraService(
                    id = "rtl_plus_active",
                    title = "RTL+ Active",
                    icon = R.drawable.ic_tv,
                    monthlyFee = 0,
                ),
                ExtraService(
                    id = "tv2_play_premium",
                    title = "TV2 Play Premium",
                    icon = R.drawable.ic_tv,
                    monthlyFee = 0,
                )
            )
        }
    }
}
