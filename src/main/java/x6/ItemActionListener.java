// Stands in for kotlin's Function3 as the row tap callback of TrendsAdapter and TrendsCitiesAdapter: (binding, item, position).
package x6;

public interface ItemActionListener {
    Object onItemAction(Object binding, Object item, int position);
}
