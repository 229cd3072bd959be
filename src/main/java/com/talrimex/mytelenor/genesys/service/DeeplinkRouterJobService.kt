package com.talrimex.mytelenor.genesys.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener

/**
 * A [JobService] that reads a deep link from the job extras and hands it to [MainActivityDeepLinkHandler].
 */
class DeeplinkRouterJobService : JobService() {

    companion object {

        /**
         * ID of the background task.
         */
        const val ID = 2
    }

    override fun onStartJob(params: JobParameters?): Boolean {

        // Null when params, its extras or the deep link key is absent; the null is still passed on
        // to the handler.
        val bundledLink = params?.extras?.getString(LinkOpener.DEEPLINK.value)

        MainActivityDeepLinkHandler.parseLinkIfDeepLink(

            link = bundledLink
        )

        // False means the work is done within this call, so jobFinished is never needed.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {

        return false
    }
}
