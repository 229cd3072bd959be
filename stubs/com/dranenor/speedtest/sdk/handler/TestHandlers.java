// Stand-in for the speed-test SDK's missing TestHandlers (the vendored SDK ships without it): one
// TestHandler that passes each call to several, in order.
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

public final class TestHandlers implements TestHandler {
    private final TestHandler[] handlers;

    private TestHandlers(TestHandler[] handlers) {
        this.handlers = handlers;
    }

    public static TestHandler of(TestHandler... handlers) {
        return new TestHandlers(handlers);
    }

    @Override public void onDeviceStateCaptureFailed(DranenorError error) { for (TestHandler h : handlers) h.onDeviceStateCaptureFailed(error); }
    @Override public void onDeviceStateCaptureFinished(BackgroundScanResult result) { for (TestHandler h : handlers) h.onDeviceStateCaptureFinished(result); }
    @Override public void onTestStarted(TaskManagerController taskController) { for (TestHandler h : handlers) h.onTestStarted(taskController); }
    @Override public void onThroughputTaskStarted(TaskManagerController taskController, String remoteIp, String localIp) { for (TestHandler h : handlers) h.onThroughputTaskStarted(taskController, remoteIp, localIp); }
    @Override public void onThroughputStageStarted(TaskManagerController taskController, ThroughputStage stage) { for (TestHandler h : handlers) h.onThroughputStageStarted(taskController, stage); }
    @Override public void onLatencyProgressUpdated(LatencyResult result, float progressPercentage) { for (TestHandler h : handlers) h.onLatencyProgressUpdated(result, progressPercentage); }
    @Override public void onLatencyFinished(TaskManagerController taskController, LatencyResult result) { for (TestHandler h : handlers) h.onLatencyFinished(taskController, result); }
    @Override public void onDownloadProgressUpdated(TransferResult result, float progressPercentage) { for (TestHandler h : handlers) h.onDownloadProgressUpdated(result, progressPercentage); }
    @Override public void onDownloadFinished(TaskManagerController taskController, TransferResult result) { for (TestHandler h : handlers) h.onDownloadFinished(taskController, result); }
    @Override public void onUploadProgressUpdated(TransferResult result, float progressPercentage) { for (TestHandler h : handlers) h.onUploadProgressUpdated(result, progressPercentage); }
    @Override public void onUploadFinished(TaskManagerController taskController, TransferResult result) { for (TestHandler h : handlers) h.onUploadFinished(taskController, result); }
    @Override public void onPacketlossFinished(TaskManagerController taskController, PacketlossResult result) { for (TestHandler h : handlers) h.onPacketlossFinished(taskController, result); }
    @Override public void onThroughputStageFinished(TaskManagerController taskController, ThroughputStage stage) { for (TestHandler h : handlers) h.onThroughputStageFinished(taskController, stage); }
    @Override public void onThroughputStageFailed(DranenorError error, ThroughputStage stage, SpeedtestResult result) { for (TestHandler h : handlers) h.onThroughputStageFailed(error, stage, result); }
    @Override public void onThroughputTaskFinished(TaskManagerController taskController, ThroughputResult result) { for (TestHandler h : handlers) h.onThroughputTaskFinished(taskController, result); }
    @Override public void onTracerouteStarted(TaskManagerController taskController, String host, String ip) { for (TestHandler h : handlers) h.onTracerouteStarted(taskController, host, ip); }
    @Override public void onTracerouteHop(String host, TracerouteHop hop) { for (TestHandler h : handlers) h.onTracerouteHop(host, hop); }
    @Override public void onTracerouteFinished(TaskManagerController taskController, String host, Traceroute traceroute) { for (TestHandler h : handlers) h.onTracerouteFinished(taskController, host, traceroute); }
    @Override public void onTracerouteFailed(DranenorError error, String host, Traceroute traceroute) { for (TestHandler h : handlers) h.onTracerouteFailed(error, host, traceroute); }
    @Override public void onTracerouteCanceled(String host) { for (TestHandler h : handlers) h.onTracerouteCanceled(host); }
    @Override public void onVideoTestStarted() { for (TestHandler h : handlers) h.onVideoTestStarted(); }
    @Override public void onVideoTestComplete(VideoSuiteResult result) { for (TestHandler h : handlers) h.onVideoTestComplete(result); }
    @Override public void onVideoTestFailed(VideoTestError error, VideoSuiteResult result) { for (TestHandler h : handlers) h.onVideoTestFailed(error, result); }
    @Override public void onVideoTestCancelled(VideoSuiteResult result) { for (TestHandler h : handlers) h.onVideoTestCancelled(result); }
    @Override public void onResultUploadFinished(ResultUpload resultUpload, DranenorError error) { for (TestHandler h : handlers) h.onResultUploadFinished(resultUpload, error); }
    @Override public void onTestFinished(SpeedtestResult speedtestResult) { for (TestHandler h : handlers) h.onTestFinished(speedtestResult); }
    @Override public void onTestFailed(DranenorError error, SpeedtestResult speedtestResult) { for (TestHandler h : handlers) h.onTestFailed(error, speedtestResult); }
    @Override public void onTestCanceled() { for (TestHandler h : handlers) h.onTestCanceled(); }
}
