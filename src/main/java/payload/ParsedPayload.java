/*
 * Couples an int type with its ResultData; readers use type to decide which subclass to cast data
 * to.
 */
package payload;

import data.ResultData;

import source.ResultSource;

/**
 * A parsed barcode: type 0 means data is RawBarcodeData, any other type a BarcodeParcel.
 */
public final class ParsedPayload implements ResultSource {
    public final int type;
    public final ResultData data;

    public ParsedPayload(int type, ResultData data) {
        this.type = type;
        this.data = data;
    }
}
