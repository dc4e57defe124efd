/*
 * Mutable record of one comment; every property has a default, giving a no-argument constructor.
 */
package com.welbetec.lifequality.ui.dataProperty

import androidx.annotation.Keep
import com.google.firebase.Timestamp

/**
 * date defaults to Timestamp.now(), evaluated at each construction.
 */
@Keep
data class CommentData(
    var comment:String="",
    var userid:String="",
    var date:Timestamp= Timestamp.now(),
    var subscriberType:String="",
    var username:String="",
    var rating: Float=0F)
