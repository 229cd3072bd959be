/*
 * Declares an Android ViewModel with no state or methods yet.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel

class XtvGeneralInfoViewModel : ViewModel() {
}
