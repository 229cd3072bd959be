/*
 * A navigation link held as a value-compared list of native pages.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

data class NativeNavigationLink(val pageList: List<NativePage>) : NavigationLink
