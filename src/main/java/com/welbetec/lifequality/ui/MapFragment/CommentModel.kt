/*
 * Holds one user comment with its rating. Defaults on every field give a no-argument constructor,
 * and @Keep stops shrinking from renaming it.
 */
package com.welbetec.lifequality.ui.MapFragment

import androidx.annotation.Keep

@Keep
data class CommentModel(
    var username: String = "",
    var subscriberType: String = "",
    var comment: String = "",
    var date: String = "",
    var userid: String = "",
    var rating: Float = 0f
)
