/*
 * Exercises the per-key collection views of a multimap whose backing map holds one collection per
 * key, and whose totalSize counter must stay equal to the sum of those collections' sizes. Each
 * test builds a Multimap directly over a LinkedHashMap, so insertion order makes the toString
 * results predictable. It then writes through WrappedList views, the key view and the AsMapView
 * entry set. After each write it checks that the backing map and totalSize moved together. Views
 * made on a key that already has a list share that list, and iterators whose view's delegate was
 * replaced fail fast.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import multimap.MultimapOwner;
import org.junit.Test;

public class CollectionMultimapTest {
  /**
   * Fills the backing map directly from alternating key and collection arguments, bypassing the
   * views, so totalSize is summed by hand. For example ("x", [1,2], "y", [3]) leaves totalSize at
   * 3. An odd argument count throws ArrayIndexOutOfBoundsException when it reads the missing last
   * collection.
   */
  private static Multimap multimap(Object... keysAndLists) {
    Multimap mm = new Multimap(new LinkedHashMap());
    for (int i = 0; i < keysAndLists.length; i += 2) {
      mm.map.put(keysAndLists[i], keysAndLists[i + 1]);
      mm.totalSize += ((Collection) keysAndLists[i + 1]).size();
    }
    return mm;
  }

  /**
   * Returns a mutable ArrayList copy, because the list from Arrays.asList alone is fixed-size and
   * the views call add and remove on their delegates.
   */
  private static List list(Object... values) {
    return new ArrayList(Arrays.asList(values));
  }

  @Test
  public void perKeyViewsWriteThroughAndKeepTotalSize() {
    Multimap mm = multimap();
    // The map has no "a" entry yet; the next assertion shows the view's list is stored under "a"
    // once elements are added.
    WrappedList va = new WrappedList(mm, "a", new ArrayList(), null);
    va.add(1);
    va.add(2);
    assertEquals("{a=[1, 2]}", mm.map.toString());
    WrappedList vb = new WrappedRandomAccessList(mm, "b", new ArrayList(), null);
    // Uses the RandomAccess variant so that the instanceof check below confirms the view carries
    // the marker interface.
    assertTrue(vb.addAll(Arrays.asList(5, 3, 4)));
    assertTrue(vb instanceof RandomAccess);
    assertTrue(va.remove((Object) 1));
    // Adding an empty collection reports false and leaves the map and count untouched.
    assertFalse(va.addAll(Collections.emptyList()));
    // Trace: a held 2 and b 3, giving 5; removing the element 1 from a leaves 4.
    assertEquals(4, mm.totalSize);
    // Emptying a removes key "a" from the map, as the toString shows, yet the view stays usable:
    // adding 7 puts "a" back and takes totalSize from 3 to 4.
    va.clear();
    assertEquals("{b=[5, 3, 4]}", mm.map.toString());
    va.add(7);
    assertEquals(4, mm.totalSize);

    // A late view on "b" takes over the map's list.
    WrappedList late = new WrappedList(mm, "b", new ArrayList(), null);
    // late is given a fresh empty list yet reports 3, so a view on an existing key adopts the list
    // already stored there, and writes through late show up in vb.
    assertEquals(3, late.size());
    late.add(6);
    assertEquals("[5, 3, 4, 6]", vb.toString());
    // Removing through the iterator also decrements totalSize: b's four elements plus a's one is
    // 5, minus one gives 4.
    Iterator it = vb.iterator();
    it.next();
    it.remove();
    assertEquals(list(3, 4, 6), mm.map.get("b"));
    assertEquals(4, mm.totalSize);
    // retainAll keeps only 4 in b, dropping 3 and 6, so totalSize goes from 4 to 2.
    assertTrue(vb.retainAll(Arrays.asList(4)));
    assertEquals(2, mm.totalSize);
    // removeAll empties b, which drops key "b" entirely and leaves only a=[7].
    assertTrue(vb.removeAll(Arrays.asList(4)));
    assertEquals("{a=[7]}", mm.map.toString());
    assertEquals(1, mm.totalSize);
    assertEquals(Arrays.asList(7), Arrays.asList(va.toArray()));
    // equals and hashCode go by contents and match a plain List holding the same elements.
    assertTrue(va.equals(list(7)));
    assertEquals(list(7).hashCode(), va.hashCode());
  }

  @Test
  public void keyViewRemovesWholeKeys() {
    // Removing a key through the key view subtracts that key's whole collection from totalSize:
    // dropping x with 2 elements takes 6 to 4.
    Multimap mm = multimap("x", list(1, 2), "y", list(3), "z", list(4, 5, 6));
    Set keys = mm.keyView();
    assertEquals(list("x", "y", "z"), new ArrayList(keys));
    Iterator it = keys.iterator();
    it.next();
    it.remove();
    assertEquals(4, mm.totalSize);
    // retainAll on the keys drops y and its single element, so 4 becomes 3.
    assertTrue(keys.retainAll(Collections.singleton("z")));
    assertEquals("{z=[4, 5, 6]}", mm.map.toString());
    assertEquals(3, mm.totalSize);
    assertTrue(keys.remove("z"));
    assertTrue(mm.map.isEmpty());
    assertEquals(0, mm.totalSize);
  }

  @Test
  public void asMapEntrySetWritesThrough() {
    // q is backed by a LinkedList, which is not RandomAccess, so its entry value gets the plain
    // view, while p's ArrayList gets the RandomAccess wrapper.
    Multimap mm = multimap("p", list(1, 2), "q", new LinkedList(list(3)), "r", list(4, 5, 6));
    AsMapView am = new AsMapView(mm, mm.map);
    Set es = am.entrySet();
    assertEquals(3, es.size());
    Iterator it = es.iterator();
    Map.Entry p = (Map.Entry) it.next();
    assertTrue(p instanceof KeyValueEntry);
    assertTrue(p.getValue() instanceof WrappedRandomAccessList);
    assertFalse(((Map.Entry) it.next()).getValue() instanceof RandomAccess);
    ((Collection) p.getValue()).add(9);
    assertEquals(7, mm.totalSize);
    // contains matches the key together with equal collection contents, so the stale [1] and a
    // non-entry object both miss.
    assertTrue(es.contains(new SimpleEntry("p", list(1, 2, 9))));
    assertFalse(es.contains(new SimpleEntry("p", list(1))));
    assertFalse(es.contains(42));
    // Removing an entry drops the key's whole collection, 7 − 1 = 6; retainAll then drops p's
    // three elements and leaves r with 3.
    assertTrue(es.remove(new SimpleEntry("q", list(3))));
    assertEquals(6, mm.totalSize);
    assertTrue(es.retainAll(Collections.singleton(new SimpleEntry("r", list(4, 5, 6)))));
    assertEquals("{r=[4, 5, 6]}", mm.map.toString());
    // Key "s" is added after es was obtained, yet removeAll finds it, so the entry set reads the
    // live map rather than a snapshot.
    new WrappedList(mm, "s", new ArrayList(), null).add(8);
    assertTrue(es.removeAll(Collections.singleton(new SimpleEntry("s", list(8)))));
    assertEquals(3, mm.totalSize);

    // held adopts r's list before the clear and afterwards reads as empty, so map-level clearing
    // reaches views kept elsewhere.
    WrappedList held = new WrappedList(mm, "r", new ArrayList(), null);
    am.clear();
    assertTrue(am.isEmpty());
    assertEquals(0, mm.totalSize);
    assertEquals("[]", held.toString());
  }

  @Test
  public void asMapHoldsItsOwnEntriesAndRemoveReturnsTheValues() {
    Multimap mm = multimap("p", list(1, 2), "q", new LinkedList(list(3)));
    AsMapView am = new AsMapView(mm, mm.map);
    Set es = am.entrySet();
    Map.Entry p = (Map.Entry) es.iterator().next();
    assertEquals(mm.map.get("p"), p.getValue());
    // retainAll with a copy of every entry removes nothing, reports false and leaves totalSize at
    // 3.
    assertFalse(es.retainAll(new ArrayList(es)));
    assertEquals(3, mm.totalSize);
    assertTrue(es.remove(p));
    // remove on the map view returns the removed key's collection contents, here [3], and
    // subtracts them from totalSize.
    assertEquals(list(3), am.remove("q"));
    assertTrue(mm.map.isEmpty());
    assertEquals(0, mm.totalSize);
  }

  @Test
  public void ownerModeViewsWriteThrough() {
    // Repeats the write-through checks with a MultimapOwner as owner, using an anonymous subclass
    // of NestedCollectionWrapper.
    MultimapOwner own = new MultimapOwner(new HashMap());
    NestedCollectionWrapper v = new NestedCollectionWrapper(own, "k", new ArrayList(), null) {};
    v.add("v1");
    v.add("v2");
    assertEquals("{k=[v1, v2]}", own.map.toString());
    Iterator it = v.iterator();
    it.next();
    it.remove();
    assertEquals(1, own.totalSize);
    v.clear();
    assertTrue(own.map.isEmpty());
    assertEquals(0, own.totalSize);
  }

  @Test
  public void iteratorsFailOnStaleDelegatesAndRemoveWithoutNext() {
    Multimap mm = multimap();
    WrappedList c = new WrappedList(mm, "c", new ArrayList(), null);
    // stale is created before another view on "c" adds the first element and so stores a new list
    // for the key; hasNext on the old iterator then throws ConcurrentModificationException.
    Iterator stale = c.iterator();
    new WrappedList(mm, "c", new ArrayList(), null).add(1);
    assertThrows(ConcurrentModificationException.class, stale::hasNext);
    // remove with no preceding next throws IllegalStateException; none of the failed calls change
    // totalSize from 1.
    assertThrows(IllegalStateException.class, c.iterator()::remove);
    assertEquals(1, mm.totalSize);
    Iterator keys = mm.keyView().iterator();
    keys.next();
    keys.remove();
    // A second remove with no next in between fails with exactly this message.
    assertEquals("no calls to next() since the last call to remove()",
        assertThrows(IllegalStateException.class, keys::remove).getMessage());

    MultimapOwner own = new MultimapOwner(new HashMap());
    NestedCollectionWrapper o = new NestedCollectionWrapper(own, "c", new ArrayList(), null) {};
    Iterator ownStale = o.iterator();
    new NestedCollectionWrapper(own, "c", new ArrayList(), null) {}.add(1);
    // In owner mode the stale iterator fails on next rather than hasNext, with the same exception
    // type.
    assertThrows(ConcurrentModificationException.class, ownStale::next);
    assertThrows(IllegalStateException.class, o.iterator()::remove);
    assertEquals(1, own.totalSize);
  }
}
