// Stand-in for Cloud Firestore's AggregateSource (the in-memory store answers every source alike).
package com.google.firebase.firestore;

public enum AggregateSource { SERVER }
