/*
 * An immutable value class holding a report's guid, schema revision, and app, user, device, config
 * and survey parts. Every part except survey is required, and a null one throws
 * NullPointerException in the constructor. equals accepts any Report and compares through its
 * getters, and hashCode mixes the same fields so that equal reports hash alike.
 */
package app.core;

abstract class RootReport extends Report {
    private final ReportApp app;
    private final ReportConfig config;
    private final ReportDevice device;
    private final String guid;
    private final int schemaRevision;
    private final ReportSurvey survey;
    private final ReportUser user;

    /**
     * The null checks run in argument order, so the first null argument names the exception.
     * survey is stored without a check and may be null.
     */
    public RootReport(String guid, int schemaRevision, ReportApp reportApp, ReportUser reportUser, ReportDevice reportDevice, ReportConfig reportConfig, ReportSurvey reportSurvey) {
        if (guid == null) {
            throw new NullPointerException("Null guid");
        }
        this.guid = guid;
        this.schemaRevision = schemaRevision;
        if (reportApp == null) {
            throw new NullPointerException("Null app");
        }
        this.app = reportApp;
        if (reportUser == null) {
            throw new NullPointerException("Null user");
        }
        this.user = reportUser;
        if (reportDevice == null) {
            throw new NullPointerException("Null device");
        }
        this.device = reportDevice;
        if (reportConfig == null) {
            throw new NullPointerException("Null config");
        }
        this.config = reportConfig;
        this.survey = reportSurvey;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check is against the Report type rather than this class, so another Report
        // implementation with equal getter values compares equal.
        if (obj instanceof Report) {
            Report report = (Report) obj;
            if (this.guid.equals(report.getGuid()) && this.schemaRevision == report.getSchemaRevision() && this.app.equals(report.getApp()) && this.user.equals(report.getUser()) && this.device.equals(report.getDevice()) && this.config.equals(report.getConfig())) {
                ReportSurvey reportSurvey = this.survey;
                ReportSurvey survey = report.getSurvey();
                // survey is nullable: two nulls count as equal, while one null and one set value
                // are unequal.
                if (reportSurvey == null) {
                    if (survey == null) {
                        return true;
                    }
                } else if (reportSurvey.equals(survey)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public ReportApp getApp() {
        return this.app;
    }

    @Override
    public ReportConfig getConfig() {
        return this.config;
    }

    @Override
    public ReportDevice getDevice() {
        return this.device;
    }

    @Override
    public String getGuid() {
        return this.guid;
    }

    @Override
    public int getSchemaRevision() {
        return this.schemaRevision;
    }

    @Override
    public ReportSurvey getSurvey() {
        return this.survey;
    }

    @Override
    public ReportUser getUser() {
        return this.user;
    }

    @Override
    public int hashCode() {
        int hashCode = this.app.hashCode();
        int hashCode2 = this.user.hashCode();
        int hashCode3 = this.device.hashCode();
        int hashCode4 = this.config.hashCode();
        ReportSurvey reportSurvey = this.survey;
        // Each step XORs in the next field and multiplies by 1000003, with int overflow wrapping;
        // a null survey adds 0. Example: with a guid hashCode of 0, (0 ^ 1000003) * 1000003 wraps
        // to -721379959, and XOR with a schemaRevision of 1 gives -721379960.
        return ((((((((((((this.guid.hashCode() ^ 1000003) * 1000003) ^ this.schemaRevision) * 1000003) ^ hashCode) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ (reportSurvey == null ? 0 : reportSurvey.hashCode());
    }

    @Override
    public String toString() {
        // A null survey prints as null, and the other parts print through their own toString.
        return "RootReport{guid=" + this.guid + ", schemaRevision=" + this.schemaRevision + ", app=" + this.app + ", user=" + this.user + ", device=" + this.device + ", config=" + this.config + ", survey=" + this.survey + "}";
    }
}
