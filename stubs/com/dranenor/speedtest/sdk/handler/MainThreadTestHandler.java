// Stand-in for the speed-test SDK's missing MainThreadTestHandler (the vendored SDK ships without it):
// passes each engine callback on to the wrapped handler on the main thread.
package com.dranenor.speedtest.sdk.handler;

import com.dranenor.speedtest.sdk.BackgroundScanResult;
import com.dranenor.speedtest.sdk.SpeedtestResult;
import com.dranenor.speedtest.sdk.model.LatencyResult;
import com.dranenor.speedtest.sdk.model.PacketlossResult;
import com.dranenor.speedtest.sdk.model.ThroughputResult;
import com.dranenor.speedtest.sdk.model.ThroughputStage;
import com.dranenor.speedtest.sdk.model.TransferResult;
import com.dranenor.speedtest.sdk.result.DranenorError;
import com.dranenor.speedtest.sdk.result.ResultUpload;
import com.dranenor.speedtest.sdk.result.Traceroute;
import com.dranenor.speedtest.sdk.result.TracerouteHop;
import com.dranenor.speedtest.sdk.video.VideoSuiteResult;
import com.dranenor.speedtest.sdk.video.VideoTestError;
import android.os.Handler;
import android.os.Looper;

public class MainThreadTestHandler implements TestHandler {
    private final TestHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadTestHandler(TestHandler handler) {
        this.handler = handler;
    }

    @Override public void onDeviceStateCaptureFailed(final DranenorError error) { mainHandler.post(() -> handler.onDeviceStateCaptureFailed(error)); }
    @Override public void onDeviceStateCaptureFinished(final BackgroundScanResult result) { mainHandler.post(() -> handler.onDeviceStateCaptureFinished(result)); }
    @Override public void onTestStarted(final TaskManagerController taskController) { mainHandler.post(() -> handler.onTestStarted(taskController)); }
    @Override public void onThroughputTaskStarted(final TaskManagerController taskController, final String remoteIp, final String localIp) { mainHandler.post(() -> handler.onThroughputTaskStarted(taskController, remoteIp, localIp)); }
    @Override public void onThroughputStageStarted(final TaskManagerController taskController, final ThroughputStage stage) { mainHandler.post(() -> handler.onThroughputStageStarted(taskController, stage)); }
    @Override public void onLatencyProgressUpdated(final LatencyResult result, final float progressPercentage) { mainHandler.post(() -> handler.onLatencyProgressUpdated(result, progressPercentage)); }
    @Override public void onLatencyFinished(final TaskManagerController taskController, final LatencyResult result) { mainHandler.post(() -> handler.onLatencyFinished(taskController, result)); }
    @Override public void onDownloadProgressUpdated(final TransferResult result, final float progressPercentage) { mainHandler.post(() -> handler.onDownloadProgressUpdated(result, progressPercentage)); }
    @Override public void onDownloadFinished(final TaskManagerController taskController, final TransferResult result) { mainHandler.post(() -> handler.onDownloadFinished(taskController, result)); }
    @Override public void onUploadProgressUpdated(final TransferResult result, final float progressPercentage) { mainHandler.post(() -> handler.onUploadProgressUpdated(result, progressPercentage)); }
    @Override public void onUploadFinished(final TaskManagerController taskController, final TransferResult result) { mainHandler.post(() -> handler.onUploadFinished(taskController, result)); }
    @Override public void onPacketlossFinished(final TaskManagerController taskController, final PacketlossResult result) { mainHandler.post(() -> handler.onPacketlossFinished(taskController, result)); }
    @Override public void onThroughputStageFinished(final TaskManagerController taskController, final ThroughputStage stage) { mainHandler.post(() -> handler.onThroughputStageFinished(taskController, stage)); }
    @Override public void onThroughputStageFailed(final DranenorError error, final ThroughputStage stage, final SpeedtestResult result) { mainHandler.post(() -> handler.onThroughputStageFailed(error, stage, result)); }
    @Override public void onThroughputTaskFinished(final TaskManagerController taskController, final ThroughputResult result) { mainHandler.post(() -> handler.onThroughputTaskFinished(taskController, result)); }
    @Override public void onTracerouteStarted(final TaskManagerController taskController, final String host, final String ip) { mainHandler.post(() -> handler.onTracerouteStarted(taskController, host, ip)); }
    @Override public void onTracerouteHop(final String host, final TracerouteHop hop) { mainHandler.post(() -> handler.onTracerouteHop(host, hop)); }
    @Override public void onTracerouteFinished(final TaskManagerController taskController, final String host, final Traceroute traceroute) { mainHandler.post(() -> handler.onTracerouteFinished(taskController, host, traceroute)); }
    @Override public void onTracerouteFailed(final DranenorError error, final String host, final Traceroute traceroute) { mainHandler.post(() -> handler.onTracerouteFailed(error, host, traceroute)); }
    @Override public void onTracerouteCanceled(final String host) { mainHandler.post(() -> handler.onTracerouteCanceled(host)); }
    @Override public void onVideoTestStarted() { mainHandler.post(() -> handler.onVideoTestStarted()); }
    @Override public void onVideoTestComplete(final VideoSuiteResult result) { mainHandler.post(() -> handler.onVideoTestComplete(result)); }
    @Override public void onVideoTestFailed(final VideoTestError error, final VideoSuiteResult result) { mainHandler.post(() -> handler.onVideoTestFailed(error, result)); }
    @Override public void onVideoTestCancelled(final VideoSuiteResult result) { mainHandler.post(() -> handler.onVideoTestCancelled(result)); }
    @Override public void onResultUploadFinished(final ResultUpload resultUpload, final DranenorError error) { mainHandler.post(() -> handler.onResultUploadFinished(resultUpload, error)); }
    @Override public void onTestFinished(final SpeedtestResult speedtestResult) { mainHandler.post(() -> handler.onTestFinished(speedtestResult)); }
    @Override public void onTestFailed(final DranenorError error, final SpeedtestResult speedtestResult) { mainHandler.post(() -> handler.onTestFailed(error, speedtestResult)); }
    @Override public void onTestCanceled() { mainHandler.post(() -> handler.onTestCanceled()); }
}
