/*
 * Holds a singleton composable lambda that renders DownloadableDocument for one Document in the
 * GENERATED state, with a click handler that does nothing.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.DocumentState
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.Document

/** Sample content showing a generated document in the [DownloadableDocument] component. */
internal object ComposableSingletonsDownloadableDocument {
    /**
     * The Document is built inside the lambda, so each time the lambda runs it creates a new
     * instance, with the id, the title, an empty third argument and the state.
     */
    val downloadableDocumentSample: @Composable () -> Unit = {
        val state = DocumentState.GENERATED
        val document = Document("1", "User agreement", "", state)
        DownloadableDocument(document, {})
    }
}
