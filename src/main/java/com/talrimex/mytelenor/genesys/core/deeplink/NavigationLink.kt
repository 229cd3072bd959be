/*
 * Sealed: every implementation, such as NativeNavigationLink, must sit in this package and module.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

sealed interface NavigationLink
