/*
 * Holds a FragmentData for the video view screen and has no logic of its own.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.FragmentData

 class VideoViewViewModel : ViewModel() {
     var fragmentData : FragmentData? = null
}
