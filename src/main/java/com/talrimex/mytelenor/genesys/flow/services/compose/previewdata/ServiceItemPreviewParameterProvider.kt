/*
 * Supplies Compose previews with the four non-offer sample items from ServicesPreviewData, one
 * preview per item.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.previewdata

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel

internal class ServiceItemPreviewParameterProvider : PreviewParameterProvider<ServiceItemUiModel> {

    /**
     * Reads the shared list, so editing those variants changes these previews as well.
     */
    override val values: Sequence<ServiceItemUiModel> =
        ServicesPreviewData.servicesItemsNotOffers.asSequence()

}
