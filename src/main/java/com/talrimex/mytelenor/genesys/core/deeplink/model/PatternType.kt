/*
 * Match kinds ranked by specificity: EXACT highest at 3, REGEX lowest at 1.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.model

enum class PatternType(val specificity: Int) {
    EXACT(3),
    PREFIX(2),
    REGEX(1)
}
