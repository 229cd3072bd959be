/*
 * Implements ServiceModelInteractor by reading both properties from a ServicesViewModel on every
 * access. Nothing is cached here, so callers always get whatever the view model currently holds.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem

class ServiceModelInteractorImpl(
    private val viewModel: ServicesViewModel
) : ServiceModelInteractor {


    override val suspendedSOCState: State<Int>
        get() = viewModel.suspendedSOCState

    override val serviceCategories: SnapshotStateList<ServiceCategoryItem>
        get() = viewModel.snapshotStateListCategories

}
