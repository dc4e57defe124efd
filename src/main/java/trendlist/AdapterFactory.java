package trendlist;

import java.util.ArrayList;

import app.trends.cache.TrendsCitiesAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplier of the TrendsCities adapter, with an empty list so getItemCount works before data arrives. */
public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TrendsCitiesAdapter adapter = new TrendsCitiesAdapter();
        adapter.cities = new ArrayList();
        return adapter;
    }
}
