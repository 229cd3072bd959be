/*
 * Holds fixed sample models for Compose previews of the services screens. It has one details
 * model, a base offer item, a non-offer item copied from it, four variants of that item, and a
 * list state made of two titled sections over the variants. Later values are built from earlier
 * ones, so the order of declarations inside the object matters. Any edit to the base offer item
 * also reaches every derived item.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.previewdata

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceSectionUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceStatusType
import com.talrimex.mytelenor.genesys.flow.services.model.ServicesUiState

object ServicesPreviewData {

    /**
     * Details sample with no icon or dates, Available status and renewal off.
     */
    val serviceDetails = ServiceDetailsUiModel(
        name = "Test Service",
        icon = null,
        expirationDate = null,
        effectiveDate = null,
        description = "description",
        price = "5 319 Ft",
        isRenewable = false,
        serviceStatus = ServiceStatusType.Available,
        serviceType = "service type",
        expireOnCycleEnd = false,
        badgeFilterType = "badgeFilterType",
        badgeText = "badgeText",
        validity = "validity",
    )
    /**
     * Base item for every other sample: id "0", isOffer true, ACTIVE state and CURRENT status. Any
     * field a copy below does not override comes from here.
     */
    val serviceItemOffer = ServiceItemUiModel(
        id = "0",
        name = "Test Service",
        icon = R.drawable.offer,
        expirationDate = null,
        effectiveDate = null,
        renewable = "Egyszeri",
        isOffer = true,
        price = "5 319 Ft",
        state = ActiveServiceState.ACTIVE,
        serviceStatus = ServiceStatus.CURRENT
    )

    /**
     * Keeps the base item's id, name, price, state and status. It clears isOffer and adds a
     * different icon and date texts.
     */
    val serviceItemNotOffer = serviceItemOffer.copy(
        icon = R.drawable.portability,
        expirationDate = "Érvényes eddig: 2025.12.31.",
        effectiveDate = "Aktív ettől: 2025.01.01.",
        renewable = "Megújuló",
        isOffer = false
    )
    /**
     * The four variants drop expirationDate, then effectiveDate. The last one also switches to SUSPENDED
     * with the exclamation-mark icon.
     */
    val servicesItemsNotOffers = listOf(
        serviceItemNotOffer,
        serviceItemNotOffer.copy(
            expirationDate = null
        ),
        serviceItemNotOffer.copy(
            expirationDate = null,
            effectiveDate = null
        ),
        serviceItemNotOffer.copy(
            icon = R.drawable.exclamation_mark,
            expirationDate = null,
            effectiveDate = null,
            state = ActiveServiceState.SUSPENDED
        )
    )
    /**
     * The list mixes section headers and items. It runs header, four items, header, then the same
     * four items, ten entries in all.
     */
    val services = ServicesUiState.Success.ServicesAvailable(
        buildList {
            add(
                ServiceSectionUiModel(
                    section = "Megújuló",
                    serviceCategory = ServiceCategory.ACTIVE,
                    serviceStatus = ServiceStatus.ALL
                )
            )
            // Every copy keeps the base id, so all eight items in this list share id "0".
            addAll(servicesItemsNotOffers)
            add(
                ServiceSectionUiModel(
                    section = "Egyszeri",
                    serviceCategory = ServiceCategory.ACTIVE,
                    serviceStatus = ServiceStatus.ALL
                )
            )
            // The second section reuses the exact same items, so both sections render identical
            // rows.
            addAll(servicesItemsNotOffers)
        }
    )
}
