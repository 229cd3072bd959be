package app.core;

import timber.log.Timber;

/**
 * The app's logging front. Every call goes to the trees planted in Timber; a {@link Tree}
 * from {@link #tag(String)} logs its next messages under that tag.
 */
public final class Logger3 {

    public static final Tree instance = new Tree(null);
    public static final Tree logger = instance;
    public static final Tree log = instance;
    public static final Tree root = instance;
    public static final Tree loggerFactory = instance;
    public static final Tree LoggerFactory = instance;

    private Logger3() {
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static void d(String message, Object... args) {
        instance.d(message, args);
    }

    public static void d(Throwable t) {
        instance.d(t);
    }

    public static void d(Throwable t, String message, Object... args) {
        instance.d(t, message, args);
    }

    public static void debug(String message, Object... args) {
        instance.d(message, args);
    }

    public static void i(String message, Object... args) {
        instance.i(message, args);
    }

    public static void info(String message, Object... args) {
        instance.i(message, args);
    }

    public static void w(String message, Object... args) {
        instance.w(message, args);
    }

    public static void w(Throwable t) {
        instance.w(t);
    }

    public static void w(Throwable t, String message, Object... args) {
        instance.w(t, message, args);
    }

    public static void e(String message, Object... args) {
        instance.e(message, args);
    }

    public static void e(Throwable t) {
        instance.e(t);
    }

    public static void e(Throwable t, String message, Object... args) {
        instance.e(t, message, args);
    }

    /** Logs through Timber, under its tag when it has one. */
    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public Tree tag(String tag) {
            return new Tree(tag);
        }

        private Timber.Tree timber() {
            return tag != null ? Timber.tag(tag) : Timber.Forest;
        }

        public void d(String message, Object... args) {
            timber().d(message, args);
        }

        public void d(Throwable t) {
            timber().d(t);
        }

        public void d(Throwable t, String message, Object... args) {
            timber().d(t, message, args);
        }

        public void debug(String message, Object... args) {
            timber().d(message, args);
        }

        public void i(String message, Object... args) {
            timber().i(message, args);
        }

        public void info(String message, Object... args) {
            timber().i(message, args);
        }

        public void w(String message, Object... args) {
            timber().w(message, args);
        }

        public void w(Throwable t) {
            timber().w(t);
        }

        public void w(Throwable t, String message, Object... args) {
            timber().w(t, message, args);
        }

        public void e(String message, Object... args) {
            timber().e(message, args);
        }

        public void e(Throwable t) {
            timber().e(t);
        }

        public void e(Throwable t, String message, Object... args) {
            timber().e(t, message, args);
        }

        public void error(String message, Object... args) {
            timber().e(message, args);
        }

        public void error(Throwable t, String message, Object... args) {
            timber().e(t, message, args);
        }
    }
}
