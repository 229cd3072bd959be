/*
 * Declares a ViewModel subclass that holds no state, methods or observers.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel

import androidx.lifecycle.ViewModel

class CouponsShowTermsViewModel : ViewModel() {

}
