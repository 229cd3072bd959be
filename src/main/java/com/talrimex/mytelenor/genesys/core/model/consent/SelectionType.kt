/*
 * Enumerates the ways options in a consent selection may be chosen.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

enum class SelectionType {
    MULTIPLE,
    SINGLE,
    SINGLE_OPTIONAL
}
