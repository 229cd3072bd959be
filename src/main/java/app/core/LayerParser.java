/*
 * Reads one layer object from a Lottie JSON reader into a LayerData. It matches the keys nm, p, s,
 * hd and d by their index in LAYER_KEYS and handles any other key in the default branch. The depth
 * argument sets the starting value of the three-dimensional flag, and a d entry replaces it.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class LayerParser {
  private static final JsonReader.Options LAYER_KEYS =
      JsonReader.Options.of("nm", "p", "s", "hd", "d");

  static LayerData parseLayer(JsonReader reader, LottieComposition composition, int depth)
      throws IOException {
    // Only depth 3 starts as three-dimensional; for example, depth 2 gives false unless a d entry
    // later sets the flag.
    boolean threeD = depth == 3;

    String layerName = null;
    ShapeData shapeData = null;
    ListDataProvider transform = null;

    boolean hd = false;
    while (reader.h()) {
      // selectName gives the key's index in LAYER_KEYS, so case 0 is nm and case 4 is d, and an
      // unmatched name goes to default.
      switch (reader.selectName(LAYER_KEYS)) {
        case 0:
          layerName = reader.m();
          break;
        case 1:
          shapeData = ShapeParser.b(reader, composition);
          break;
        case 2:
          transform = TransformParser.i(reader, composition);
          break;
        case 3:
          hd = reader.i();
          break;
        case 4:
          threeD = reader.k() == 3;
          break;
        default:
          reader.t();
          reader.u();
      }
    }

    // Keys that were absent leave their fields null, and hd stays false.
    return new LayerData(layerName, shapeData, transform, threeD, hd);
  }
}
