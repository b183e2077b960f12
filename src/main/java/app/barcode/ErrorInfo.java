/*
 * Immutable holder of one error code, fixed at construction and possibly null.
 */
package app.barcode;

/**
 * An error reported by its code; ErrorCodeEncoder writes it.
 */
public final class ErrorInfo {
    public final ErrorCode errorCode;

    public ErrorInfo(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
