/*
 * Holds a preview lambda that renders ProsuliNews with two identical sample entries and no-op
 * lambdas for both callbacks, so the list can be shown without loaded data.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.events

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliNewsEntry

internal object ComposableSingletonsProsuliNews {
    var previewContent: @Composable () -> Unit = {
        ProsuliNews(
            listOf(
                ProsuliNewsEntry("TestTitle", "TestDescription", "", "Tue, 13 May 2025 12:01:50 +0000"),
                ProsuliNewsEntry("TestTitle", "TestDescription", "", "Tue, 13 May 2025 12:01:50 +0000")
            ),
            {},
            {})
    }
}
