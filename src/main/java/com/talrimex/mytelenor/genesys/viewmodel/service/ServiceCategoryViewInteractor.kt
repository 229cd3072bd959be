/*
 * Callbacks that receive the active-services and category selections that ServiceCategoryModelImpl
 * forwards.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem

interface ServiceCategoryViewInteractor {
    fun onActiveServicesSelected()
    fun onAvailableServicesSelected(serviceCategoryItem: ServiceCategoryItem)
}
