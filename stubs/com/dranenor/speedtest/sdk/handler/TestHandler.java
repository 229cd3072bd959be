// Stand-in for the speed-test SDK's missing test callback interface (the vendored SDK ships without
// it): the calls its measurement engine makes while a task manager runs, written from the handlers in
// the tree.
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

public interface TestHandler {
    void onDeviceStateCaptureFailed(DranenorError error);
    void onDeviceStateCaptureFinished(BackgroundScanResult result);
    void onTestStarted(TaskManagerController taskController);
    void onThroughputTaskStarted(TaskManagerController taskController, String remoteIp, String localIp);
    void onThroughputStageStarted(TaskManagerController taskController, ThroughputStage stage);
    void onLatencyProgressUpdated(LatencyResult result, float progressPercentage);
    void onLatencyFinished(TaskManagerController taskController, LatencyResult result);
    void onDownloadProgressUpdated(TransferResult result, float progressPercentage);
    void onDownloadFinished(TaskManagerController taskController, TransferResult result);
    void onUploadProgressUpdated(TransferResult result, float progressPercentage);
    void onUploadFinished(TaskManagerController taskController, TransferResult result);
    void onPacketlossFinished(TaskManagerController taskController, PacketlossResult result);
    void onThroughputStageFinished(TaskManagerController taskController, ThroughputStage stage);
    void onThroughputStageFailed(DranenorError error, ThroughputStage stage, SpeedtestResult result);
    void onThroughputTaskFinished(TaskManagerController taskController, ThroughputResult result);
    void onTracerouteStarted(TaskManagerController taskController, String host, String ip);
    void onTracerouteHop(String host, TracerouteHop hop);
    void onTracerouteFinished(TaskManagerController taskController, String host, Traceroute traceroute);
    void onTracerouteFailed(DranenorError error, String host, Traceroute traceroute);
    void onTracerouteCanceled(String host);
    void onVideoTestStarted();
    void onVideoTestComplete(VideoSuiteResult result);
    void onVideoTestFailed(VideoTestError error, VideoSuiteResult result);
    void onVideoTestCancelled(VideoSuiteResult result);
    void onResultUploadFinished(ResultUpload resultUpload, DranenorError error);
    void onTestFinished(SpeedtestResult speedtestResult);
    void onTestFailed(DranenorError error, SpeedtestResult speedtestResult);
    void onTestCanceled();
}
