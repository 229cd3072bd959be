/*
 * Backs the account promo screen, but holds no state or logic.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

class AccountPromoViewModel: ViewModel() {

}
