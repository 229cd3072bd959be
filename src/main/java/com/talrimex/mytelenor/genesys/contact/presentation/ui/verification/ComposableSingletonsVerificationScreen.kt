/*
 * Holds two ready-made composable lambdas that show the contact input, one set up for phone and
 * one for email verification.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.contactinput.ContactInput

internal object ComposableSingletonsVerificationScreen {
  /**
   * Object properties are created once, so every caller shares the same lambda instance.
   */
  val phoneContactInput: @Composable () -> Unit = {
    ContactInput(VerificationType.PHONE)
  }

  val emailContactInput: @Composable () -> Unit = {
    ContactInput(VerificationType.EMAIL)
  }
}
