/*
 * Pairs the two handlers a document bottom sheet needs: closing and dismissal.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui

data class DocumentBottomSheetActions(
	val onClose: () -> Unit,
	val onDismissRequest: () -> Unit
)
