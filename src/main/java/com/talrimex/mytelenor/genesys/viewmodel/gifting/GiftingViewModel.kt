/*
 * Declares an empty view model with no state or behaviour.
 */
package com.talrimex.mytelenor.genesys.viewmodel.gifting

import androidx.lifecycle.ViewModel

class GiftingViewModel : ViewModel() {
}
