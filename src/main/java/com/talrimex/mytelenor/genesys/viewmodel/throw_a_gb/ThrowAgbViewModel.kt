/*
 * Declares a view model with no state or behaviour.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb

import androidx.lifecycle.ViewModel

class ThrowAgbViewModel: ViewModel() {

}
