/*
 * A Binder interface that creates text recognizers from a wrapped object, with or without an extra
 * options value.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbom;

public interface TextRecognizerService extends IInterface {
    TextRecognizer newTextRecognizer(ObjectWrapper wrapper);
    TextRecognizer newTextRecognizerWithOptions(ObjectWrapper wrapper,
                                                zbom options);
}
