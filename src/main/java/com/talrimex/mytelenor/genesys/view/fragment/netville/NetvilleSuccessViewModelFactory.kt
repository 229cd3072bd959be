/*
 * Creates the success screen's view model with the netville and prize draw repositories from
 * RepositoryFactory. A requested class that is not NetvillSuccessViewModel or one of its
 * supertypes throws IllegalArgumentException, so the unchecked cast runs only after that check.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillSuccessViewModel

internal class NetvilleSuccessViewModelFactory(): ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
      if (modelClass.isAssignableFrom(NetvillSuccessViewModel::class.java)) {
          @Suppress("UNCHECKED_CAST")
          return (NetvillSuccessViewModel(
              RepositoryFactory.netvilleRepository,
              RepositoryFactory.prizeDrawRepository,
              ) as T)
      }
      throw IllegalArgumentException("Unknown ViewModel class")
  }

}
