/*
 * Mutable record of a countries string and ten Float ratings, all defaulting to empty or zero.
 */
package com.welbetec.lifequality.ui.dataProperty

import androidx.annotation.Keep

@Keep
data class TrendsModelCountries(
    var countries: String="",
    var economicRating: Float=0F,
    var lifeQualityRating: Float=0F,
    var securityRating: Float=0F,
    var transportRating: Float=0F,
    var airRating: Float=0F,
    var soundRating: Float=0F,
    var psychologicRating: Float=0F,
    var natureRating: Float=0F,
    var healtRating: Float=0F,
    var totalRating: Float=0F)
