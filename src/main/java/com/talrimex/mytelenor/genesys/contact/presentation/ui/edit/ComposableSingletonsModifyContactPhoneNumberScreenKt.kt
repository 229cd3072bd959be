/*
 * Holds one shared composable lambda. It shows ModifyContactPhoneNumberScreen with the fixed
 * number "20123456" and a plain Modifier. Both onSave and the trailing lambda are empty, so saving
 * does nothing.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("reformat", "UnusedReceiverParameter", "PackageName", "RedundantVisibilityModifier")
public object ComposableSingletonsModifyContactPhoneNumberScreenKt {
  internal val
 lambda1818447013: @Composable () -> Unit = {
    ModifyContactPhoneNumberScreen(contactPhoneNumber = "20123456", modifier = Modifier, onSave = { }) {   } }
}
