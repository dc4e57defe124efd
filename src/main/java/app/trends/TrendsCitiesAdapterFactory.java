package app.trends;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplier of the TrendsCities adapter, with an empty list so getItemCount works before data arrives. */
public final class TrendsCitiesAdapterFactory extends Lambda implements Function0 {
    public static final TrendsCitiesAdapterFactory INSTANCE = new TrendsCitiesAdapterFactory();

    public TrendsCitiesAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TrendsCitiesAdapter adapter = new TrendsCitiesAdapter();
        adapter.items = new ArrayList();
        return adapter;
    }
}
