/*
 * Checks a URL against the string lists from RemoteConfigManager.getWhitelistedUrls() and returns
 * the first matching entry, or null.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview


import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

object WebUrlExceptionHandler {
    private fun getExceptionContents(): List<ExceptionWebContent> {
        val exceptionContentUrls = RemoteConfigManager.getWhitelistedUrls()
        val exceptionList: MutableList<ExceptionWebContent> = ArrayList()
        // A null config gives an empty list, so every lookup returns null. Downloadable entries
        // are added before browsable ones, so a value in both lists matches as downloadable.
        if (exceptionContentUrls != null) {
            exceptionList.addAll(
                exceptionContentUrls.downloadAble.map { it -> ExceptionWebContent(it, false) }
            )
            exceptionList.addAll(
                exceptionContentUrls.browserAble.map { it -> ExceptionWebContent(it, true) }
            )
        }
        return exceptionList
    }

    private fun isUrlEqualsOrContainsException(url: String?, exceptionContent: ExceptionWebContent): Boolean{
        // A null url matches nothing. The contains test covers endsWith, so any URL holding
        // contentValue as a case-sensitive substring matches.
        return (url != null &&  url.equals(exceptionContent.contentValue, true)) ||
                (url != null && url.contains(exceptionContent.contentValue, false)) ||
                (url != null && url.endsWith(exceptionContent.contentValue, false))
    }

    /**
     * The list is rebuilt from remote config on every call.
     */
    fun isExceptionContent2(url: String?): ExceptionWebContent? {
        return getExceptionContents().firstOrNull { exceptionContent ->
            isUrlEqualsOrContainsException(url,exceptionContent)
        }
    }

}
