/*
 * Declares what a service category screen reads and the selection callbacks it fires. The
 * categories come as a snapshot list and the suspended count as read-only State; setViewInteractor
 * supplies the receiver for those callbacks.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem

interface ServiceCategoryModel {
    val serviceCategories: SnapshotStateList<ServiceCategoryItem>
    val stateSuspendedServicesCount: State<Int>
    fun onActiveServiceSelected()
    fun onAvailableServicesSelected(serviceCategoryItem: ServiceCategoryItem)

    fun setViewInteractor(serviceCategoryViewInteractor: ServiceCategoryViewInteractor)
}
