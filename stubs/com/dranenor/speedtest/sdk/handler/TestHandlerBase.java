// Stand-in for the speed-test SDK's missing TestHandlerBase (the vendored SDK ships without it): a
// TestHandler that ignores every call, for handlers that override a few.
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

public abstract class TestHandlerBase implements TestHandler {
    @Override public void onDeviceStateCaptureFailed(DranenorError error) { }
    @Override public void onDeviceStateCaptureFinished(BackgroundScanResult result) { }
    @Override public void onTestStarted(TaskManagerController taskController) { }
    @Override public void onThroughputTaskStarted(TaskManagerController taskController, String remoteIp, String localIp) { }
    @Override public void onThroughputStageStarted(TaskManagerController taskController, ThroughputStage stage) { }
    @Override public void onLatencyProgressUpdated(LatencyResult result, float progressPercentage) { }
    @Override public void onLatencyFinished(TaskManagerController taskController, LatencyResult result) { }
    @Override public void onDownloadProgressUpdated(TransferResult result, float progressPercentage) { }
    @Override public void onDownloadFinished(TaskManagerController taskController, TransferResult result) { }
    @Override public void onUploadProgressUpdated(TransferResult result, float progressPercentage) { }
    @Override public void onUploadFinished(TaskManagerController taskController, TransferResult result) { }
    @Override public void onPacketlossFinished(TaskManagerController taskController, PacketlossResult result) { }
    @Override public void onThroughputStageFinished(TaskManagerController taskController, ThroughputStage stage) { }
    @Override public void onThroughputStageFailed(DranenorError error, ThroughputStage stage, SpeedtestResult result) { }
    @Override public void onThroughputTaskFinished(TaskManagerController taskController, ThroughputResult result) { }
    @Override public void onTracerouteStarted(TaskManagerController taskController, String host, String ip) { }
    @Override public void onTracerouteHop(String host, TracerouteHop hop) { }
    @Override public void onTracerouteFinished(TaskManagerController taskController, String host, Traceroute traceroute) { }
    @Override public void onTracerouteFailed(DranenorError error, String host, Traceroute traceroute) { }
    @Override public void onTracerouteCanceled(String host) { }
    @Override public void onVideoTestStarted() { }
    @Override public void onVideoTestComplete(VideoSuiteResult result) { }
    @Override public void onVideoTestFailed(VideoTestError error, VideoSuiteResult result) { }
    @Override public void onVideoTestCancelled(VideoSuiteResult result) { }
    @Override public void onResultUploadFinished(ResultUpload resultUpload, DranenorError error) { }
    @Override public void onTestFinished(SpeedtestResult speedtestResult) { }
    @Override public void onTestFailed(DranenorError error, SpeedtestResult speedtestResult) { }
    @Override public void onTestCanceled() { }
}
