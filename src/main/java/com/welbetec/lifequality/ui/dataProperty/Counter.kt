/*
 * Mutable holder for a single numShards value, defaulting to zero.
 */
package com.welbetec.lifequality.ui.dataProperty

import androidx.annotation.Keep

@Keep
data class Counter(
    var numShards: Int=0
)
