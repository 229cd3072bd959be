/*
 * Guards one report, held by a ReportSession, with a small state machine so that writes, the final
 * store and a delete happen in a consistent order. submit() registers each write as a pending
 * subject and merges its JSON through the session. process() waits until no writes are pending,
 * then asks the session to store the report. delete() fails whatever is waiting and asks the
 * session to delete. State, the pending list and the waiting process result change only under one
 * lock, and subjects are signalled after it is released.
 */
package com.dranenor.speedtestengine.reporting;

import io.reactivex.disposables.CompositeDisposable;
import OKL.ErrorReporter2;
import OKL.GeocoderLocationLoader;
import OKL.LocationReport;
import OKL.ReportDataBuilder;
import OKL.RequestSender;
import OKL.SchedulerFactory;
import OKL.TelephonyResult;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.subjects.CompletableSubject;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public class InProgressReportImpl implements InProgressReport {

    /**
     * Runs every operation on the report through one executor: the constructor queues the load,
     * and the upload, store and delete Completables each subscribe on a scheduler built over that
     * same executor.
     */
    public static class ReportSession {
        private final Executor executor;
        private LocationReport report;
        private final GeocoderLocationLoader store;

        public ReportSession(
                final Executor executor,
                final RequestSender requestSender,
                final String id,
                final int usage,
                final GeocoderLocationLoader store) {
            this.executor = executor;
            this.store = store;
            // The load is only queued here. Later operations see a loaded report only if the
            // executor runs tasks in submission order; otherwise report may still be null.
            executor.execute(() -> loadReport(requestSender, id, usage));
        }

        private void loadReport(final RequestSender requestSender, final String id, final int usage) {
            report = requestSender.send(id, usage);
        }

        private void deleteReport(final CompletableEmitter emitter) {
            report.delete();
            emitter.onComplete();
        }

        private void storeReport(final CompletableEmitter emitter) {
            store.runGeocoding(report);
            emitter.onComplete();
        }

        public Completable deleteAsync() {
            return Completable.create(
                    this::deleteReport
            ).subscribeOn(SchedulerFactory.fromExecutor(executor));
        }

        /**
         * Merges data into the report's current data and writes the result back on the executor;
         * nothing runs until the Completable is subscribed.
         */
        public Completable uploadAsync(final JSONObject data) {
            final Completable provider = new Completable() {
                @Override
                public void subscribeActual(final CompletableObserver observer) {
                    try {
                        final ReportDataBuilder builder = new ReportDataBuilder(report.getData());
                        builder.merge(data);

                        report.setData(builder.build());
                    } catch (final Throwable error) {
                        observer.onError(error);
                        return;
                    }
                    observer.onComplete();
                }
            };
            return provider.subscribeOn(SchedulerFactory.fromExecutor(executor));
        }

        public Completable storeAsync() {
            return Completable.create(
                    this::storeReport
            ).subscribeOn(SchedulerFactory.fromExecutor(executor));
        }
    }

    /**
     * process() and removePending move ACTIVE to PROCESSED, either directly when no writes are
     * pending or through PROCESS_PENDING; delete() moves ACTIVE or PROCESS_PENDING to DELETED.
     */
    public enum ReportState {
        ACTIVE,
        DELETED,
        PROCESS_PENDING, // No new writes allowed, processing starts when pending writes are done
        PROCESSED;

        public static ReportState fromString(final String typeString) {
            return Enum.valueOf(ReportState.class, typeString);
        }
    }

    /**
     * Holds the subscriptions to submitted Singles so that delete() can stop listening to writes
     * that have not yet produced data.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ReportSession session;
    /**
     * Holds one subject per submit() whose write has not finished; process() treats an empty list
     * as nothing left to wait for.
     */
    private final List<CompletableSubject> pendingList = new LinkedList<>();
    // Result of delete; fails with AlreadyProcessedException once processing has started
    private final CompletableSubject deletedSignal = CompletableSubject.create();
    // Wait on the results of the process call
    private final CompletableSubject processedSignal = CompletableSubject.create();
    /**
     * Guards state, pendingList and pendingResult.
     */
    private final Lock lock = new ReentrantLock();
    // Will be non-null when a process call is waiting on the result
    // of all the pending writes
    private CompletableSubject pendingResult;
    private ReportState state = ReportState.ACTIVE;

    public InProgressReportImpl(final InProgressReportImpl.ReportSession session) {
        this.session = session;
    }

    @Override
    public Completable process() {
        final CompletableSubject result;
        // For example, with two writes in flight this call only records PROCESS_PENDING, and the
        // second write's removePending later starts processing. Repeated calls before the result
        // arrives share one pendingResult.
        lock.lock();
        try {
            if (state == ReportState.ACTIVE) {
                if (pendingList.isEmpty()) {
                    state = ReportState.PROCESSED;
                    result = getResult();
                } else {
                    // Writes are still in flight; processing starts once the
                    // last of them has finished.
                    state = ReportState.PROCESS_PENDING;
                    return getResult();
                }
            } else if (state == ReportState.DELETED) {
                return Completable.error(new AlreadyDeletedException());
            } else if (state == ReportState.PROCESS_PENDING) {
                return getResult();
            } else if (state == ReportState.PROCESSED) {
                return processedSignal;
            } else {
                throw new IllegalStateException("Unhandled state: " + state);
            }
        } finally {
            lock.unlock();
        }
        // Storing starts outside the lock, and only on the branch that has just chosen PROCESSED.
        startProcessing();
        return result;
    }

    private void removePending(final CompletableSubject pendingToRemove) {
        boolean completeResult = false;
        lock.lock();
        try {
            pendingList.remove(pendingToRemove);
            // The last write to finish while a process() call waits is the one that starts
            // storing, after the lock is released.
            if (state == ReportState.PROCESS_PENDING && pendingList.isEmpty()) {
                completeResult = true;
                state = ReportState.PROCESSED;
            }
        } finally {
            lock.unlock();
        }

        if (completeResult) {
            startProcessing();
        }
    }

    private void fail(final Throwable error) {
        emitResult(new TelephonyResult(false, null, error));
    }

    private void succeed() {
        emitResult(new TelephonyResult(true, null, null));
    }

    private CompletableSubject getResult() {
        // Created lazily under the lock so that every process() call made before the outcome
        // shares one subject; emitResult and delete() clear it.
        if (pendingResult == null) {
            pendingResult = CompletableSubject.create();
        }
        return pendingResult;
    }

    @Override
    public Completable submit(final Single<JSONObject> newData) {
        // True while this method still holds the lock. The ACTIVE branch unlocks early, so
        // subscribing to newData, whose callbacks may run at once and take the lock in
        // removePending, happens without it.
        boolean locked = true;
        lock.lock();
        try {
            if (state == ReportState.ACTIVE) {
                // Registered under the lock so that process() waits for this write
                final CompletableSubject pending = CompletableSubject.create();
                // Added before unlocking, so a later process() call cannot see an empty list and
                // store the report before this write lands.
                pendingList.add(pending);
                locked = false;
                lock.unlock();

                newData.subscribe(new SingleObserver() {
                    public void upload(final JSONObject value) {
                        uploadReport(pending, value);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        failPending(pending, error);
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(final Object value) {
                        upload((JSONObject) value);
                    }
                });

                return pending;
            } else if (state == ReportState.DELETED) {
                final AlreadyDeletedException error = new AlreadyDeletedException();
                // Late writes are reported through ErrorReporter2 and also returned as an error.
                ErrorReporter2.report(error);
                return Completable.error(error);
            } else if (state == ReportState.PROCESS_PENDING || state == ReportState.PROCESSED) {
                final AlreadyProcessedException error = new AlreadyProcessedException();
                ErrorReporter2.report(error);
                return Completable.error(error);
            }
            throw new IllegalStateException("Unhandled state: " + state);
        } finally {
            // Unlock only if in a code path above without an unlock
            if (locked) {
                lock.unlock();
            }
        }
    }

    public void uploadReport(final CompletableSubject pending, final JSONObject value) {
        session.uploadAsync(value).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(final Disposable disposable) {}

            @Override
            public void onComplete() {
                // Removal comes before signalling pending, so if this was the last write a
                // process() call was waiting on, storing has already started when pending's
                // subscribers are told.
                releasePending(InProgressReportImpl.this, pending);
                pending.onComplete();
            }

            @Override
            public void onError(final Throwable throwable) {
                releasePending(InProgressReportImpl.this, pending);
                pending.onError(throwable);
            }
        });
    }

    public void failPending(final CompletableSubject pending, final Throwable error) {
        // The Single failed, so nothing is merged, but the write still leaves the pending list so
        // that a waiting process() is not blocked.
        removePending(pending);
        pending.onError(error);
    }

    public void startProcessing() {
        // The store outcome goes through fail or succeed to emitResult, which already signals
        // processedSignal; that subject then ignores the second terminal event passed on by
        // subscribe.
        session.storeAsync().doOnError((error) -> fail((Throwable) error)).doOnComplete(() -> succeed()).subscribe(processedSignal);

        // Any delete() after this point returns this signal, which reports
        // that the report has already been processed.
        deletedSignal.onError(new AlreadyProcessedException());
    }

    @Override
    public Completable delete() {
        ArrayList<CompletableSubject> toDelete = new ArrayList<>();
        lock.lock();
        try {
            // After DELETED or PROCESSED the existing deletedSignal is returned. A delete() after
            // processing has started therefore yields AlreadyProcessedException, and a repeated
            // delete() yields the first delete's outcome.
            if (state == ReportState.DELETED) {
                return deletedSignal;
            } else if (state == ReportState.PROCESSED) {
                return deletedSignal;
            }
            state = ReportState.DELETED;
            if (pendingResult != null) {
                toDelete.add(pendingResult);
                pendingResult = null;
            }
            toDelete.addAll(pendingList);
            pendingList.clear();
        } finally {
            lock.unlock();
        }
        // Stops listening to submitted Singles that have not emitted yet; uploads already handed
        // to the session are not cancelled by this.
        disposables.dispose();

        // Once a cancellation signal comes in, we must instantly abandon
        // listening for the report success/completion
        final DeletePreemptedException exception = new DeletePreemptedException();
        // Waiting process() callers and every pending write fail with the same
        // DeletePreemptedException.
        for (final CompletableSubject signal : toDelete) {
            signal.onError(exception);
        }

        session.deleteAsync().subscribe(deletedSignal);

        return deletedSignal;
    }

    public static void releasePending(final InProgressReportImpl inProgressReport, final CompletableSubject pending) {
        inProgressReport.removePending(pending);
    }

    /**
     * Sets PROCESSED and detaches pendingResult under the lock, then completes or fails
     * processedSignal and any waiting process() result with the store outcome.
     */
    public void emitResult(final TelephonyResult result) {
        final ArrayList<CompletableSubject> observables = new ArrayList<>();
        lock.lock();
        try {
            state = ReportState.PROCESSED;
            observables.add(processedSignal);
            if (pendingResult != null) {
                observables.add(pendingResult);
                pendingResult = null;
            }
        } finally {
            lock.unlock();
        }

        for (final CompletableSubject observable : observables) {
            if (result.success) {
                observable.onComplete();
            } else {
                observable.onError(result.error);
            }
        }
    }

}
