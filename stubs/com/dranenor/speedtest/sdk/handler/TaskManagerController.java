// Stand-in for the speed-test SDK's missing TaskManagerController (the vendored SDK ships without it):
// what a test callback may do with the running task manager.
package com.dranenor.speedtest.sdk.handler;

public interface TaskManagerController {
    void startNextStage();

    void stop();
}
