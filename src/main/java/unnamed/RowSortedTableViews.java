/*
 * Static helpers that return a RowSortedTable's sorted row-key set and row map by delegating
 * directly to the table.
 */
package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public final class RowSortedTableViews<R, C, V> {
  public static <R extends Object, C extends Object, V extends Object> Set<R> rowKeySet(RowSortedTable<R, C, V> table) {
    return table.rowKeySet();
  }

  public static <R extends Object, C extends Object, V extends Object> Map<R, Map<C, V>> rowMap(RowSortedTable<R, C, V> table) {
    return table.rowMap();
  }
}
