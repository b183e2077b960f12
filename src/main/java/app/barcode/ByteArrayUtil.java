/*
 * Static byte-range helpers: comparing two array slices, validating an offset and count against a
 * size, and turning a sentinel position into a byte string's size.
 */
package app.barcode;

import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public abstract class ByteArrayUtil {

    public static final boolean rangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Indexes are not checked first, so a slice past either array's end throws
        // ArrayIndexOutOfBoundsException. A byteCount of 0 returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if either value is. Using size - offset avoids overflow: size 10,
        // offset 8, count 3 gives 2 < 3 and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final int resolveDefaultParameter(ByteString byteString, int position) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        // The sentinel -1234567890 selects the whole byte string's size.
        return position == -1234567890 ? byteString.size() : position;
    }
}
