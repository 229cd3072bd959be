/*
 * Declares a single setup hook for highlighted-function components to implement.
 */
package com.talrimex.mytelenor.genesys.view.custom.highlighted_functions

interface IHighlightedFunctionsComponent {
    fun setup()
}
