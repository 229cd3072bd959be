// Stand-in for the InAppStory SDK's game reader callback (not served).
package com.inappstory.sdk.stories.outercallbacks.common.gamereader

import com.inappstory.sdk.stories.outercallbacks.common.reader.ContentData

interface GameReaderCallback {
    fun startGame(gameLaunchSourceData: ContentData?, id: String?)
    fun finishGame(gameLaunchSourceData: ContentData?, result: String?, id: String?)
    fun closeGame(data: ContentData?, id: String?)
    fun gameLoadError(data: ContentData?, message: String?)
    fun gameOpenError(data: ContentData?, message: String?)
    fun eventGame(gameLaunchSourceData: ContentData?, id: String?, eventName: String, payload: String)
}
