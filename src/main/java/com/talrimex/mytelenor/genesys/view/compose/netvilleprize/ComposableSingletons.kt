/*
 * Holds three composable lambdas that call NetvillePrizeSignUpBottomSheetContent with fixed sample
 * text and no-op callbacks; they differ only in the first, third and fifth arguments.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize

import androidx.compose.runtime.Composable

// Sign-up bottom sheet content in its empty, partly filled and filled states.
object ComposableSingletons {
  /**
   * Both input strings are empty and the boolean argument is false.
   */
  internal val previewEmpty: @Composable () -> Unit = {
    NetvillePrizeSignUpBottomSheetContent(
      "",
      {},
      "",
      {},
      false,
      { _: String, _: String -> },
      {},
      "Make sure all your data is correct before submitting!",
      "Name *",
      "Email *",
      "Send",
      "Cancel"
    )
  }

  /**
   * A complete name is paired with an unfinished email value, and the flag stays false.
   */
  internal val previewPartial: @Composable () -> Unit = {
    NetvillePrizeSignUpBottomSheetContent(
      "Alex",
      {},
      "alex@ma",
      {},
      false,
      { _: String, _: String -> },
      {},
      "Make sure all your data is correct before submitting!",
      "Name *",
      "Email *",
      "Send",
      "Cancel"
    )
  }

  /**
   * This is the only lambda that passes true, paired with a complete email value.
   */
  internal val previewFilled: @Composable () -> Unit = {
    NetvillePrizeSignUpBottomSheetContent(
      "Alex",
      {},
      "alex.sample@mail.example",
      {},
      true,
      { _: String, _: String -> },
      {},
      "Make sure all your data is correct before submitting!",
      "Name *",
      "Email *",
      "Send",
      "Cancel"
    )
  }
}
