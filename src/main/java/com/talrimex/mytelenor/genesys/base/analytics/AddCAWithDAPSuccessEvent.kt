/*
 * Defines a fixed analytics event named ca_add_with_dap_success that carries no parameters.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data object AddCAWithDAPSuccessEvent : YettelAppEvent(
    "ca_add_with_dap_success",
    null
)
