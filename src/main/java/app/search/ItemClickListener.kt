/*
 * Handles a click on a history row by passing the row's item string and its current adapter
 * position to the adapter's optional listener. For action 0 it first checks the active network
 * through ConnectivityManager and shows a short no-network Snackbar instead of calling back when
 * nothing is connected. Every other action calls back at once with the flag set to true.
 */
package app.search

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import com.welbetec.lifequality.R
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

internal class ItemClickListener(val adapter: HistoryAdapter, val item: String, val holder: HistoryViewHolder, val action: Int) : View.OnClickListener{
    override fun onClick(view: View) {

        when(action){
            // Action 0 only reaches the listener while a network connection is up.
            0-> {

                val root = adapter.binding.run { if (type == 22) this.root as LinearLayout else this.root as LinearLayout}
                // The binding root is used here only to obtain a Context for the system service
                // lookup.
                val context = root.context

                val nowTime = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()

                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // A null activeNetworkInfo, as when no network is active, falls to the Snackbar
                // branch.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // Passes false, where other actions pass true; adapterPosition is read at
                    // click time, and nothing happens if no listener is set.
                    adapter.listener?.invoke(item, false, holder.adapterPosition)
                } else {
                    // The Snackbar is anchored to the clicked row, and its message is resolved
                    // through the binding root's resources.
                    Snackbar.make(holder.itemView,
                            adapter.binding.run {
                                if (type == 22) this.root as LinearLayout else this.root as LinearLayout
                            }
                                    .resources
                                    .getString(R.string.noNetworkTryAgain), Snackbar.LENGTH_SHORT).show()
                }

            }
            else ->adapter.listener?.invoke(item, true, holder.adapterPosition)
        }
    }
}
