/*
 * Maps a building number and a dark-mode flag to drawable resource IDs for a five-piece city
 * illustration. getIllustration returns a five-element list in piece order: pieces up to and
 * including the current number use the unlocked drawable, and later pieces use the locked one. Any
 * number outside 1 to 5 gives all five pieces locked. getCurrentCityPiece returns only the single
 * unlocked drawable for the given number, or null outside that range. Both methods pick the dark
 * or light set from isDark and keep no state, so they can be called in any order.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.R

object NetvilleIllustrationHelper {

    /**
     * This will give different illustration according to current building number
     */
    @DrawableRes
    fun getIllustration(
        currentBuildingNumber: Int,
        isDark: Boolean,
    ): List<Int> {

        // Dynamic selection of illustration

        val pieceOneLight = R.drawable.netville_one_light
        // The IDs are gathered first so each branch below only picks by position, and index 0 to 4
        // of the returned list holds piece one to five.
        val pieceTwoLight = R.drawable.netville_two_light
        val pieceThreeLight = R.drawable.netville_three_light
        val pieceFourLight = R.drawable.netville_four_light
        val pieceFiveLight = R.drawable.netville_five_light
        val pieceOneLocked = R.drawable.netville_one_locked_light
        val pieceTwoLocked = R.drawable.netville_two_locked_light
        val pieceThreeLocked = R.drawable.netville_three_locked_light
        val pieceFourLocked = R.drawable.netville_four_locked_light
        val pieceFiveLocked = R.drawable.netville_five_locked_light

        // The dark set mirrors the light set piece for piece, so the two when blocks must change
        // together when a piece is added or renamed.
        val pieceOneDark = R.drawable.netville_one_dark
        val pieceTwoDark = R.drawable.netville_two_dark
        val pieceThreeDark = R.drawable.netville_three_dark
        val pieceFourDark = R.drawable.netville_four_dark
        val pieceFiveDark = R.drawable.netville_five_dark
        val pieceOneLockedDark = R.drawable.netville_one_locked_dark
        val pieceTwoLockedDark = R.drawable.netville_two_locked_dark
        val pieceThreeLockedDark = R.drawable.netville_three_locked_dark
        val pieceFourLockedDark = R.drawable.netville_four_locked_dark
        val pieceFiveLockedDark = R.drawable.netville_five_locked_dark

        return if (isDark) {
            when (currentBuildingNumber) {
                // Building 1 in dark mode gives pieceOneDark followed by four locked dark pieces.
                1 -> listOf(
                    pieceOneDark,
                    pieceTwoLockedDark,
                    pieceThreeLockedDark,
                    pieceFourLockedDark,
                    pieceFiveLockedDark,
                )

                2 -> listOf(
                    pieceOneDark,
                    pieceTwoDark,
                    pieceThreeLockedDark,
                    pieceFourLockedDark,
                    pieceFiveLockedDark,
                )

                3 -> listOf(
                    pieceOneDark,
                    pieceTwoDark,
                    pieceThreeDark,
                    pieceFourLockedDark,
                    pieceFiveLockedDark,
                )

                4 -> listOf(
                    pieceOneDark,
                    pieceTwoDark,
                    pieceThreeDark,
                    pieceFourDark,
                    pieceFiveLockedDark,
                )

                // At 5 every piece is unlocked, so this list has no locked drawable.
                5 -> listOf(
                    pieceOneDark,
                    pieceTwoDark,
                    pieceThreeDark,
                    pieceFourDark,
                    pieceFiveDark,
                )

                else -> listOf(
                    pieceOneLockedDark,
                    pieceTwoLockedDark,
                    pieceThreeLockedDark,
                    pieceFourLockedDark,
                    pieceFiveLockedDark,
                )
            }
        } else {
            // The light branch follows the same rule: building 3 gives pieces one to three light,
            // with four and five locked.
            when (currentBuildingNumber) {
                1 -> listOf(
                    pieceOneLight,
                    pieceTwoLocked,
                    pieceThreeLocked,
                    pieceFourLocked,
                    pieceFiveLocked,
                )

                2 -> listOf(
                    pieceOneLight,
                    pieceTwoLight,
                    pieceThreeLocked,
                    pieceFourLocked,
                    pieceFiveLocked,
                )

                3 -> listOf(
                    pieceOneLight,
                    pieceTwoLight,
                    pieceThreeLight,
                    pieceFourLocked,
                    pieceFiveLocked,
                )

                4 -> listOf(
                    pieceOneLight,
                    pieceTwoLight,
                    pieceThreeLight,
                    pieceFourLight,
                    pieceFiveLocked,
                )

                5 -> listOf(
                    pieceOneLight,
                    pieceTwoLight,
                    pieceThreeLight,
                    pieceFourLight,
                    pieceFiveLight,
                )

                else -> listOf(
                    pieceOneLocked,
                    pieceTwoLocked,
                    pieceThreeLocked,
                    pieceFourLocked,
                    pieceFiveLocked,
                )
            }
        }
    }

    /**
     * This returns the drawable of the current city piece, or null for an unknown build
     * */
    @DrawableRes
    fun getCurrentCityPiece(
        currentBuildID: Int,
        isDark: Boolean,
    ): Int? {
        // Gives the same unlocked ID that getIllustration places at index currentBuildID minus 1;
        // for example, 3 with isDark false gives netville_three_light. Callers must handle null
        // for IDs outside 1 to 5.
        return if (isDark) {
            when (currentBuildID) {
                1 -> R.drawable.netville_one_dark
                2 -> R.drawable.netville_two_dark
                3 -> R.drawable.netville_three_dark
                4 -> R.drawable.netville_four_dark
                5 -> R.drawable.netville_five_dark
                else -> null
            }
        } else {
            when (currentBuildID) {
                1 -> R.drawable.netville_one_light
                2 -> R.drawable.netville_two_light
                3 -> R.drawable.netville_three_light
                4 -> R.drawable.netville_four_light
                5 -> R.drawable.netville_five_light
                else -> null
            }
        }
    }
}
