/*
 * Iterates an ImmutableList by position: it hands the list's size and the start index to
 * BoundedListIterator and reads each element through get.
 */
package app.handlers;

public final class ListView extends BoundedListIterator {
   public final ImmutableList source;
   public ListView(ImmutableList delegateList, int index) {
      super(delegateList.size(), index);
      this.source = delegateList;
   }
   @Override
   public final Object elementAt(int index) {
      return this.source.get(index);
   }
}
