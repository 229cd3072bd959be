/*
 * Static facade in which each method makes one delegating call. File, stream and socket sinks and
 * sources, and the getsockname error check, go to JvmOkioFactory. Buffering and the blackhole sink
 * go to OkioFactory. File-system wrapping goes to FileSystemWrapper. None of the methods adds
 * logic of its own.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public abstract class OkioUtilsKt {
    /**
     * Declares FileNotFoundException because opening the file can fail before any Sink exists.
     */
    public static final Sink fileSink(File file) throws FileNotFoundException {
        return JvmOkioFactory.fileSink(file);
    }

    public static final Sink blackholeSink() {
        return OkioFactory.blackholeSink();
    }

    public static final BufferedSink bufferSink(Sink in) {
        return OkioFactory.bufferSink(in);
    }

    public static final BufferedSource bufferSource(Source in) {
        return OkioFactory.bufferSource(in);
    }

    public static final boolean isAndroidGetsocknameError(AssertionError e) {
        return JvmOkioFactory.isAndroidGetsocknameError(e);
    }

    public static final FileSystem wrapFileSystem(FileSystem fileSystem, Path dir) {
        return FileSystemWrapper.wrapFileSystem(fileSystem, dir);
    }

    public static final Sink appendingSink(File file) {
        return JvmOkioFactory.appendingSink(file);
    }

    public static final Sink fileSink(File file, boolean append) {
        return JvmOkioFactory.fileSink(file, append);
    }

    public static final Sink sink(OutputStream out) {
        return JvmOkioFactory.sink(out);
    }

    /**
     * Declares IOException, which can arise from obtaining the socket's stream.
     */
    public static final Sink sink(Socket socket) throws IOException {
        return JvmOkioFactory.sink(socket);
    }

    /**
     * Follows Kotlin's default-argument convention: bits in mask flag the parameters left to their
     * defaults, and obj is the convention's trailing marker argument.
     */
    public static Sink fileSink$default(File file, boolean append, int mask, Object obj) {
        return JvmOkioFactory.fileSink$default(file, append, mask, obj);
    }

    public static final Source source(File file) {
        return JvmOkioFactory.source(file);
    }

    public static final Source source(InputStream in) {
        return JvmOkioFactory.source(in);
    }

    /**
     * Like the socket sink, this declares IOException for reading the socket's input.
     */
    public static final Source source(Socket socket) throws IOException {
        return JvmOkioFactory.source(socket);
    }
}
