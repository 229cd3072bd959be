/*
 * Maps building numbers 1 to 5 to increasing positioning values from 10 to 200 for the
 * illustration, and any other number to 0.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

object NetvilleIllustrationPositioningHelper {

    /**
     * This object will provide positioning of netville illustration
     * */

    fun netvilleIlluPositionHelper(currentBuildingNumber: Int): Int {
        return when (currentBuildingNumber) {
            1 -> 10
            2 -> 100
            3 -> 150
            4 -> 175
            5 -> 200
            else -> 0
        }
    }
}
