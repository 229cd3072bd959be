/*
 * Builds an immutable snapshot of one cell's signal readings from a platform CellSignalStrength
 * object, with a Gson TypeAdapter for serialising it. Each radio type has a static factory: CDMA,
 * GSM, LTE, NR, TD-SCDMA and WCDMA. Every factory starts from newSignalBuilder, which fills the
 * values that all signal types share. It then adds type-specific values from public getters, from
 * SignalFieldAccessor, or from named fields read by ReflectionFieldReader. Values whose getters
 * depend on the Android version are added by small helpers that check AndroidVersion.sdkInt first,
 * so on older devices those fields are simply left unset.
 */
package app.core;

import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class CellSignalInfo extends ModelBase implements BuilderBase {

    /**
     * asuLevel, dbm and level take primitives, and newSignalBuilder always supplies them; every
     * other setter takes an Integer, String or List, so a factory can pass null through or leave
     * the field unset.
     */
    public static abstract class Builder extends BuilderBase.Builder {
        public abstract Builder setAsuLevel(int asuLevel);

        public abstract CellSignalInfo build();

        public abstract Builder setBitErrorRate(Integer bitErrorRate);

        public abstract Builder setRssi(Integer rssi);

        public abstract Builder setCqiTableIndex(Integer cqiTableIndex);

        public abstract Builder setCsiCqiReport(List csiCqiReport);

        public abstract Builder setCsiCqiTableIndex(Integer csiCqiTableIndex);

        public abstract Builder setCdmaDbm(Integer cdmaDbm);

        public abstract Builder setDbm(int dbm);

        public abstract Builder setDescription(String description);

        public abstract Builder setCdmaEcio(Integer cdmaEcio);

        public abstract Builder setCdmaLevel(Integer cdmaLevel);

        public abstract Builder setCsiRsrp(Integer csiRsrp);

        public abstract Builder setCsiRsrq(Integer csiRsrq);

        public abstract Builder setCsiSinr(Integer csiSinr);

        public abstract Builder setEcNo(Integer ecNo);

        public abstract Builder setEvdoDbm(Integer evdoDbm);

        public abstract Builder setEvdoEcio(Integer evdoEcio);

        public abstract Builder setEvdoLevel(Integer evdoLevel);

        public abstract Builder setEvdoSnr(Integer evdoSnr);

        public abstract Builder setLevel(int level);

        public abstract Builder setLteRssi(Integer lteRssi);

        public abstract Builder setRsrp(Integer rsrp);

        public abstract Builder setRsrpBoost(Integer rsrpBoost);

        public abstract Builder setRsrq(Integer rsrq);

        public abstract Builder setRscp(Integer rscp);

        public abstract Builder setSignalStrength(Integer signalStrength);

        public abstract Builder setSnr(Integer snr);

        public abstract Builder setSsRsrp(Integer ssRsrp);

        public abstract Builder setSsRsrq(Integer ssRsrq);

        public abstract Builder setSsSinr(Integer ssSinr);

        public abstract Builder setTimingAdvance(Integer timingAdvance);
    }

    public abstract int getAsuLevel();

    public abstract Integer getBitErrorRate();

    public abstract Integer getCdmaDbm();

    public abstract Integer getCdmaEcio();

    public abstract Integer getCdmaLevel();

    public abstract Integer getCqiTableIndex();

    public abstract List getCsiCqiReport();

    public abstract Integer getCsiCqiTableIndex();

    public abstract Integer getCsiRsrp();

    public abstract Integer getCsiRsrq();

    public abstract Integer getCsiSinr();

    public abstract int getDbm();

    public abstract Integer getEcNo();

    /**
     * The given Gson instance is passed to the GsonAdapters2.Adapter constructor, and that adapter
     * is returned as this type's TypeAdapter.
     */
    public static TypeAdapter createTypeAdapter(Gson gson) {
        return new GsonAdapters2.Adapter(gson);
    }

    public abstract String getDescription();

    public abstract Integer getEvdoDbm();

    public abstract Integer getEvdoEcio();

    public abstract Integer getEvdoLevel();

    public abstract Integer getEvdoSnr();

    public abstract int getLevel();

    public abstract Integer getRssi();

    public abstract Integer getLteRssi();

    public abstract Integer getRsrp();

    public abstract Integer getRsrpBoost();

    public abstract Integer getRsrq();

    public abstract Integer getRscp();

    public abstract Integer getSignalStrength();

    public abstract Integer getSnr();

    public abstract Integer getSsRsrp();

    public abstract Integer getSsRsrq();

    public abstract Integer getSsSinr();

    public abstract Integer getTimingAdvance();

    // Fills the values common to every signal type.
    private static Builder newSignalBuilder(CellSignalStrength s) {
        // The result of forClass is cast to this Builder, so it must be a CellSignalInfo.Builder
        // or a ClassCastException is thrown; the description is the platform object's own
        // toString() text.
        return ((Builder) new ClassInfoFactory.Builder()
                .forClass(s.getClass()))
                .setAsuLevel(s.getAsuLevel())
                .setDbm(s.getDbm())
                .setLevel(s.getLevel())
                .setDescription(s.toString());
    }

    /**
     * Every value comes from a public getter, covering both the CDMA and the EVDO readings held by
     * the same object.
     */
    public static CellSignalInfo fromCdma(CellSignalStrengthCdma s) {
        return newSignalBuilder(s)
                .setCdmaDbm(s.getCdmaDbm())
                .setCdmaEcio(s.getCdmaEcio())
                .setCdmaLevel(s.getCdmaLevel())
                .setEvdoDbm(s.getEvdoDbm())
                .setEvdoEcio(s.getEvdoEcio())
                .setEvdoLevel(s.getEvdoLevel())
                .setEvdoSnr(s.getEvdoSnr())
                .build();
    }

    /**
     * Bit error rate comes from SignalFieldAccessor and signal strength from the mSignalStrength
     * field; the value of each read result is cast to Integer.
     */
    public static CellSignalInfo fromGsm(CellSignalStrengthGsm s) {
        Builder b = newSignalBuilder(s)
                .setBitErrorRate((Integer) SignalFieldAccessor.bitErrorRate(s).value)
                .setSignalStrength((Integer) ReflectionFieldReader.readField(s, Integer.class, "mSignalStrength").value);

        // Version-gated values come last: on SDK 28, for example, timing advance (26 and up) is
        // set but RSSI (30 and up) is not.
        populateGsmTimingAdvance(b, s);
        populateGsmRssi(b, s);
        return b.build();
    }

    public static CellSignalInfo fromLte(CellSignalStrengthLte s) {
        // rsrpBoost is read from the static sRsrpBoost field rather than an instance field, while
        // timing advance uses the public getter.
        Builder b = newSignalBuilder(s)
                .setLteRssi((Integer) SignalFieldAccessor.lteRssi(s).value)
                .setRsrpBoost((Integer) ReflectionFieldReader.readStaticField(s, Integer.class, "sRsrpBoost").value)
                .setRsrp((Integer) SignalFieldAccessor.rsrp(s).value)
                .setSnr((Integer) SignalFieldAccessor.snr(s).value)
                .setRsrq((Integer) SignalFieldAccessor.rsrq(s).value)
                .setSignalStrength((Integer) ReflectionFieldReader.readField(s, Integer.class, "mSignalStrength").value)
                .setTimingAdvance(s.getTimingAdvance());

        // From SDK 29, RSSI is also set from getRssi, separately from lteRssi read through
        // SignalFieldAccessor; the CQI table index needs SDK 31.
        populateLteRssi(b, s);
        populateLteCqi(b, s);
        return b.build();
    }

    /**
     * The SS and CSI RSRP, RSRQ and SINR getters are called on any SDK level; only the CSI CQI
     * report list and its table index wait for SDK 31.
     */
    public static CellSignalInfo fromNr(CellSignalStrengthNr s) {
        Builder b = newSignalBuilder(s)
                .setCsiRsrp(s.getCsiRsrp())
                .setCsiRsrq(s.getCsiRsrq())
                .setCsiSinr(s.getCsiSinr())
                .setSsRsrp(s.getSsRsrp())
                .setSsRsrq(s.getSsRsrq())
                .setSsSinr(s.getSsSinr());

        populateNrCsi(b, s);
        return b.build();
    }

    public static CellSignalInfo fromTdscdma(CellSignalStrengthTdscdma s) {
        // No version checks apply here; RSCP comes from the getter and bit error rate from the
        // mBitErrorRate field.
        Builder b = newSignalBuilder(s)
                .setRscp(s.getRscp())
                .setBitErrorRate((Integer) ReflectionFieldReader.readField(s, Integer.class, "mBitErrorRate").value);
        return b.build();
    }

    public static CellSignalInfo fromWcdma(CellSignalStrengthWcdma s) {
        Builder b = newSignalBuilder(s)
                .setBitErrorRate((Integer) ReflectionFieldReader.readField(s, Integer.class, "mBitErrorRate").value)
                .setEcNo((Integer) SignalFieldAccessor.ecNo(s).value)
                .setRscp((Integer) ReflectionFieldReader.readField(s, Integer.class, "mRscp").value)
                .setRssi((Integer) ReflectionFieldReader.readField(s, Integer.class, "mRssi").value)
                .setSignalStrength((Integer) ReflectionFieldReader.readField(s, Integer.class, "mSignalStrength").value);

        // EcNo is first set from SignalFieldAccessor; from SDK 30 populateWcdmaEcNo sets it again
        // from getEcNo(), and because it runs later its value wins.
        populateWcdmaEcNo(b, s);
        return b.build();
    }

    /**
     * Each helper guards one getter behind its own sdkInt threshold; below that level the builder
     * field is never touched.
     */
    private static void populateGsmRssi(Builder b, CellSignalStrengthGsm s) {
        if (AndroidVersion.sdkInt >= 30) {
            b.setRssi(s.getRssi());
        }
    }

    private static void populateGsmTimingAdvance(Builder b, CellSignalStrengthGsm s) {
        if (AndroidVersion.sdkInt >= 26) {
            b.setTimingAdvance(s.getTimingAdvance());
        }
    }

    private static void populateLteCqi(Builder b, CellSignalStrengthLte s) {
        if (AndroidVersion.sdkInt >= 31) {
            b.setCqiTableIndex(s.getCqiTableIndex());
        }
    }

    private static void populateLteRssi(Builder b, CellSignalStrengthLte s) {
        if (AndroidVersion.sdkInt >= 29) {
            b.setRssi(s.getRssi());
        }
    }

    private static void populateNrCsi(Builder b, CellSignalStrengthNr s) {
        if (AndroidVersion.sdkInt >= 31) {
            b.setCsiCqiReport(s.getCsiCqiReport())
                    .setCsiCqiTableIndex(s.getCsiCqiTableIndex());
        }
    }

    private static void populateWcdmaEcNo(Builder b, CellSignalStrengthWcdma s) {
        if (AndroidVersion.sdkInt >= 30) {
            b.setEcNo(s.getEcNo());
        }
    }
}
