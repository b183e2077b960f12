/*
 * Each value writer opens a header with beginObjectHeader, writes the payload through Parcel, then
 * closes it with finishObjectHeader, which seeks back to patch the length. Headers nest: a
 * result's own object header wraps the headers of its fields. Parcel positions here are byte
 * offsets.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes parcel fields in the header layout that creators.ParcelCreator reads. A header is two
 * ints, the field id and the length of the payload after it. An object is a header with id 20293
 * whose length covers all of its fields. A null value writes no field, so it reads back null.
 */
public abstract class ParcelWriter {

    /** Writes a field header; the caller then writes exactly size bytes (4 for an int, 8 for a double). */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Writes id and a length of 0, and returns the position that finishObjectHeader needs. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The 0 is a placeholder length that finishObjectHeader later overwrites.
        writeHeader(parcel, id, 0);
        // The returned position lies just past the two header ints, where the payload begins.
        return parcel.dataPosition();
    }

    /** Fills in the length of the header that beginObjectHeader opened at start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start minus 4 is the length int, the second of the two ints that beginObjectHeader
        // wrote.
        parcel.setDataPosition(start - 4);
        // Example: a header opened at position 8 returns 16; if the payload ends at 40, the int at
        // 12 becomes 24.
        parcel.writeInt(end - start);
        // Restoring the end position lets the next field follow the payload instead of overwriting
        // it.
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeByteArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // The value's own writeToParcel runs inside this field's header, with the caller's flags
        // passed down.
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** Null elements are kept: Parcel.writeTypedArray marks each one. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishObjectHeader(parcel, start);
    }
}
