package app.core;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/** Builds orientation events. */
public class OrientationBuilder implements EventBuilder, BuildCallback {

  /**
   * Shared by the Android log calls and the EventLog, so both carry the same tag.
   */
  private static final String TAG = "OrientationBuilder";

  /** Event log tagged with this builder's name. */
  private final EventLog log = new EventLog(TAG);

  /** The sensor listeners. */
  private final SensorListeners listeners;

  /** Callback notified when the build finishes. */
  private BuildCallback callback;

  /** Builder that collects the sensor samples. */
  private CompositeBuilder builder;

  /** The built orientation, or null. */
  private JSONObject result;

  /** Build state: 0 idle, 1 in progress, 2 finished. */
  private int state;

  /**
   * Constructor for OrientationBuilder class object.
   *
   * @param listeners the sensor listeners.
   */
  public OrientationBuilder(SensorListeners listeners) {
    this.listeners = listeners;
  }

  /**
   * Maps NaN to null.
   *
   * @param f the float value.
   * @return the value, or null for NaN.
   */
  private Float nanToNull(float f) {
    // JSON has no NaN value, so a NaN angle is written as null instead.
    if (Float.isNaN(f)) {
      return null;
    }
    return f;
  }

  /** Derives orientation angles from the latest sensor samples. */
  private void computeOrientation() {
    // Both sensors must have reported at least once; otherwise the result stays null.
    final LatestUpdater accelerometerUpdater = listeners.getAccelerometerUpdater();
    if (accelerometerUpdater == null || accelerometerUpdater.getLatest() == null) {
      return;
    }

    final LatestUpdater magnetometerUpdater = listeners.getMagnetometerUpdater();
    if (magnetometerUpdater == null || magnetometerUpdater.getLatest() == null) {
      return;
    }

    // The cast relies on each updater holding the SensorReport that its sensor listener delivered.
    final float[] accelValues = ((SensorReport) accelerometerUpdater.getLatest()).values;
    final float[] magValues = ((SensorReport) magnetometerUpdater.getLatest()).values;
    // Nine floats select the 3x3 rotation matrix form; passing null skips the inclination matrix.
    final float[] rotationMatrix = new float[9];
    boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magValues);
    // When getRotationMatrix returns false, the matrix holds nothing usable, so no result is
    // produced.
    if (!success) {
      Log.d(TAG, "getRotationMatrix failed");
      return;
    }

    // Angles are in radians, in the order azimuth, pitch, roll.
    final float[] angles = new float[3];
    SensorManager.getOrientation(rotationMatrix, angles);

