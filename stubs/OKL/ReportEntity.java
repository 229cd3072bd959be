// Stand-in for the speed-test engine's report row (outside code that can't be had), written from the
// SDK's greenDAO ReportDao and the classes that read reports: id, guid, state, dates, JSON data, type
// and upload attempts. Attached to its DAO session it can delete itself.
package OKL;

import java.util.Date;
import org.greenrobot.greendao.AbstractDaoSession;

public class ReportEntity {
    private Long id;
    private String guid;
    private int state;
    private Date createdDate;
    private Date lastUploadAttempt;
    private String data;
    private int type;
    private int attemptedCount;
    private ReportDaoSession session;

    public ReportEntity() {
    }

    public ReportEntity(Long id, String guid, int state, Date createdDate, Date lastUploadAttempt, String data, int type, int attemptedCount) {
        this.id = id;
        this.guid = guid;
        this.state = state;
        this.createdDate = createdDate;
        this.lastUploadAttempt = lastUploadAttempt;
        this.data = data;
        this.type = type;
        this.attemptedCount = attemptedCount;
    }

    public void attachScope(AbstractDaoSession session) {
        this.session = session instanceof ReportDaoSession ? (ReportDaoSession) session : null;
    }

    /** Removes the row, when it came from (or went into) the report table. */
    public void delete() {
        if (session != null && id != null) {
            session.getReportDao().delete(this);
        }
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }
    public Date getLastUploadAttempt() { return lastUploadAttempt; }
    public void setLastUploadAttempt(Date lastUploadAttempt) { this.lastUploadAttempt = lastUploadAttempt; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getAttemptedCount() { return attemptedCount; }
    public void setAttemptedCount(int attemptedCount) { this.attemptedCount = attemptedCount; }
}
