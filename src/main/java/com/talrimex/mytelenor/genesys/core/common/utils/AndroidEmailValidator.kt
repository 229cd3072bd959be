package com.talrimex.mytelenor.genesys.core.common.utils

import android.util.Patterns
import javax.inject.Inject

/**
 * Checks the address against the platform's e-mail pattern.
 */
class AndroidEmailValidator @Inject constructor() : EmailValidator {

    override fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
