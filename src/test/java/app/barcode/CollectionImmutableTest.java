/*
 * Tests the immutable collection helpers through an anonymous ImmutableList over DATA, and through
 * FixedMap and SubArrayList. The tests check views, slicing, array copying, iterators, and that
 * bad indexes and mutators throw.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.handlers.ImmutableList;
import app.handlers.SizedCollection;
import app.handlers.SubListView;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;
import org.junit.Test;
import validation.MessageFormats;

public class CollectionImmutableTest {
  /**
   * Six elements, of which LIST exposes the last five.
   */
  private static final Object[] DATA = {"a", "b", "c", "d", "e", "f"};

  /** b..f over DATA, slots 1 to 6. */
  private static final ImmutableList LIST = new ImmutableList() {
    @Override
    public Object get(int index) {
      // The index is checked against size 5 first and then shifted by start 1, so index 0 reads b
      // and index 4 reads f.
      return DATA[MessageFormats.checkElementIndex(index, 5) + 1];
    }

    @Override
    public int size() {
      return 5;
    }

    @Override
    public Object[] backingArray() {
      return DATA;
    }

    @Override
    public int start() {
      // start and end mark slots 1 to 6 of DATA, an end-exclusive range of five elements that
      // matches size.
      return 1;
    }

    @Override
    public int end() {
      return 6;
    }
  };

  @Test
  public void oneEntryMapAndItsViews() {
    // Keys and values alternate in the array, and this one holds a single pair.
    FixedMap map = new FixedMap(new Object[] {"k", "v"});
    assertEquals("v", map.get("k"));
    assertFalse(map.containsKey("x"));
    // A null key gives null instead of throwing.
    assertNull(map.get(null));
    Set entries = map.entrySet();
    assertEquals(1, entries.size());
    assertTrue(entries.contains(new SimpleEntry("k", "v")));
    // Entries match on both key and value.
    assertFalse(entries.contains(new SimpleEntry("k", null)));
    assertArrayEquals(new Object[] {new SimpleEntry("k", "v")}, entries.toArray());
    assertTrue(map.keySet().contains("k"));
    assertArrayEquals(new String[] {"k"}, map.keySet().toArray(new String[0]));
    assertEquals(Arrays.asList("v"), map.values());

    Iterator it = entries.iterator();
    it.next();
    assertThrows(UnsupportedOperationException.class, it::remove);
    assertThrows(UnsupportedOperationException.class, () -> entries.add("x"));
    assertThrows(UnsupportedOperationException.class, () -> map.put("k", "w"));
    // With a first argument of 1, index 1 is out of range even though the array has two slots, and
    // a null element makes get throw.
    assertThrows(IndexOutOfBoundsException.class, () -> new SubArrayList(1, new Object[] {"k", "v"}).get(1));
    assertThrows(NullPointerException.class, () -> new SubArrayList(1, new Object[] {"k", null}).get(0));
  }

  @Test
  public void subListsSliceTheOriginalAndCopyFromItsArray() {
    // subList(1, 4) of b..f gives c, d, e.
    ImmutableList sub = LIST.subList(1, 4);
    assertEquals(Arrays.asList("c", "d", "e"), sub);
    assertEquals(List.of("c", "d", "e").hashCode(), sub.hashCode());
    assertTrue(sub.contains("c"));
    assertEquals(1, sub.indexOf("d"));
    // A nested sublist points at LIST itself with the offsets added, 1 + 1 = 2, not at the
    // intermediate sublist.
    SubListView nested = (SubListView) sub.subList(1, 3);
    assertEquals(Arrays.asList("d", "e"), nested);
    assertSame(LIST, nested.delegate);
    assertEquals(2, nested.offset);

    Object[] copy = sub.toArray(new String[0]);
    // A typed array argument sets the result's component type.
    assertSame(String[].class, copy.getClass());
    assertArrayEquals(new Object[] {"c", "d", "e"}, copy);
    // A larger array is filled in place, with null written after the last element and the later
    // slots left as they were.
    assertArrayEquals(new Object[] {"c", "d", "e", null, "x"},
        sub.toArray(new Object[] {"x", "x", "x", "x", "x"}));
    // An empty sublist returns the shared EMPTY array rather than a new one.
    assertSame(SizedCollection.EMPTY, sub.subList(1, 1).toArray());
  }

  @Test
  public void listIteratorWalksBothWays() {
    // Starting at 3, the sublist's size, places the cursor after e.
    ListIterator it = LIST.subList(1, 4).listIterator(3);
    assertFalse(it.hasNext());
    assertEquals("e", it.previous());
    // After previous, the cursor sits between d and e, so the next index is 2 and the previous one
    // is 1.
    assertEquals(2, it.nextIndex());
    assertEquals(1, it.previousIndex());
  }

  @Test
  public void badIndexesAndMutatorsThrow() {
    ImmutableList sub = LIST.subList(1, 4);
    // Index 3 equals the sublist's size, one past the last valid index.
    assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3));
    assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(4, 2));
    // listIterator accepts 0 to size inclusive, so 4 and -1 both throw.
    assertThrows(IndexOutOfBoundsException.class, () -> sub.listIterator(4));
    assertThrows(IndexOutOfBoundsException.class, () -> sub.listIterator(-1));
    // From index 2, one call to next reads e and leaves no further elements.
    ListIterator it = sub.listIterator(2);
    it.next();
    assertThrows(UnsupportedOperationException.class, it::remove);
    assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
    assertThrows(NoSuchElementException.class, it::next);
  }
}
