/*
 * Presents a window of length elements of a parent ImmutableList, starting at offset, and shares
 * the parent's backing array instead of copying it. Indices are checked against the window length
 * and then shifted by offset into the parent.
 */
package app.handlers;

import validation.MessageFormats;

public final class SubListView extends ImmutableList {
   public final transient int length;
   public final ImmutableList delegate;
   public final transient int offset;
   public SubListView(ImmutableList parent, int start, int size) {
      this.delegate = parent;
      this.offset = start;
      this.length = size;
   }
   @Override
   public final int start() {
      return this.delegate.start() + this.offset;
   }
   @Override
   public final int end() {
      // Example: a parent starting at 2 with offset 3 and length 4 gives start 5 and end 9.
      return this.delegate.start() + this.offset + this.length;
   }
   @Override
   public final Object[] backingArray() {
      return this.delegate.backingArray();
   }
   @Override
   public final Object get(int index) {
      // Index 0 maps to parent index offset, and index length-1 is the last one allowed.
      MessageFormats.checkElementIndex(index, this.length);
      return this.delegate.get(index + this.offset);
   }
   @Override
   public final ImmutableList subList(int fromIndex, int toIndex) {
      // Bounds are checked against this window, then the request is rebased onto the parent rather
      // than wrapping this view. Example: with offset 3, subList(1, 3) asks the parent for 4 to 6.
      MessageFormats.checkPositionIndexes(fromIndex, toIndex, this.length);
      int otherStart = this.offset;
      return this.delegate.subList(fromIndex + otherStart, toIndex + otherStart);
   }
   @Override
   public final int size() {
      return this.length;
   }
}
