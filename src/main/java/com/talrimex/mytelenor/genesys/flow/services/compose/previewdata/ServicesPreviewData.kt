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

    val serviceDetails = ServiceDetailsUiModel(
        id = "",
        viewId = null,
        title = null,
        bannerImageUrl = null,
        description = "description",
        templateId = "1234",
        isRecurrent = false,
        type = null,
        state = ServiceStatusType.Available,
        isOffer = false,
        badgeLabel = "service type",
        showDeactivateFollowABTest = false,
        badgeFilterType = "badgeFilterType",
        badgeText = "badgeText",
        validity = "validity",
    )
    /**
     * Base item. The non-offer items are copies of it, so any field not overridden here changes in
     * every preview item.
     */
    val serviceItemOffer = ServiceItemUiModel(
        id = "0",
        name = "Test Service",
        icon = R.drawable.offer,
        validUntil = null,
        activeFrom = null,
        type = "Egyszeri",
        isOffer = true,
        price = "5 319 Ft",
        state = ActiveServiceState.ACTIVE,
        status = ServiceStatus.CURRENT
    )

    val serviceItemNotOffer = serviceItemOffer.copy(
        icon = R.drawable.portability,
        validUntil = "Érvényes eddig: 2025.12.31.",
        activeFrom = "Aktív ettől: 2025.01.01.",
        type = "Megújuló",
        isOffer = false
    )
    /**
     * The four variants drop validUntil, then activeFrom. The last one also switches to SUSPENDED
     * with the exclamation-mark icon.
     */
    val servicesItemsNotOffers = listOf(
        serviceItemNotOffer,
        serviceItemNotOffer.copy(
            validUntil = null
        ),
        serviceItemNotOffer.copy(
            validUntil = null,
            activeFrom = null
        ),
        serviceItemNotOffer.copy(
            icon = R.drawable.exclamation_mark,
            validUntil = null,
            activeFrom = null,
            state = ActiveServiceState.SUSPENDED
        )
    )
    /**
     * A flat list where each section header is followed by its items. Both sections reuse the same
     * four items, giving ten entries.
     */
    val services = ServicesUiState.Success.ServicesAvailable(
        buildList {
            add(
                ServiceSectionUiModel(
                    name = "Megújuló",
                    category = ServiceCategory.ACTIVE,
                    status = ServiceStatus.ALL
                )
            )
            addAll(servicesItemsNotOffers)
            add(
                ServiceSectionUiModel(
                    name = "Egyszeri",
                    category = ServiceCategory.ACTIVE,
                    status = ServiceStatus.ALL
                )
            )
            addAll(servicesItemsNotOffers)
        }
    )
}
