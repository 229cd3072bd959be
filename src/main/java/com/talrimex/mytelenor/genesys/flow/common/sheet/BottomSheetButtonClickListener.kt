/*
 * Callbacks for taps on a sheet's primary and secondary buttons.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

interface BottomSheetButtonClickListener {
    fun onPrimaryButtonClicked()
    fun onSecondaryButtonClicked()
}
