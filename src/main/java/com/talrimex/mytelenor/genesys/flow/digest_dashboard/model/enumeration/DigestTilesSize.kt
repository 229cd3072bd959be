/*
 * Two tile size presets, each paired with a circle size of 44 or 92.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.enumeration

enum class DigestTilesSize(val circleSize : Int) {
    DASHBOARD_SIZE(44),
    DIGEST_DASHBOARD_SIZE(92)
}
