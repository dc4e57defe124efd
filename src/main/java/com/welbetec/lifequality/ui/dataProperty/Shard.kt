package com.welbetec.lifequality.ui.dataProperty

import androidx.annotation.Keep

/**
 * One shard of a place's answer counters (mapLocationData/{C}/{C,A}/{S}/shards/{n}); the survey increments them and
 * AdminAreaUpdateCallback sums them. Defaults give the no-argument constructor Firestore needs; a missing count reads as 0.
 */
@Keep
data class Shard(
    var ecoNAL: Long = 0, var ecoNS: Long = 0, var ecoNB: Long = 0, var ecoS: Long = 0, var ecoVS: Long = 0,
    var lqNAL: Long = 0, var lqB: Long = 0, var lqNB: Long = 0, var lqS: Long = 0, var lqE: Long = 0,
    var secNAL: Long = 0, var secB: Long = 0, var secNB: Long = 0, var secS: Long = 0, var secE: Long = 0,
    var transNAL: Long = 0, var transB: Long = 0, var transNB: Long = 0, var transS: Long = 0, var transE: Long = 0,
    var aqNAL: Long = 0, var aqB: Long = 0, var aqNB: Long = 0, var aqS: Long = 0, var aqE: Long = 0,
    var noiseNAL: Long = 0, var noiseB: Long = 0, var noiseNB: Long = 0, var noiseS: Long = 0, var noiseE: Long = 0,
    var natureNAL: Long = 0, var natureB: Long = 0, var natureNB: Long = 0, var natureS: Long = 0, var natureE: Long = 0,
    var psyNAL: Long = 0, var psyB: Long = 0, var psyNB: Long = 0, var psyS: Long = 0, var psyE: Long = 0,
    var healtNAL: Long = 0, var healtB: Long = 0, var healtNB: Long = 0, var healtS: Long = 0, var healtE: Long = 0,
    var recomNever: Long = 0, var recomNo: Long = 0, var recomMayBe: Long = 0, var recomYes: Long = 0, var recomDefinitely: Long = 0,
    var locSum: Long = 0
)
