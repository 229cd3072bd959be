/*
 * Lists the three comparison kinds that a banner condition can use.
 */
package com.talrimex.mytelenor.genesys.core.model

enum class BannersConditionType {
    EQUALS, GTE, LTE
}
