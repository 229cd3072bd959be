/*
 * Exposes two pieces of Compose state to a services screen: an integer held as State and a
 * snapshot list of service categories.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem

interface ServiceModelInteractor {
    val suspendedSOCState: State<Int>

    val serviceCategories: SnapshotStateList<ServiceCategoryItem>

}
