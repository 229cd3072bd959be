/*
 * Friend contact contract: the list, add, modify and delete calls return Unit and are paired with
 * the mutable throwAgbFriendList and throwAgbFriendErrors flows. throwAgb reports only success,
 * through a callback.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.FlickAGigSocResponseModel
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbFriendServerError
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbRequest
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import kotlinx.coroutines.flow.MutableStateFlow

interface ThrowAgbReopository {

    fun getFriendList()
    fun addNewFriend(newFriend: Contact)
    /**
     * friendId is nullable here and in deleteFriend, so implementations must decide what a null id
     * means.
     */
    fun modifyFriend(modifyFriendData: ModifyContactData, friendId: Long?)
    fun deleteFriend(friendId: Long?)
    fun throwAgb(requestData: ThrowAgbRequest, successCompletion: () -> Unit)
    /**
     * The only suspending member; it returns its nullable result directly instead of through a
     * flow.
     */
    suspend fun getAvailableSocAsync(): FlickAGigSocResponseModel?
    val throwAgbFriendList: MutableStateFlow<List<Contact>?>
    val throwAgbFriendErrors: MutableStateFlow<ThrowAgbFriendServerError?>

}
