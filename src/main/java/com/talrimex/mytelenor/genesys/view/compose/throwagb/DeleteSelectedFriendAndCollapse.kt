/*
 * Removes the currently selected contact through the view model, then closes the bottom sheet the
 * same way the close helpers do.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbFriendlistViewModel

suspend fun deleteSelectedFriendAndCollapse(
    viewModel: ThrowAgbFriendlistViewModel,
    scaffoldState: BottomSheetScaffoldState,
    selectedFriend: MutableState<Contact>,
    isBottomSheetOpen: MutableState<Boolean>
) {
    // The id is read when this line runs. The flag and collapse steps come after it, so the sheet
    // closes only if deleteSelectedFriend returns without throwing.
    viewModel.deleteSelectedFriend(selectedFriend.value.id)
    isBottomSheetOpen.value = false
    scaffoldState.bottomSheetState.collapse()
}
