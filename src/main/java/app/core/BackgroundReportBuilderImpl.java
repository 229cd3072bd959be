/*
 * Builds a "background" report and fills it in two phases. createReport opens the report and adds
 * the trigger, legacy IP and optional tag synchronously. It then starts an RxJava Single that
 * gathers start data from StartDataProvider. When the Single finishes, onAsyncDone merges that
 * data, adds default end data, clears inProgress and hands this builder to the callback.
 * startReport shares inProgress with that flow and refuses to complete the report until the
 * callback has fired.
 */
package app.core;

import com.dranenor.speedtestengine.reporting.ReportBuilder;
import com.dranenor.speedtestengine.reporting.ReportOptions;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BackgroundReportBuilderImpl implements ServiceCallback {
    private final Executor executor;
    private final ReportBuilder report;
    private final StartDataProvider result;
    private final TraceLogger logger;
    private final SettingsProvider settings;
    /**
     * True from the start of createReport until onAsyncDone finishes; startReport reads it to
     * refuse completion while start data is still being built.
     */
    private boolean inProgress = false;


    @Override
    public String getReportId() {
        return report.getGuid();
    }


    /**
     * Starts a background report and builds its start data asynchronously.
     *
     * @param trigger The trigger for the report
     * @param tag     Optional tag, added to the report config when not null
     * @param callback  Callback to be invoked when the report is ready.
     */
    @Override
    public void createReport(String trigger, String tag, ReportOptions reportOptions, ReportReadyCallback callback) {
        Timber.d("SlowReports - BGReportBuilderImpl#createReport");

        // Set before the report is opened, so a startReport call made at any point during setup or
        // the async build throws instead of completing a partial report.
        inProgress = true;
        Timber.d("SlowReports - BGReportBuilderImpl#createReport initiation");
        // Opened with the fixed type "background" and the caller's options; the trigger, IP and
        // tag below are added after this call.
        report.startReport("background",reportOptions);

        Timber.d("SlowReports - BGReportBuilderImpl#createReport after trigger");
        addTriggerConfig(trigger);

        Timber.d("SlowReports - BGReportBuilderImpl#createReport Legacy Ip Address");
        report.addStartDeviceIpLegacy(reportOptions);

        // Only a null tag is skipped; an empty string is still stored under "tag".
        if (tag != null) {
            Timber.d("SlowReports - BGReportBuilderImpl#createReport add config value");
            report.addConfigValue("tag", tag);
        }

        // Returns without waiting; the callback is invoked later from onAsyncDone, on the executor
        // side.
        startAsyncBuilder(callback);

    }


    @Override
    public void startReport() {
        // Completes the report only when no build is pending; during a build it throws
        // IllegalArgumentException with the message "In progress".
        if (!inProgress) {
            report.completeReport();
        } else {
            throw new IllegalArgumentException("In progress");
        }
    }

    public BackgroundReportBuilderImpl(Executor executor, ReportBuilder report, StartDataProvider result, TraceLogger logger, SettingsProvider settings) {
        this.executor = executor;
        this.report = report;
        this.result = result;
        this.logger = logger;
        this.settings = settings;
    }

    private void startAsyncBuilder(final ReportReadyCallback callback) {
        logger.log("BGReportBuilderImpl#startAsyncBuilder", ThreadInfo.current());

        Single.create(
                (SingleOnSubscribe<StartDataProvider>)
                e -> subscribeMain(e)
        )
                .v(SchedulerFactory2.mainThread()) // Build on main thread
                .o(SchedulerFactory.fromExecutor(executor)) // Observe on executor
                .r(
                        (data, throwable) -> onAsyncDone(callback, data, throwable)
                );


    }

    /**
     * On failure data is null and only the throwable is reported. End data is still added, the
     * flag is cleared and the callback still fires, so callers are notified on both success and
     * error.
     */
    private void onAsyncDone(ReportReadyCallback callback, StartDataProvider data, Throwable throwable) throws JSONException {
        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder asyncDone ");
        logger.log("BGReportBuilderImpl#startAsyncBuilder : subscribe - accept, SBW", ThreadInfo.current());

        if (data == null) {
            ErrorReporter2.report(throwable);
        }
        if (data != null) {
            addStartData(data.getStartData());
        }

        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder addEndData");
        // Added whether or not start data was merged, so every finished report gets end data.
        report.addEndDataDefault();

        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder endData added");
        logger.log("BGReportBuilderImpl#startAsyncBuilder : subscribe - accept, end data added, SBW", ThreadInfo.current());

        // Cleared before the callback so the callback can call startReport without hitting the
        // in-progress exception.
        inProgress = false;

        callback.onReportReady(this);
    }

    private void subscribeMain(SingleEmitter e) {
        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder ");
        logger.log("BGReportBuilderImpl#startAsyncBuilder : SingleOnSubscribe - subscribe, Main", ThreadInfo.current());
        // A negative setting emits the provider at once without building; zero or any positive
        // value asks the provider to build first.
        if (settings.getCurrent().asyncBuilderSetting < 0) {
            // No async builder, just return the default results
            Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder skipping async builder");
            e.onSuccess(result);
        } else {
            // The Single is not completed here but from the provider's completion callback, so
            // onAsyncDone waits for the build.
            result.buildAsync(data -> buildAsync(e, data));
        }
    }

    private void buildAsync(SingleEmitter e, StartDataProvider data) {
        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder buildAsync");
        logger.log("BGReportBuilderImpl#startAsyncBuilder : buildAsync : onEvent", ThreadInfo.current());
        // Emits the shared result provider, the same object as the skip path, so onAsyncDone reads
        // start data from it in both cases.
        e.onSuccess(result);
    }


    private void addTriggerConfig(String trigger) {
        SlowReportBuilder slowReportBuilder = new SlowReportBuilder();
        // The trigger is wrapped with the keys "config" and "trigger" before the built object is
        // merged into the report.
        slowReportBuilder.add(slowReportBuilder.wrap(trigger, "config", "trigger"));
        report.mergeIntoReport(slowReportBuilder.build());
    }

    private void addStartData(JSONObject startData) {
        // Null or empty start data is skipped, so no empty "start" section is merged.
        if (startData != null && startData.length() != 0) {
            report.mergeIntoReport(startData, "start");
        }
    }
}
