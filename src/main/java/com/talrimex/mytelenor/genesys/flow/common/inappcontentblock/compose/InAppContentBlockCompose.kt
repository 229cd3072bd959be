/*
 * Embeds the View-based InAppContentBlockView in Compose through AndroidView. The factory creates
 * the view once, and update applies the current block after creation and on later recompositions,
 * passing each availability report on to the optional callback.
 */
package com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view.InAppContentBlockView

@Composable
fun InAppContentBlockCompose(
    block: ExponeaInAppContentBlock,
    modifier: Modifier = Modifier,
    onContentAvailable: ((showContent: Boolean) -> Unit)? = null, // Lambda to notify if content is available
) {
    // When onContentAvailable is null, availability reports are dropped.
    AndroidView(
        factory = { context -> InAppContentBlockView(context) },
        modifier = modifier,
        update = { view ->
            view.setupContentBlock(block) { contentAvailable ->
                onContentAvailable?.invoke(contentAvailable)
            }
        }
    )
}
