/*
 * Supplies fresh list adapters on demand. Each instance carries a fixed kind code, and every
 * invoke() call builds a new adapter for that code, giving it its own empty ArrayList where it has
 * one. Kinds 0, 1 and 2 give the history, city and autocomplete adapters, and any other value
 * gives a CommentAdapter. The four static instances typeZero to typeThree cover codes 0 to 3.
 */
package app.explore;

import java.util.ArrayList;

import app.cities.CityAdapter;
import app.search.AutocompleteAdapter;
import app.search.HistoryAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContainerFactory extends Lambda<Object> implements Function0<Object> {
    public final int kind;


    public ContainerFactory(int kind) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {

            case 0: {

                HistoryAdapter history = new HistoryAdapter();

                history.items = new ArrayList<>();
                return history;
            }
            case 1: {
                CityAdapter cityAdapter = new CityAdapter();
                cityAdapter.cities = new ArrayList<>();
                return cityAdapter;
            }
            case 2: {
                AutocompleteAdapter autocomplete = new AutocompleteAdapter();
                autocomplete.items = new ArrayList<>();
                return autocomplete;
            }
            // Covers code 3 and any unexpected code, so invoke never returns null.
            default: {
                return new CommentAdapter();
            }

        }

    }

    public static final ContainerFactory
            typeZero =
            new ContainerFactory(0);

    public static final ContainerFactory typeOne = new ContainerFactory(1);
    public static final ContainerFactory typeTwo = new ContainerFactory(2);
    public static final ContainerFactory typeThree = new ContainerFactory(3);



}
