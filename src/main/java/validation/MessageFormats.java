/*
 * Static helpers that throw IndexOutOfBoundsException with a message naming the bad index;
 * checkPositionIndexes builds its message through format to say which bound failed.
 */
package validation;

/**
 * Index checks of the immutable lists and their messages.
 */
public final class MessageFormats {
  private MessageFormats() {}

  /** Returns index if 0 <= index < size, else throws IndexOutOfBoundsException. */
  public static int checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      // For example, index 5 with size 5 gives "index 5 is outside 0..4".
      throw new IndexOutOfBoundsException("index " + index + " is outside 0.." + (size - 1));
    }
    return index;
  }

  /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end > size || start > end) {
      // The start is blamed first, then the end. The order of the two is reported only when both
      // lie in 0..size: for start 3, end 2 and size 5, the message says end 2 is less than start
      // 3.
      throw new IndexOutOfBoundsException(
          start < 0 || start > size ? format("start index", start, size)
              : end < 0 || end > size ? format("end index", end, size)
              : "end index (" + end + ") must not be less than start index (" + start + ")");
    }
  }

  /** Message for a position index outside 0..size. */
  public static String format(String desc, int index, int size) {
    if (index < 0) {
      return desc + " (" + index + ") must not be negative";
    }
    // Reached only when the index is not negative, so a negative size is reported before the
    // greater-than wording is used.
    if (size < 0) {
      return "negative size: " + size;
    }
    return desc + " (" + index + ") must not be greater than size (" + size + ")";
  }
}
