/*
 * Exception whose message puts the unmatched deeplink after "Not found -> ".
 */
package com.talrimex.mytelenor.genesys.core.deeplink

class AppDeeplinkNotFoundException(deeplink: String) : Exception("Not found -> $deeplink")
