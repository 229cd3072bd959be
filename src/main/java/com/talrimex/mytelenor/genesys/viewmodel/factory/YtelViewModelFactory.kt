/*
 * Creates view models by reflection, passing the factory's arguments to a public constructor.
 */
package com.talrimex.mytelenor.genesys.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YtelViewModelFactory(private vararg val args: Any) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // With one argument, the constructor's parameter type must be exactly that argument's
        // runtime class. Otherwise, including zero arguments, a constructor taking one array is
        // used.
        return if (args.size == 1) {
            modelClass.getConstructor(args.first().javaClass).newInstance(args[0])
        } else {
            modelClass.getConstructor(args.javaClass).newInstance(args)
        }
    }
}
