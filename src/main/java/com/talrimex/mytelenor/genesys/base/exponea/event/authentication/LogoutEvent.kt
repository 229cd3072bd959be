/*
 * Logout event: base metadata plus action "logout", with no extra fields.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.authentication

internal data object LogoutEvent : BaseAuthEvent(AuthAction.LOGOUT.value)
