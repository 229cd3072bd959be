/*
 * Keeps one composable lambda, stored in an object field, that renders
 * AddAccountOwnershipSelectorContent fixed to the CUSTOMER type and passes it an empty trailing
 * lambda.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountownershipselector

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.addaccount.model.AddAccountOwnershipType

object ComposableSingletonsAddAccountOwnershipSelectorScreen {
  internal val lambda1584305877: @Composable () -> Unit = {
    AddAccountOwnershipSelectorContent(type = AddAccountOwnershipType.CUSTOMER) {}
  }
}
