/*
 * Declares exactly two channel constants, WEBSHOP and MOBILEAPP, with no extra data.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

enum class Channel {
    WEBSHOP,
    MOBILEAPP,
}
