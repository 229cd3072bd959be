/*
 * Holds a fortune wheel game's name together with its payload.
 */
package com.talrimex.mytelenor.genesys.inappstory

data class FortuneWheelGame(val name: String, val fortuneWheelGamePayload: FortuneWheelGamePayload)
