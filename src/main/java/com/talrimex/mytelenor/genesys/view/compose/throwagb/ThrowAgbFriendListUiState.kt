/*
 * Holds one immutable snapshot of friend-list screen state, defaulting to an empty list, cleared
 * flags, friendIndex -1 and a Contact with zero id and empty strings.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.SnackbarHostState
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

data class ThrowAgbFriendListUiState(
    val friendList: List<Contact> = emptyList(),
    val dataReady: Boolean = false,
    val hideLoader: Boolean = false,
    val isEditable: Boolean = false,
    val selectedFriend: Contact = Contact(0L, "", "", ""),
    val friendIndex: Int = -1,
    val isBottomSheetOpen: Boolean = false,
    val typeOfBottomSheet: String = "",
    val snackbarHostState: SnackbarHostState = SnackbarHostState()
)
