/*
 * Holds a preview lambda that renders one ProsuliNewsItem from a fixed sample entry with an empty
 * callback, so the item appears without loaded data.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.events

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliNewsEntry

internal object ComposableSingletonsProsuliNewsItem {
    var previewContent: @Composable () -> Unit = {
        ProsuliNewsItem(
            ProsuliNewsEntry("TestTitle", "TestDescription", "", "Tue, 13 May 2025 12:01:50 +0000"),
            {})
    }
}
