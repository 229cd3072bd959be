/*
 * Declares a ViewModel subclass with no body, state or behaviour.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel

import androidx.lifecycle.ViewModel

class CouponsActivityViewModel : ViewModel()
