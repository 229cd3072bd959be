/*
 * Two-state visibility flag for content: VISIBLE or INVISIBLE.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class ContentVisibility {
    VISIBLE,
    INVISIBLE
}
