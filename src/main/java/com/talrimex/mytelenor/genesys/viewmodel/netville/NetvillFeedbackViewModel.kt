/*
 * Declares an empty ViewModel subclass that holds no state and has no actions.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netville

import androidx.lifecycle.ViewModel

class NetvillFeedbackViewModel: ViewModel() {



}
