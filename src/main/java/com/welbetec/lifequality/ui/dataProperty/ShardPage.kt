/*
 * Mutable holder for a single count, defaulting to zero, so a no-argument constructor exists.
 */
package com.welbetec.lifequality.ui.dataProperty

import androidx.annotation.Keep

@Keep
data class ShardPage(
    var count:Int=0
)
