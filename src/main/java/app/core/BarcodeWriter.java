package app.core;

import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeWriter {
    /**
     * Encoding failures are reported as WriterException. hints may be used to pass extra encoder
     * settings.
     */
    BitMatrix encode(
        String contents,
        ErrorCorrection format,
        int width,
        int height,
        Map         hints
    ) throws WriterException;
}
