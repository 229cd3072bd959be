/*
 * Maps three alarm level names to integer ranks, from "alarm" at 0 to "info" at 2.
 */
package app.core;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class AlarmLevels {

    public static final Map levels = MapsKt.mapOf(TuplesKt.to("info", 2), TuplesKt.to("watch", 1), TuplesKt.to("alarm", 0));
}
