/*
 * Invokes the supplied navigate-up callback directly, without checking any flag.
 */
package com.talrimex.mytelenor.genesys.navigation

internal fun modifyContactPhoneNumberNavigateUp(onNavigateUp: () -> Unit) {
    onNavigateUp()
}
