package com.dranenor.speedtestengine.reporting;

import OKL.GeocoderLocationLoader;
import OKL.RequestSender;

import java.util.concurrent.Executor;

/**
 * Creates {@link InProgressReport} instances, each backed by its own
 * {@link InProgressReportImpl.ReportSession}.
 */
public class InProgressReportFactory {
  // Executor on which reports are loaded, merged and deleted.
  private final Executor executor;
  private final RequestSender reportSource;
  private final GeocoderLocationLoader reportStore;

  /**
   * All reports made here share this executor and these collaborators. Only the id and usage
   * differ between reports.
   */
  public InProgressReportFactory(final Executor executor, final RequestSender reportSource, final GeocoderLocationLoader reportStore) {
    this.executor = executor;
    this.reportSource = reportSource;
    this.reportStore = reportStore;
  }

  /**
   * Each call starts a new session. The session queues the load of this id and usage on the
   * executor at once, before the report is returned.
   */
  public InProgressReport createReport(final String id, final int usage) {
      final InProgressReportImpl.ReportSession reportImpl = new InProgressReportImpl.ReportSession(executor, reportSource, id, usage, reportStore);
      return new InProgressReportImpl(reportImpl);
  }
}
