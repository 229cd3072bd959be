/*
 * Forwards registerValue to AccountManager.setVasOnboardingScreenAppearValue with the caller's
 * context; the Application given to the constructor is not used here.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.talrimex.mytelenor.genesys.manager.AccountManager

class VasOnboardingScreenViewModel(application: Application) : AndroidViewModel(application) {
    fun registerValue(context: Context){
        AccountManager.setVasOnboardingScreenAppearValue(context)
    }
}
