/*
 * Holds the tunable settings for background and foreground reporting: timing values in
 * milliseconds, a motion threshold, a batch size, an enabled flag, an optional label and a set of
 * named triggers that may start a report. Outside this class, instances come from createDefault or
 * copy, because the constructor is private; createDefault adds four enabled triggers to the
 * constructor's values. Callers then adjust the result through setters. equals, hashCode and copy
 * all cover the same sixteen fields, so a new field must be added to all three to keep copies
 * equal and hashes consistent.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Foreground and background reporting timing and event configuration. Default configuration:
 * <ul>
 * <li>{@link BGReportConfig#getPeriodMillis()} default of 15 min.</li>
 * <li>{@link BGReportConfig#isRequireUnmetered()} default false.</li>
 * </ul>
 */
public class BGReportConfig {
    /**
     * Trigger source strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
    public @interface TriggerSource {
        // Triggers are stored and matched as exact strings, so callers of setTrigger and
        // hasTrigger must pass these values unchanged, including the spaces in the location one.
        String TIMER = "timer";
        String MOTION = "motion";
        String LOCATION_UPDATED_CALLBACK = "location updated callback";
        String APP_FOREGROUND = "appForeground";
        String SDK_SOURCE = "speedtestSDK";
        String PUSH_NOTIFICATION = "pushNotification";
    }


    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
    public @interface ConfigFlag {
        int FLAG_1 = 1;
        int FLAG_2 = 2;
        int FLAG_3 = 3;
        int FLAG_4 = 4;
    }

    private boolean enabled;
    /**
     * Period of the primary periodic job. The job scheduler uses half of it as flex, and the job
     * service refuses another start until half of it has passed since the last recorded start.
     */
    private long periodMillis;
    private boolean foregroundOnly = false;
    /**
     * Defaults to one day in milliseconds (86,400,000). The job scheduler passes it unchanged as
     * the secondary job's interval and treats any value below 1 as no schedule.
     */
    private long intervalHours;
    private long cooldownMillis;
    /**
     * When true, the job scheduler requires an unmetered network for the secondary job; otherwise
     * any network satisfies it.
     */
    private boolean requireUnmetered;
    /**
     * Delay between the end of report building and the job service finishing its pending jobs;
     * defaults to 5,000 ms.
     */
    private long keepAliveMillis;
    private long retryMillis;
    private long settleMillis;
    private float motionThreshold;
    private long reportTimeoutMillis;
    private int batchSize;
    private long windowMillis;
    /**
     * Final and only changed through setTrigger and clearTriggers, since getTriggers hands out a
     * copy; it starts empty and createDefault fills it.
     */
    private final Set<String> activeTriggers;
    // Optional label
    private String label;
    private long maxAgeMillis;

    /**
     * Sets every field to its default but leaves the trigger set empty; for example, settle and
     * window default to 180,000 ms, report timeout to 30,000 ms and max age to 14,400,000 ms.
     */
    private BGReportConfig() {
        enabled = true;
        periodMillis = TimeUnit.MINUTES.toMillis(15);
        foregroundOnly = false;
        intervalHours = TimeUnit.DAYS.toMillis(1);
        cooldownMillis = TimeUnit.MINUTES.toMillis(1);
        requireUnmetered = false;
        keepAliveMillis = TimeUnit.SECONDS.toMillis(5);
        label = null;
        retryMillis = TimeUnit.SECONDS.toMillis(10);
        settleMillis = TimeUnit.MINUTES.toMillis(3);
        motionThreshold = 100.0f;
        reportTimeoutMillis = TimeUnit.SECONDS.toMillis(30);
        batchSize = 1;
        windowMillis = TimeUnit.MINUTES.toMillis(3);
        maxAgeMillis = TimeUnit.HOURS.toMillis(4);

        activeTriggers = new HashSet<>();
    }

