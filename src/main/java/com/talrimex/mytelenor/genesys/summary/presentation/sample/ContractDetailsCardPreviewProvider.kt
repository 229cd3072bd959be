/*
 * Feeds a single sample ContractDetails into Compose previews that take it as a parameter.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.sample

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails

class ContractDetailsCardPreviewProvider : PreviewParameterProvider<ContractDetails> {
    /**
     * A single element, so each preview using this provider renders once.
     */
    override val values: Sequence<ContractDetails> = sequenceOf(
        ContractDetailsSample.contractDetails
    )
}
