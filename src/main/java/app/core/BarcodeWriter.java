/*
 * Single-method contract that renders text as a ZXing BitMatrix in a requested barcode format and
 * pixel size, with an optional hints map.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(
        String contents,
        BarcodeFormat format,
        int width,
        int height,
        Map         hints
    ) throws WriterException;
}
