/*
 * Declares a view model with no members.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

class NoNetworkViewModel: ViewModel() {

}
