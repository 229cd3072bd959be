/*
 * Declares a source with a multi-event Observable subscription, taking an int and a long, and a
 * single-event Single. It also exposes a shared holder of four fixed integer codes, read through
 * accessors.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface LocationDataSource {

    Observable subscribeEvents(int something, long other);

    Single singleEvent();

    /**
     * Only one instance exists, because the constructor is private; it is published through CODES.
     */
    final class EventCodes {

        static final EventCodes INSTANCE = new EventCodes();
        private static final int
            CODE_105 = 105,
            CODE_104 = 104,
            CODE_100 = 100,
            CODE_102 = 102;

        public final int code102() {
            return CODE_102;
        }

        public final int code100() {
            return CODE_100;
        }

        public final int code104() {
            return CODE_104;
        }

        public final int code105() {
            return CODE_105;
        }

        private EventCodes() {
        }
    }

    EventCodes CODES = EventCodes.INSTANCE;

}
