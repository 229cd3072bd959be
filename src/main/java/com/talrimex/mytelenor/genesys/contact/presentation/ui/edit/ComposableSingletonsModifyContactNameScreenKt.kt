/*
 * Holds one shared composable lambda. It shows ModifyContactNameScreen with the fixed name "Name"
 * and a plain Modifier. Both onModifyName and the trailing lambda are empty, so input does
 * nothing.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("reformat", "UnusedReceiverParameter", "PackageName", "RedundantVisibilityModifier")
public object ComposableSingletonsModifyContactNameScreenKt {
  internal
 val lambda1922095487: @Composable () -> Unit = {
    ModifyContactNameScreen(contactName = "Name", modifier = Modifier, onModifyName = { }) {   } }
}
