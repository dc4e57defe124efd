/*
 * Immutable record of one map marker's values; every property has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.welbetec.lifequality.ui.MapFragment.Marker

import androidx.annotation.Keep
import com.google.firebase.firestore.GeoPoint

@Keep
data class MarkerModel(
    val city:String="",
    val cityID:String="",
    val totalOpinions:Long=0,
    val dataSetDifference:Long=0,
    val dataExchangeRate:Long=0,
    val totalRating: Double=0.0,
    val latLng:GeoPoint= GeoPoint(0.0, 0.0),
    val markerItemPosition: Int=0,
    val isWriteHave:Boolean=false
)