    final JSONObject result = log.newObject();
    log.put(result, "azimuth", nanToNull(angles[0]));
    log.put(result, "pitch", nanToNull(angles[1]));
    log.put(result, "roll", nanToNull(angles[2]));
    // The field is assigned only after all three angles are put, so it never holds a partly filled
    // object.
    this.result = result;
  }

  /** {@inheritDoc} */
  @Override
  public void onSourceResult(Object sourceObject) {
    // The source is the finished CompositeBuilder session; its own data is read through the
    // updaters, not from this argument.
    finish((EventBuilder) sourceObject);
  }

  /**
   * Starts building the orientation information.
   *
   * @param callback notified when the build finishes.
   */
  @Override
  public void build(BuildCallback callback) {
    // A builder is single use: build is allowed only once, from idle, and also throws after the
    // build has finished.
    if (state != 0) {
      throw new IllegalStateException("Can't build in state " + state);
    }
    state = 1;
    this.callback = callback;
    // Each session calls createChildren, which replaces both updaters, so only samples from this
    // session are read.
    CompositeBuilder builder = listeners.createSession();
    this.builder = builder;
    // Completion comes back through onSourceResult, which calls finish.
    builder.build(this);
  }

  /** {@inheritDoc} */
  @Override
  public JSONObject getResult() {
    return result;
  }

  /**
   * Finish builds the orientation info from data sampled from the sensors.
   *
   * @param result the finished sensor builder.
   */
  public void finish(EventBuilder result) {
    // Finish is accepted only once per build; a second completion throws.
    if (state != 1) {
      throw new IllegalStateException("Builder not in progress");
    }

    // The result is computed before the state changes and the callback runs, so the callback sees
    // it through getResult.
    computeOrientation();
    state = 2;

    // The callback is cleared before it is invoked, so it runs at most once and is not held
    // afterwards.
    final BuildCallback callback = this.callback;
    this.callback = null;
    if (callback != null) {
      callback.onSourceResult(this);
    }
  }

  /** Provide Accelerometer+Magnetometer listeners. */
  public static class SensorListeners implements CompositeBuilder.ChildFactory {

    private final SensorManager sensorManager;

    private final TimeSource timeSource;

    private final Clock clock;

    /**
     * Both updaters stay null until createChildren runs for a session.
     */
    private LatestUpdater accelerometerUpdater;

    private LatestUpdater magnetometerUpdater;

    /**
     * Constructor for SensorListeners class object.
     *
     * @param sensorManager the sensor sensorManager.
     * @param timeSource the time timeSource.
     * @param clock the clock.
     */
    public SensorListeners(
        SensorManager sensorManager, TimeSource timeSource, Clock clock) {
      this.sensorManager = sensorManager;
      this.timeSource = timeSource;
      this.clock = clock;
    }

    /**
     * Pair with.
     *
     * @param builder the composite builder.
     * @param listenerResult the sensor builder.
     * @return the pair.
     */
    private Pair pairWith(CompositeBuilder builder, EventBuilder listenerResult) {
      return Pair.create(listenerResult, new ListenerAdapter(builder));
    }

    /**
     * Magnetometer pair.
     *
     * @param builder the composite builder.
     * @return the pair.
     */
    private Pair magnetometerPair(CompositeBuilder builder) {
      // Each call replaces the updater, so samples from an earlier session are dropped.
      magnetometerUpdater = new LatestUpdater();
      return pairWith(
          builder,
          new SensorEventBuilder(
              sensorManager,
              timeSource,
              clock.now(),
              Sensor.TYPE_MAGNETIC_FIELD,
              magnetometerUpdater));
    }

    /**
     * Accelerometer pair.
     *
     * @param builder the composite builder.
     * @return the pair.
     */
    private Pair accelerometerPair(CompositeBuilder builder) {
      accelerometerUpdater = new LatestUpdater();
      return pairWith(
          builder,
          new SensorEventBuilder(sensorManager, timeSource, clock.now(), Sensor.TYPE_ACCELEROMETER, accelerometerUpdater));
    }

    /** {@inheritDoc} */
    @Override
    public List createChildren(CompositeBuilder builder) {
      // Each child pairs a sensor builder with an adapter that reports back to this composite
      // builder. Each child also takes its start time from the clock when the child is created.
      return Arrays.asList(magnetometerPair(builder), accelerometerPair(builder));
    }

    /**
     * Create session.
     *
     * @return the composite builder.
     */
    public CompositeBuilder createSession() {
      return new CompositeBuilder(this);
    }

    /**
     * Gets the magnetometer value.
     *
     * @return the LatestUpdater object.
     */
    public LatestUpdater getMagnetometerUpdater() {
      return magnetometerUpdater;
    }

    /**
     * Gets the accelerometer value.
     *
     * @return the LatestUpdater object.
     */
    public LatestUpdater getAccelerometerUpdater() {
      return accelerometerUpdater;
    }
  }

  /** Delivers results from the low level listeners to the composite builder. */
  public static class ListenerAdapter implements CompositeBuilder.ResultListener {

    /**
     * The composite builder.
     */
    private final CompositeBuilder target;

    /**
     * Constructor for ListenerAdapter class object
     *
     * @param target the composite builder.
     */
    public ListenerAdapter(CompositeBuilder target) {
      this.target = target;
    }

    /**
     * Casts the finished sensor builder and forwards it.
     *
     * @param o the object.
     */
    @Override
    public void onResult(Object o) {
      forward((EventBuilder) o);
    }

    /**
     * Forwards a finished sensor builder to the composite builder.
     *
     * @param listenerResult the listener result.
     */
    public void forward(EventBuilder listenerResult) {
      target.onChildResult(listenerResult);
    }
  }

  /** StoreEventReportUpdater remembers latest listener result. */
  public static class LatestUpdater implements SensorEventBuilder.Updater {

    /**
     * The latest non-null report.
     */
    private EventReport latest;

    /** {@inheritDoc} */
    @Override
    public String getName() {
      return "StoreEventReportUpdater";
    }

    /** {@inheritDoc} */
    @Override
    public void onUpdate(JSONObject result, EventLog log, EventReport report) {
      // Null reports are ignored, so the last non-null report is kept; latest is null until the
      // first report arrives.
      if (report != null) {
        this.latest = report;
      }
    }

    public EventReport getLatest() {
      return latest;
    }
  }

  /**
   * Creates OrientationBuilder objects.
   */
  public static class OrientationBuilderFactory {

    private final SensorManager sensorManager;

    private final TimeSource timeSource;

    private final Clock clock;

    /**
     * Constructor for OrientationBuilderFactory class object.
     *
     * @param sensorManager the sensor sensorManager.
     * @param timeSource the time timeSource.
     * @param clock the clock.
     */
    public OrientationBuilderFactory(
        SensorManager sensorManager,
        TimeSource timeSource,
        Clock clock) {
      this.sensorManager = sensorManager;
      this.timeSource = timeSource;
      this.clock = clock;
    }

    /**
     * New listener builder.
     *
     * @return the sensor listeners.
     */
    private SensorListeners newListenerBuilder() {
      return new SensorListeners(sensorManager, timeSource, clock);
    }

    /**
     * Build a orientation object.
     *
     * @return the OrientationBuilder.
     */
    public OrientationBuilder build() {
      // Every builder gets its own SensorListeners, so builders never share updaters.
      return new OrientationBuilder(newListenerBuilder());
    }
  }
}
