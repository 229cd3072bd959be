/*
 * Exposes only a read-only LiveData of nullable user data.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.domain.model.user.UserData

interface UserRepository {
    val userDataLiveData: LiveData<UserData?>
}
