/*
 * Declares an empty view model with no state or behaviour.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

class UsernameSetViewModel() : ViewModel() {
}
