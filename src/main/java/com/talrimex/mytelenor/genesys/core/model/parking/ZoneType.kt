/*
 * Two-valued parking zone category, either offsite or onsite.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

enum class ZoneType {
    OFFSITE,
    ONSITE
}
