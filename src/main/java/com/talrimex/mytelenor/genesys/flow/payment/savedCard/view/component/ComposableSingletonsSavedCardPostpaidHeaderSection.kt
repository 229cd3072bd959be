/*
 * Supplies a composable lambda that renders SavedCardPostpaidHeaderSection for previews, using a
 * SavedCardHeaderModel built from three fixed strings passed by position.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardHeaderModel

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSavedCardPostpaidHeaderSection {
    // Preview content with sample header data
    val postpaidHeaderPreviewContent: @Composable () -> Unit = {
        SavedCardPostpaidHeaderSection(
            SavedCardHeaderModel("TestElek", "yettel ID", "2022.03.11."),
        )
    }
}
