/*
 * Takes the speed-test SDK's background device-state capture and turns it into JSON. It masks the
 * trailing part of IPv4, IPv6 and MAC addresses, strips a configured set of keys, compresses the
 * two-space-indented JSON to Base64 and sends it through the measurement handler as a
 * BACKGROUND_SCAN result for ANDROID.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

import timber.log.Timber
import com.dranenor.speedtest.sdk.BackgroundScanResult
import com.dranenor.speedtest.sdk.handler.TestHandlerBase
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import com.talrimex.mytelenor.genesys.flow.speedtest.SpeedtestMeasurementHandler
import org.json.JSONObject

class PassiveTestHandler(private val measurementHandler: SpeedtestMeasurementHandler) :
    TestHandlerBase() {

    override fun onDeviceStateCaptureFinished(result: BackgroundScanResult) {
        super.onDeviceStateCaptureFinished(result)
        val jsonString = result.resultObj.toJsonString()
        Timber.d("onDeviceStateCaptureFinished $jsonString")
        val filteredJsonString = SpeedtestMaskSensitiveInfos.maskSensitiveInfo(jsonString)
        val keysToRemove = SpeedtestNoneedKeys.keysToDelete.toSet()
        val jsonObject = JSONObject(filteredJsonString)
        SpeedtestRemoveKeyes.removeKeysFromJson(jsonObject, keysToRemove)
        val modifiedJsonString = jsonObject.toString(2)
        val compressedString = JsonCompressorHelper.compressJsonToBase64(modifiedJsonString)
        this.measurementHandler.sendResultData(
            SendSpeedtestResult(
                testResult = compressedString,
                testType = "BACKGROUND_SCAN",
                platformType = "Android".uppercase(),
            )
        )
    }
}
