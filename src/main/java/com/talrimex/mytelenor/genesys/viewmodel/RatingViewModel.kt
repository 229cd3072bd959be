/*
 * Resolves three localised toolbar titles once, when the view model is constructed: a general
 * feedback title and one title each for the positive and negative branches.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory

class RatingViewModel : ViewModel(){
    val toolbarTitle: String = DependencyFactory.localisationManager.getText(R.string.loc_feedback_title)
    val toolbarTitleLike = DependencyFactory.localisationManager.getText(R.string.loc_feedback_positive_title)
    val toolbarTitleDislike = DependencyFactory.localisationManager.getText(R.string.loc_feedback_negative_title)
}
