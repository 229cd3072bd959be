/*
 * Wraps a FlutterPage so it can travel as a NavigationLink.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

class FlutterNavigationLink(val appPage: FlutterPage) : NavigationLink
