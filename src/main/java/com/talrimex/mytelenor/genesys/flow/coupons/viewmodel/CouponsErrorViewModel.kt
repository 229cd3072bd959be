/*
 * Declares a ViewModel subclass whose body is empty, with no state or logic.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel

import androidx.lifecycle.ViewModel

class CouponsErrorViewModel : ViewModel() {

}
