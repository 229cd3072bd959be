/*
 * Carries the text and callbacks for a confirmation bottom sheet. The cancel and confirm actions
 * are required, while the additional action, icon URL and screen name may be null.
 */
package com.talrimex.mytelenor.genesys.base.customview.itemmodel

data class TopupContactDeleteConfirmationBottomSheetModel(
    val title: String,
    val message: String,
    val iconUrl: String? = null,
    val hint: String?,
    val cancelText: String?,
    val cancelAction: () -> Unit,
    val confirmText: String?,
    val confirmAction: () -> Unit,
    val additionalText: String?,
    val additionalAction: (() -> Unit)?,
    val screenName: String? = null,
)
