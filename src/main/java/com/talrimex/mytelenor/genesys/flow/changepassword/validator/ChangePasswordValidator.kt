package com.talrimex.mytelenor.genesys.flow.changepassword.validator

/**
 * Password rules of the change-password flow (the same rules the account change-password view
 * model applies).
 */
object ChangePasswordValidator {

    /**
     * 10 to 24 characters from the allowed set, with a lowercase letter, an uppercase letter, and a
     * digit or punctuation mark.
     */
    private val newPasswordRegex =
        "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9!\"#\$%&\'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~])[a-zA-Z0-9!\"#\$%&\'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]{10,24}$".toRegex()

    /**
     * Shorter than 6 characters counts as invalid.
     */
    fun isCurrentPasswordValid(password: String): Boolean =
        password.isNotEmpty() && password.length >= 6

    fun areNewPasswordsValid(newPassword: String?, repeatNewPassword: String?): Boolean =
        newPassword != null && repeatNewPassword != null &&
                newPasswordRegex.containsMatchIn(newPassword) &&
                newPasswordRegex.containsMatchIn(repeatNewPassword)

    fun areNewPasswordsMatching(newPassword: String?, repeatNewPassword: String?): Boolean =
        newPassword == repeatNewPassword
}
