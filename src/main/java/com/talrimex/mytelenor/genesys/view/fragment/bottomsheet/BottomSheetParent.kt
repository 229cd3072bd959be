/*
 * Lets sheet content ask its container to close with an action.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

interface BottomSheetParent {
    fun dismissContainer(dismissAction: DismissAction)
}
