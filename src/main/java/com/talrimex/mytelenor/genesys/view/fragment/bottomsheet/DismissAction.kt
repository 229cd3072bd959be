/*
 * Lets the sheet's first child know how the sheet was closed.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

enum class DismissAction {
    NEUTRAL,
    DONE,
    CANCEL
}
