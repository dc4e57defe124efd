/*
 * Routes a row click to one of three adapters, chosen by kind, and casts owner, item and data to
 * the types that branch expects. The caller must pass a matching set for its kind, or the cast
 * fails with ClassCastException when the row is clicked. Kind 0 passes a review summary binding
 * and its country model to the follow adapter's callback. Kind 1 passes a city's position and the
 * row binding to the city adapter. Any other kind checks connectivity first, then gives a place
 * prediction to the autocomplete adapter's listener or shows a snackbar.
 */
package app.follow

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.binding.screens.ReviewSummaryBinding
import app.cities.CityAdapter
import app.cities.CityRowViewHolder
import app.search.AutocompleteAdapter
import app.search.AutocompleteViewHolder
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.material.snackbar.Snackbar
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.MapFragment.Marker.MarkerModel
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries

class ClickListener(
    private val owner: Any,
    private val item : Any,
    private val data: Any,
    private val kind : Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every value other than 0 and 1, such as 2 or -1, goes to the autocomplete branch.
        when (kind) {
            0 -> {
                with(owner as FollowCityAdapter) {
                    val binding = item as ReviewSummaryBinding
                    val modelCountry = data as TrendsModelCountries

                    // The callback is nullable, so with no callback set the click does nothing.
                    callback?.invoke(binding, modelCountry)
                }
            }

            1 -> {
                with(owner as CityAdapter ) {
                    val modelCity = item as MarkerModel
                    val holder = data as CityRowViewHolder

                    // With no shareListener set, the click does nothing.
                    // layoutPosition is read at click time, so it reflects where the row is now.
                    shareListener?.invoke(
                        modelCity.latLng,
                        binding,
                        holder.layoutPosition
                    )
                }
            }

            else -> {
                with(owner as AutocompleteAdapter) {
                    val prediction = item as AutocompletePrediction
                    val holder = data as AutocompleteViewHolder

                    val context = binding.root.context

                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // This is null when there is no active network, and then the snackbar branch
                    // runs.
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo

                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected ) {
                        listener.let {
                            // With no listener set, a connected click does nothing;
                            // getFullText(null) gets the text with no style marked, so the string
                            // is plain.
                            it?.invoke(
                                prediction.placeId.toString(),
                                prediction.getFullText(null).toString()
                            )
                        }
                    } else {
                        // The snackbar is shown on the clicked row's itemView.
                        Snackbar.make(holder.itemView, binding.root.resources.getString(R.string.noNetworkTryAgain), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
