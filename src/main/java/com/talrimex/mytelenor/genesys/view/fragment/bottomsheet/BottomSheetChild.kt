/*
 * Callbacks that let sheet content react to the different kinds of dismissal.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

interface BottomSheetChild {
    fun onDismiss()
    fun onDismissWithCancelAction()
    fun onDismissWithDoneAction()
    fun onDismissNeutral()
}
