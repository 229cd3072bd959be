package com.dranenor.speedtestengine.reporting;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.json.JSONObject;

public interface InProgressReport {
    /**
     * Thrown by process() and submit() once the report has been deleted.
     */
    class AlreadyDeletedException extends Exception {}
    /**
     * Given to pending writes and process results that delete() cuts short.
     */
    class DeletePreemptedException extends Exception {}
    class AlreadyProcessedException extends Exception {}

    /**
     * Marks the report as complete. Later submissions fail, and the result
     * waits for all pending writes to finish before the report is stored.
     *
     * @return Completable that completes after the report is stored
     */
    Completable process();
    /**
     * Adds data to the report. This fails once processing has been requested or the report has
     * been deleted.
     */
    Completable submit(Single<JSONObject> report);
    Completable delete();
}
