package source;

/**
 * Where a BarcodeResult's values come from; BarcodeResult keeps it and casts it back.
 */
public interface ResultSource {
}
