/*
 * Holds no state; setup binds it to the layout's viewmodel variable.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import androidx.lifecycle.ViewModel

class ContainerViewModel : ViewModel() {

}
