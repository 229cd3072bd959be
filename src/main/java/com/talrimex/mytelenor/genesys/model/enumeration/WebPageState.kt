/*
 * Web page lifecycle states, each given a fixed integer value.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class WebPageState(val value: Int) {
    ACTIVE(0), WILL_BECOME_ACTIVE(1), PENDING(2), CACHED(3)
}
