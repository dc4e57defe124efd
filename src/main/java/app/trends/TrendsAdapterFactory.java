package app.trends;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplier of the Trends adapter, with an empty list so getItemCount works before data arrives. */
public final class TrendsAdapterFactory extends Lambda implements Function0 {
    public static final TrendsAdapterFactory INSTANCE = new TrendsAdapterFactory();

    public TrendsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TrendsAdapter adapter = new TrendsAdapter();
        adapter.items = new ArrayList();
        return adapter;
    }
}
