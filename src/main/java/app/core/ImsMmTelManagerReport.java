/*
 * Holds a snapshot of IMS MMTel settings for one subscription. It stores a required source class
 * name, an optional subscription id and VoWiFi mode, six optional Boolean setting flags, a
 * registration state and a raw list of registration state change events. The constructor rejects
 * only a null sourceClass. equals compares against any ImsMmTelReportBase through its getters,
 * field by field and null-safe. hashCode folds the same fields in the same order, so the two stay
 * consistent. The nested Builder gathers values through chained setters, and build passes them to
 * an ImsMmTelReportImpl, failing if sourceClass was never set.
 */
package app.core;

import java.util.List;

abstract class ImsMmTelManagerReport extends ImsMmTelReportBase {
    /**
     * Boolean wrappers rather than primitives, so each flag has three states (true, false or
     * null); equals, hashCode and toString each treat null as its own value.
     */
    private final Boolean advancedCallingEnabled;
    private final Boolean crossSimCallingEnabled;
    private final RegistrationState2 registrationState;
    /**
     * The constructor stores the list reference exactly as passed, and equals and hashCode use the
     * list's own element-wise equality and hash.
     */
    private final List registrationStateChangeEvents;
    /**
     * This is the one required field; it is non-null after construction, which lets equals,
     * hashCode and toString dereference it without a check.
     */
    private final String sourceClass;
    private final Integer subscriptionId;
    private final Boolean ttyOverVolteEnabled;
    private final Boolean voWiFiRoamingEnabled;
    private final Boolean voWiFiSettingEnabled;
    private final Integer voWiFiModeSetting;
    private final Boolean vtSettingEnabled;

    /**
     * Parameter order differs from field order, with voWiFiModeSetting third after subscriptionId;
     * the parameter voWiFiRoamingSettingEnabled is stored in voWiFiRoamingEnabled.
     */
    public ImsMmTelManagerReport(
            String sourceClass,
            Integer subscriptionId,
            Integer voWiFiModeSetting,
            Boolean advancedCallingEnabled,
            Boolean crossSimCallingEnabled,
            Boolean ttyOverVolteEnabled,
            Boolean voWiFiRoamingSettingEnabled,
            Boolean voWiFiSettingEnabled,
            Boolean vtSettingEnabled,
            RegistrationState2 registrationState,
            List registrationStateChangeEvents) {
        // Only sourceClass is checked; every other argument may be null.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.subscriptionId = subscriptionId;
        this.voWiFiModeSetting = voWiFiModeSetting;
        this.advancedCallingEnabled = advancedCallingEnabled;
        this.crossSimCallingEnabled = crossSimCallingEnabled;
        this.ttyOverVolteEnabled = ttyOverVolteEnabled;
        this.voWiFiRoamingEnabled = voWiFiRoamingSettingEnabled;
        this.voWiFiSettingEnabled = voWiFiSettingEnabled;
        this.vtSettingEnabled = vtSettingEnabled;
        this.registrationState = registrationState;
        this.registrationStateChangeEvents = registrationStateChangeEvents;
    }

