// Stand-in for the Places SDK's FindAutocompletePredictionsRequest: the query text (the types filter is kept, unused).
package com.google.android.libraries.places.api.net;

import java.util.List;

/**
 * Keeps only the query; setTypesFilter ignores the types the Places SDK filters by.
 */
public final class FindAutocompletePredictionsRequest {
    final String query;

    private FindAutocompletePredictionsRequest(String query) { this.query = query; }

    public static Builder builder() { return new Builder(); }

    public String getQuery() { return query; }

    public static final class Builder {
        private String query = "";

        public Builder setTypesFilter(List<String> types) { return this; }
        public Builder setQuery(String query) { this.query = query; return this; }
        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(query); }
    }
}
