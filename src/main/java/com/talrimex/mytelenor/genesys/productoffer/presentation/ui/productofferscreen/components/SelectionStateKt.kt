/*
 * Only SelectedProduct counts as selected, so NothingSelected and None both return false.
 */
@file:JvmName("SelectionStateKt")

package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

fun SelectionState.isSelected() = this is SelectionState.SelectedProduct
