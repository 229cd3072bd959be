/*
 * Carries a single sector index as a fortune wheel game's payload.
 */
package com.talrimex.mytelenor.genesys.inappstory

data class FortuneWheelGamePayload(val sectorIndex: Int)