    /**
     * Enables the timer, motion, location-callback and app-foreground triggers; the SDK and
     * push-notification triggers stay off until setTrigger adds them.
     */
    public static BGReportConfig createDefault() {
        BGReportConfig config = new BGReportConfig();
        config.setTrigger(TriggerSource.TIMER, true);
        config.setTrigger(TriggerSource.MOTION, true);
        config.setTrigger(TriggerSource.LOCATION_UPDATED_CALLBACK, true);
        config.setTrigger(TriggerSource.APP_FOREGROUND, true);

        return config;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public long getReportTimeoutMillis() {
        return reportTimeoutMillis;
    }

    /**
     * @return settleMillis in millis unit
     */
    public long getSettleMillis() {
        return settleMillis;
    }

    /**
     * @return maxAgeMillis in millis unit
     */
    public long getMaxAgeMillis() {
        return maxAgeMillis;
    }

    public long getRetryMillis() {
        return retryMillis;
    }

    public float getMotionThreshold() {
        return motionThreshold;
    }

    public long getKeepAliveMillis() {
        return keepAliveMillis;
    }

    /**
     * @return null or the label set by {@link #setLabel(String)}
     */
    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isForegroundOnly() {
        return foregroundOnly;
    }

    // Removes all triggers
    public void clearTriggers() {
        activeTriggers.clear();
    }

    public void setMotionThreshold(float motionThreshold) {
        this.motionThreshold = motionThreshold;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }


    public void setPeriodMillis(long millis) {
        periodMillis = millis;
    }

    /**
     * A null trigger is ignored rather than stored. Adding a name already present, or removing one
     * that is absent, leaves the set unchanged, so repeated calls are harmless.
     */
    public void setTrigger(@TriggerSource String trigger, boolean value) {
        if (trigger == null) {
            return;
        }
        if (value) {
            activeTriggers.add(trigger);
        } else {
            activeTriggers.remove(trigger);
        }
    }

    /**
     * Compares all sixteen fields: the trigger sets by content, and the label with null equal only
     * to null. Motion thresholds use Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final BGReportConfig that = (BGReportConfig) o;

        if (isEnabled() != that.isEnabled()) return false;
        if (getPeriodMillis() != that.getPeriodMillis()) return false;
        if (isForegroundOnly() != that.isForegroundOnly()) return false;
        if (getIntervalHours() != that.getIntervalHours()) return false;
        if (getCooldownMillis() != that.getCooldownMillis()) return false;
        if (isRequireUnmetered() != that.isRequireUnmetered()) return false;
        if (getKeepAliveMillis() != that.getKeepAliveMillis()) return false;
        if (getRetryMillis() != that.getRetryMillis()) return false;
        if (getSettleMillis() != that.getSettleMillis()) return false;
        if (Float.compare(that.getMotionThreshold(), getMotionThreshold()) != 0) return false;
        if (getReportTimeoutMillis() != that.getReportTimeoutMillis()) return false;
        if (getBatchSize() != that.getBatchSize()) return false;
        if (getWindowMillis() != that.getWindowMillis()) return false;
        if (!activeTriggers.equals(that.activeTriggers)) return false;

        if (label != null) {
            if (!label.equals(that.label)) return false;
        } else if (that.label != null) {
            return false;
        }

        return getMaxAgeMillis() == that.getMaxAgeMillis();

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null name returns false without querying the set.
     */
    public boolean hasTrigger(String triggerName) {
        return triggerName != null && activeTriggers.contains(triggerName);
    }

    /**
     * Mixes each field in the same order as equals, using the usual multiplier of 31. Longs fold
     * their high and low halves with XOR, and both +0.0f and -0.0f hash to 0 because -0.0f !=
     * +0.0f is false.
     */
    @Override
    public int hashCode() {
        int result = (isEnabled() ? 1 : 0);
        result = 31 * result + (int) (getPeriodMillis() ^ (getPeriodMillis() >>> 32));
        result = 31 * result + (isForegroundOnly() ? 1 : 0);
        result = 31 * result + (int) (getIntervalHours() ^ (getIntervalHours() >>> 32));
        result = 31 * result + (int) (getCooldownMillis() ^ (getCooldownMillis() >>> 32));
        result = 31 * result + (isRequireUnmetered() ? 1 : 0);
        result = 31 * result + (int) (getKeepAliveMillis() ^ (getKeepAliveMillis() >>> 32));
        result = 31 * result + (int) (getRetryMillis() ^ (getRetryMillis() >>> 32));
        result = 31 * result + (int) (getSettleMillis() ^ (getSettleMillis() >>> 32));
        result = 31 * result + (getMotionThreshold() != +0.0f ? Float.floatToIntBits(getMotionThreshold()) : 0);
        result = 31 * result + (int) (getReportTimeoutMillis() ^ (getReportTimeoutMillis() >>> 32));
        result = 31 * result + getBatchSize();
        result = 31 * result + (int) (getWindowMillis() ^ (getWindowMillis() >>> 32));
        result = 31 * result + activeTriggers.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (int) (getMaxAgeMillis() ^ (getMaxAgeMillis() >>> 32));
        return result;
    }

    public void setIntervalHours(long intervalHours) {
        this.intervalHours = intervalHours;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setForegroundOnly(boolean foregroundOnly) {
        this.foregroundOnly = foregroundOnly;
    }

    /**
     * Builds a fresh instance and overwrites every field; triggers are added into the new
     * instance's own set, so later trigger changes on either object do not affect the other.
     */
    public BGReportConfig copy() {
        BGReportConfig config = new BGReportConfig();
        config.enabled = this.enabled;
        config.periodMillis = this.periodMillis;
        config.foregroundOnly = this.foregroundOnly;
        config.intervalHours = this.intervalHours;
        config.cooldownMillis = this.cooldownMillis;
        config.requireUnmetered = this.requireUnmetered;
        config.keepAliveMillis = this.keepAliveMillis;
        config.retryMillis = this.retryMillis;
        config.settleMillis = this.settleMillis;
        config.motionThreshold = this.motionThreshold;
        config.reportTimeoutMillis = this.reportTimeoutMillis;
        config.batchSize = this.batchSize;
        config.windowMillis = this.windowMillis;
        config.activeTriggers.addAll(this.activeTriggers);
        config.label = this.label;
        config.maxAgeMillis = this.maxAgeMillis;
        return config;
    }

    public void setCooldownMillis(long millis) {
        cooldownMillis = millis;
    }

    public void setRequireUnmetered(boolean requireUnmetered) {
        this.requireUnmetered = requireUnmetered;
    }

    /**
     * Gives the same result as copy, typed as Object.
     */
    public Object copyObject() {
        return copy();
    }

    public void setWindowMillis(long millis) {
        windowMillis = millis;
    }

    public long getPeriodMillis() {
        return periodMillis;
    }

    public void setReportTimeoutMillis(long reportTimeoutMillis) {
        this.reportTimeoutMillis = reportTimeoutMillis;
    }

    /**
     * Returns a new set on each call, so changing it never alters this config's triggers.
     */
    public Set<String> getTriggers() {
        return new HashSet<>(activeTriggers);
    }

    public void setSettleMillis(long millis) {
        settleMillis = millis;
    }

    public long getIntervalHours() {
        return intervalHours;
    }

    public void setMaxAgeMillis(long millis) {
        maxAgeMillis = millis;
    }

    public long getCooldownMillis() {
        return cooldownMillis;
    }

    public void setRetryMillis(long millis) {
        retryMillis = millis;
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    public void setKeepAliveMillis(long millis) {
        keepAliveMillis = millis;
    }

    public boolean isRequireUnmetered() {
        return requireUnmetered;
    }
}
