/*
 * Treats the device as rooted when a regular file named su exists in any of six fixed binary
 * directories. File checks go through an injectable helper, so a test can replace the filesystem
 * lookup. The default helper uses java.io.File.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.RootedDeviceChecker
import android.content.Context
import java.io.File

internal class RootedDeviceCheckerImpl @JvmOverloads constructor(
    private val mContext: Context,
    integration: IntegrationHelper = IntegrationHelperImpl()
) : RootedDeviceChecker {

    interface IntegrationHelper{
        fun fileExists(path: String?): Boolean
    }

    internal class IntegrationHelperImpl : IntegrationHelper {
        override fun fileExists(path: String?): Boolean {
            val file = path?.let{ File(it) }
            if (file != null) {
              // Missing paths and directories count as absent, and a null path returns false.
              return file.exists() && file.isFile
            }
            return false
        }
    }

    private val mIntegrationHelper: IntegrationHelper = integration


    companion object {

        private val sSuPaths = arrayOf(
            "/bin",
            "/sbin",
            "/vendor/bin",
            "/system/sbin",
            "/system/bin",
            "/system/xbin"
        )
    }

    private fun existsSuBinary(): Boolean{
        for (path in sSuPaths){
            // For example, "/system/xbin" becomes "/system/xbin/su"; the loop stops at the first
            // match.
            val filePath = path + "/su"
            if (mIntegrationHelper.fileExists(filePath)){
                return true
            }
        }
        return false
    }

    override fun isRooted(): Boolean {
        return existsSuBinary()
    }


}
