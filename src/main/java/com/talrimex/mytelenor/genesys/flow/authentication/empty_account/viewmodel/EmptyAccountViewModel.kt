/*
 * Declares an internal ViewModel that has no state or methods of its own.
 */
package com.talrimex.mytelenor.genesys.flow.authentication.empty_account.viewmodel

import androidx.lifecycle.ViewModel

internal class EmptyAccountViewModel : ViewModel()
