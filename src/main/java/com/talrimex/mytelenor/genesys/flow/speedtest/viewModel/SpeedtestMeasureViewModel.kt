/*
 * Holds the state of a speed test run and serves as the SpeedtestMeasurementHandler that the
 * measurement code calls back into. The measurement side pushes ping, download and upload figures
 * into a progression StateFlow and raises finished flags, which the UI collects. The UI supplies
 * the network type and a "latitude longitude" string, which the handler reads back when building
 * results. Uploads of results and prize game data run in viewModelScope, so they stop if the
 * ViewModel is cleared.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import android.Manifest
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.annotation.RequiresPermission
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestPrizeGame
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestMeasureResult
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestProgressionDataClass
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.speedtest.SpeedtestMeasurementHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SpeedtestMeasureViewModel : ViewModel(), SpeedtestMeasurementHandler {
    /**
     * Final figures of the latest run, written only by clearTestResult and setTestResult.
     */
    private val _speedTestResult = MutableStateFlow(SpeedtestMeasureResult())

    /**
     * Both strings stay empty until the UI calls updateNetworkType or updateLocationStrings, so
     * the getters return "" before that.
     */
    private var currentNetworkType = ""
    private var currentLatLong = ""

      fun clearTestResult() {
        // Resets to explicit zeros for download, upload and latency.
        _speedTestResult.value = SpeedtestMeasureResult(0.0, 0.0, 0)
    }

    override fun setTestResult(downloadSpeed: Double, uploadSpeed: Double, latency: Int) {
        _speedTestResult.value = SpeedtestMeasureResult(downloadSpeed, uploadSpeed, latency)
    }

    override fun getNetworkType(): String = currentNetworkType
    override fun getLocationString(): String = currentLatLong

    fun updateNetworkType(networkType: String) {
        currentNetworkType = networkType
    }

    override fun sendPrizeGameData(data: SendSpeedtestPrizeGame) {
        Log.d("tttt", "sendPrizeGameData: $data")
        // The caller gets nothing back; the upload is launched and may still be running after this
        // method returns.
        viewModelScope.launch {
            RepositoryFactory.speedtestRepository.sendDataForPrizeGame(data)
        }

    }

    override fun sendResultData(data: SendSpeedtestResult) {
        viewModelScope.launch {
            RepositoryFactory.speedtestRepository.sendResultsData(data)
        }
    }

    fun updateLocationStrings(latStr: String, lngStr: String) {
        // Joins with a single space, for example "47.5" and "19.04" become "47.5 19.04", which
        // getLocationString returns unchanged.
        currentLatLong = latStr + " " + lngStr

    }

    private val _speedtestProgression = MutableStateFlow(SpeedtestProgressionDataClass())
    val speedtestProgression: StateFlow<SpeedtestProgressionDataClass> = _speedtestProgression.asStateFlow()

    override fun updatePing(ping: Float) {
        // Copying the current value keeps the download and upload figures, so only ping changes.
        val currentState = _speedtestProgression.value
        _speedtestProgression.value = currentState.copy(ping = ping)
    }

    override fun updateDown(down: Double) {
        val currentState = _speedtestProgression.value
        _speedtestProgression.value = currentState.copy(downloadSpeed = down)
    }

    override fun updateUp(up: Double) {
        val currentState = _speedtestProgression.value
        _speedtestProgression.value = currentState.copy(uploadSpeed = up)
    }

    /**
     * Starts false and changes only through updateDownloadState, so a new run needs an explicit
     * false to reset it.
     */
    private val _downloadMeasureFinished: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val downloadMeasureFinished: StateFlow<Boolean> = _downloadMeasureFinished.asStateFlow()
    override fun updateDownloadState(isFinished: Boolean) {
        _downloadMeasureFinished.value = isFinished
    }

    private val _measureFinished: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val measureFinished: StateFlow<Boolean> = _measureFinished.asStateFlow()
    override fun updateMeasureState(isFinished: Boolean) {
        _measureFinished.value = isFinished
    }

    @RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION]
    )
    /**
     * The result arrives asynchronously through listeners; onResult is called only when a non-null
     * location is found, and it can be passed straight to updateLocationStrings.
     */
    fun getCurrentLocation(context: Context, onResult: (String, String) -> Unit) {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        val lastLocationRequest = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()
        // Passing null as the cancellation token means this request cannot be cancelled from here.
        val task = fusedLocationClient.getCurrentLocation(lastLocationRequest,null)
        task
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // Double.toString gives the full default decimal form, for example 47.4979,
                    // with no rounding.
                    val latitudeStr = location.latitude.toString()
                    val longitudeStr = location.longitude.toString()
                    onResult(latitudeStr, longitudeStr)
                } else {
                    // No fix was available, so onResult is not called and the stored location
                    // keeps its old value.
                    Log.d("GPS", "Hely nem elérhető")

                }
            }
            .addOnFailureListener { exception ->
                Log.d("GPS", exception.message.toString())
            }

    }
}
