/*
 * Declares an empty ViewModel that has no state and no methods.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb

import androidx.lifecycle.ViewModel

class ThrowAgbInteractiveViewModel : ViewModel() {

}
