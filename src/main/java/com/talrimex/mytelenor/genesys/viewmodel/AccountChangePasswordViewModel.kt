/*
 * Checks the password fields the view sets, then submits a change request through the account
 * repository and reports the outcome to a callback; failed checks report false at once, and the
 * error message is null on every path.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.ChangePasswordRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class AccountChangePasswordViewModel : ViewModel() {

    val toolbarTitle = R.string.loc_editaccount_password

    var passwordCurrent: String? = null
    var passwordNew: String? = null
    var passwordNewAgain: String? = null

    fun changePassword(completion: (success: Boolean, errorMessage: String?) -> Unit) {
        if (!isCurrentPasswordValid()) {
            completion(false, null)
        } else if (!isNewPasswordSame()) {
            completion(false, null)
        } else {
            viewModelScope.launch {
                // Turns the repository callback into a suspending result; the non-null assertions
                // hold since a null current password fails the length check and a null new
                // password becomes empty, which the regex rejects.
                val isChangePasswordSuccess = suspendCoroutine<Boolean> { cont ->
                    RepositoryFactory.accountRepository
                        .changePassword(ChangePasswordRequest(passwordCurrent!!, passwordNew!!)) {
                            cont.resume(it)
                        }
                }
                completion(isChangePasswordSuccess, null)
            }
        }
    }

    fun isCurrentPasswordValid() = passwordCurrent?.let {
        it.isNotEmpty() && it.length >= 6
    } ?: false

    fun isNewPasswordSame() =
        isNewPasswordValid() && passwordNew.equals(passwordNewAgain)

    fun isNewPasswordValid(): Boolean {
        // Needs 10 to 24 characters from the listed set, including a lowercase letter, an
        // uppercase letter and a digit or symbol: Abcdefgh1x passes, abcdefgh1x fails.
        val regexIsPasswordCheck = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9!\"#\$%&\'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~])[a-zA-Z0-9!\"#\$%&\'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]{10,24}$".toRegex()
        return regexIsPasswordCheck.containsMatchIn(passwordNew.orEmpty()) &&
                regexIsPasswordCheck.containsMatchIn(passwordNewAgain.orEmpty())
    }
}
