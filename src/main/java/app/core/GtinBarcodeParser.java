/*
 * Builds a text string from the parsed information: input whose size is below 48 raises
 * NotFoundException; otherwise the GTIN part, the "(393" group, a zero-padded number and the field
 * decoded from position 60 follow in that order.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

final class GtinBarcodeParser extends GsParser {

    GtinBarcodeParser(BitArrayReader reader) {
        super(reader);
    }

    @Override
    public String parseInformation() throws FormatException, NotFoundException {
        if(getInformation().getSize() < 48) {
			throw NotFoundException.getNotFoundInstance();
		}

        StringBuilder sb = new StringBuilder();
        appendGtin(sb, 8);
        int lastGroup = getDecoder().extractNumericValue(48, 2);
        sb.append("(393");
        sb.append(lastGroup);
        sb.append(')');
        int weight = getDecoder().extractNumericValue(50, 10);
        // The two checks pad the number to three digits: 7 becomes 007, 42 becomes 042.
        if((weight / 100) == 0) {
            sb.append('0');
        }
        if((weight / 10) == 0) {
            sb.append('0');
        }
        sb.append(weight);
        sb.append(getDecoder().decodeField(60, null).getText());
        return sb.toString();
    }
}