    @Override
    public String getSourceClass() {
        return sourceClass;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ImsMmTelReportBase is accepted, and the other side is read only through its getters,
        // so a different implementation holding equal values compares equal.
        if (o instanceof ImsMmTelReportBase) {
            ImsMmTelReportBase that = (ImsMmTelReportBase) o;
            // Each optional field matches when both sides are null or when equals holds; e.g.
            // subscriptionId null against 5 is unequal, while 5 against 5 is equal.
            return sourceClass.equals(that.getSourceClass())
                    && (subscriptionId == null
                    ? that.getSubscriptionId() == null
                    : subscriptionId.equals(that.getSubscriptionId()))
                    && (voWiFiModeSetting == null
                    ? that.getVoWiFiModeSetting() == null
                    : voWiFiModeSetting.equals(that.getVoWiFiModeSetting()))
                    && (advancedCallingEnabled == null
                    ? that.isAdvancedCallingSettingEnabled() == null
                    : advancedCallingEnabled.equals(that.isAdvancedCallingSettingEnabled()))
                    && (crossSimCallingEnabled == null
                    ? that.isCrossSimCallingEnabled() == null
                    : crossSimCallingEnabled.equals(that.isCrossSimCallingEnabled()))
                    && (ttyOverVolteEnabled == null
                    ? that.isTtyOverVolteEnabled() == null
                    : ttyOverVolteEnabled.equals(that.isTtyOverVolteEnabled()))
                    && (voWiFiRoamingEnabled == null
                    ? that.isVoWiFiRoamingSettingEnabled() == null
                    : voWiFiRoamingEnabled.equals(that.isVoWiFiRoamingSettingEnabled()))
                    && (voWiFiSettingEnabled == null
                    ? that.isVoWiFiSettingEnabled() == null
                    : voWiFiSettingEnabled.equals(that.isVoWiFiSettingEnabled()))
                    && (vtSettingEnabled == null
                    ? that.isVtSettingEnabled() == null
                    : vtSettingEnabled.equals(that.isVtSettingEnabled()))
                    && (registrationState == null
                    ? that.getRegistrationState() == null
                    : registrationState.equals(that.getRegistrationState()))
                    && (registrationStateChangeEvents == null
                    ? that.getRegistrationStateChangeEvents() == null
                    : registrationStateChangeEvents.equals(that.getRegistrationStateChangeEvents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from sourceClass's hash XORed with 1000003; each later step multiplies by 1000003
        // and XORs in the next field's hash, using 0 for null, in the same field order as equals.
        // For example, a sourceClass hash of 1 gives a start of 1000002, and overflow simply wraps
        // in int arithmetic.
        int h = sourceClass.hashCode() ^ 1000003;
        h *= 1000003;
        Integer integerValue = subscriptionId;
        h ^= integerValue == null ? 0 : integerValue.hashCode();
        h *= 1000003;
        integerValue = voWiFiModeSetting;
        h ^= integerValue == null ? 0 : integerValue.hashCode();
        h *= 1000003;
        Boolean booleanValue = advancedCallingEnabled;
        h ^= booleanValue == null ? 0 : booleanValue.hashCode();
        h *= 1000003;
        booleanValue = crossSimCallingEnabled;
        h ^= booleanValue == null ? 0 : booleanValue.hashCode();
        h *= 1000003;
        booleanValue = ttyOverVolteEnabled;
        h ^= booleanValue == null ? 0 : booleanValue.hashCode();
        h *= 1000003;
        booleanValue = voWiFiRoamingEnabled;
        h ^= booleanValue == null ? 0 : booleanValue.hashCode();
        h *= 1000003;
        booleanValue = voWiFiSettingEnabled;
        h ^= booleanValue == null ? 0 : booleanValue.hashCode();
        h *= 1000003;
        booleanValue = vtSettingEnabled;
        h ^= booleanValue == null ? 0 : booleanValue.hashCode();
        h *= 1000003;
        RegistrationState2 state = registrationState;
        h ^= state == null ? 0 : state.hashCode();
        h *= 1000003;
        List events = registrationStateChangeEvents;
        // The event list is the last field, so it is XORed in without a further multiply.
        return h ^ (events != null ? events.hashCode() : 0);
    }

    @Override
    public Boolean isAdvancedCallingSettingEnabled() {
        return advancedCallingEnabled;
    }

    @Override
    public Boolean isCrossSimCallingEnabled() {
        return crossSimCallingEnabled;
    }

    @Override
    public Boolean isTtyOverVolteEnabled() {
        return ttyOverVolteEnabled;
    }

    @Override
    public Boolean isVoWiFiRoamingSettingEnabled() {
        return voWiFiRoamingEnabled;
    }

    @Override
    public Boolean isVoWiFiSettingEnabled() {
        return voWiFiSettingEnabled;
    }

    @Override
    public Boolean isVtSettingEnabled() {
        return vtSettingEnabled;
    }

    @Override
    public RegistrationState2 getRegistrationState() {
        return registrationState;
    }

    @Override
    public List getRegistrationStateChangeEvents() {
        return registrationStateChangeEvents;
    }

    @Override
    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public Integer getVoWiFiModeSetting() {
        return voWiFiModeSetting;
    }

    /**
     * Labels follow the getter names (e.g. isVtSettingEnabled=) rather than the field names, and
     * null values print as null.
     */
    @Override
    public String toString() {
        return "ImsMmTelManagerReport{sourceClass="
                + sourceClass
                + ", subscriptionId="
                + subscriptionId
                + ", voWiFiModeSetting="
                + voWiFiModeSetting
                + ", isAdvancedCallingSettingEnabled="
                + advancedCallingEnabled
                + ", isCrossSimCallingEnabled="
                + crossSimCallingEnabled
                + ", isTtyOverVolteEnabled="
                + ttyOverVolteEnabled
                + ", isVoWiFiRoamingSettingEnabled="
                + voWiFiRoamingEnabled
                + ", isVoWiFiSettingEnabled="
                + voWiFiSettingEnabled
                + ", isVtSettingEnabled="
                + vtSettingEnabled
                + ", registrationState="
                + registrationState
                + ", registrationStateChangeEvents="
                + registrationStateChangeEvents
                + "}";
    }

    /**
     * Each setter stores its argument and returns the same builder for chaining; only
     * setSourceClass rejects null, and it does so when called rather than at build.
     */
    public static class Builder extends ImsMmTelReportBase.ImsMmTelReportBaseBuilder {
        private Boolean advancedCallingEnabled;
        private Boolean crossSimCallingEnabled;
        private RegistrationState2 registrationState;
        private List registrationStateChangeEvents;
        private String sourceClass;
        private Integer subscriptionId;
        private Boolean ttyOverVolteEnabled;
        private Boolean voWiFiRoamingEnabled;
        private Boolean voWiFiSettingEnabled;
        private Integer voWiFiModeSetting;
        private Boolean vtSettingEnabled;

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setRegistrationState(RegistrationState2 registrationState) {
            this.registrationState = registrationState;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setAdvancedCallingEnabled(Boolean advancedCallingEnabled) {
            this.advancedCallingEnabled = advancedCallingEnabled;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setSubscriptionId(Integer subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setRegistrationStateChangeEvents(List registrationStateChangeEvents) {
            this.registrationStateChangeEvents = registrationStateChangeEvents;
            return this;
        }

        @Override
        public ImsMmTelReportBase build() {
            // An unset sourceClass fails here with IllegalStateException, whereas passing null to
            // setSourceClass already fails there with NullPointerException.
            String sourceClass = this.sourceClass;
            if (sourceClass == null) {
                throw new IllegalStateException("Missing required properties: sourceClass");
            }
            // Arguments must follow the constructor's order, with voWiFiModeSetting third;
            // swapping two same-typed Boolean arguments would still compile but would mix up the
            // flags.
            return new ImsMmTelReportImpl(
                    sourceClass,
                    subscriptionId,
                    voWiFiModeSetting,
                    advancedCallingEnabled,
                    crossSimCallingEnabled,
                    ttyOverVolteEnabled,
                    voWiFiRoamingEnabled,
                    voWiFiSettingEnabled,
                    vtSettingEnabled,
                    registrationState,
                    registrationStateChangeEvents);
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setCrossSimCallingEnabled(Boolean crossSimCallingEnabled) {
            this.crossSimCallingEnabled = crossSimCallingEnabled;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setVoWiFiModeSetting(Integer voWiFiModeSetting) {
            this.voWiFiModeSetting = voWiFiModeSetting;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setTtyOverVolteEnabled(Boolean ttyOverVolteEnabled) {
            this.ttyOverVolteEnabled = ttyOverVolteEnabled;
            return this;
        }

        /**
         * The value stored here is later returned by isVoWiFiRoamingSettingEnabled, whose name
         * differs from this setter's.
         */
        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setVoWiFiRoamingEnabled(Boolean voWiFiRoamingEnabled) {
            this.voWiFiRoamingEnabled = voWiFiRoamingEnabled;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setVoWiFiSettingEnabled(Boolean voWiFiSettingEnabled) {
            this.voWiFiSettingEnabled = voWiFiSettingEnabled;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setVtSettingEnabled(Boolean vtSettingEnabled) {
            this.vtSettingEnabled = vtSettingEnabled;
            return this;
        }

        @Override
        public ImsMmTelReportBase.ImsMmTelReportBaseBuilder setSourceClass(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }
    }
}
