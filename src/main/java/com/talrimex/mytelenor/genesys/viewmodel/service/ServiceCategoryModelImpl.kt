/*
 * Adapts a ServiceModelInteractor to ServiceCategoryModel: state is read from the interactor, and
 * selections go to whichever view interactor was last set.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem

/**
 * As a data class, equality and hashCode depend only on serviceModelInteractor, since the view
 * interactor is a body property.
 */
data class ServiceCategoryModelImpl(
    private val serviceModelInteractor: ServiceModelInteractor
): ServiceCategoryModel {
    /**
     * Stays null until setViewInteractor runs, and the ?. calls drop any selection made before
     * then.
     */
    private var serviceCategoryViewInteractor: ServiceCategoryViewInteractor? = null
    /**
     * Taken once at construction, unlike serviceCategories, which reads through to the interactor
     * on every access.
     */
    override val stateSuspendedServicesCount: State<Int> = serviceModelInteractor.suspendedSOCState

    override val serviceCategories: SnapshotStateList<ServiceCategoryItem>
        get() {
            return serviceModelInteractor.serviceCategories
        }

    override fun setViewInteractor(serviceCategoryViewInteractor: ServiceCategoryViewInteractor) {
        this.serviceCategoryViewInteractor = serviceCategoryViewInteractor
    }

    override fun onActiveServiceSelected() {
        serviceCategoryViewInteractor?.onActiveServicesSelected()
    }

    override fun onAvailableServicesSelected(serviceCategoryItem: ServiceCategoryItem) {
        serviceCategoryViewInteractor?.onAvailableServicesSelected(serviceCategoryItem)
    }
}
