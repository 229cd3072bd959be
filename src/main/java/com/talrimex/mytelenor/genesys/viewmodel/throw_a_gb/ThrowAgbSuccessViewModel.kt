/*
 * Holds five drawable ids for the rating smileys, in order from one to five, so a screen can index
 * them by position.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb

import androidx.lifecycle.ViewModel

class ThrowAgbSuccessViewModel : ViewModel() {
    val ratingSmileyList: List<Int> = listOf(
        com.talrimex.mytelenor.genesys.R.drawable.rating_smiley_one,
        com.talrimex.mytelenor.genesys.R.drawable.rating_smiley_two,
        com.talrimex.mytelenor.genesys.R.drawable.rating_smiley_three,
        com.talrimex.mytelenor.genesys.R.drawable.rating_smiley_four,
        com.talrimex.mytelenor.genesys.R.drawable.rating_smiley_five,
    )
}
