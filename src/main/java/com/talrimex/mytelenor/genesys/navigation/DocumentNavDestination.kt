/*
 * Gives each document screen a fixed route string through a sealed class, so a `when` over
 * destinations can be exhaustive.
 */
package com.talrimex.mytelenor.genesys.navigation

sealed class DocumentNavDestination(val route: String) {
    data object DocumentListScreen : DocumentNavDestination("documentListScreen")
    data object DocumentDetailScreen : DocumentNavDestination("documentDetailScreen")
    data object DocumentListFilterScreen : DocumentNavDestination("documentListFilterScreen")
}
