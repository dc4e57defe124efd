/*
 * A fragment that lists the cities of one country, named by the "setLocation" argument, and keeps
 * running tallies of votes at weights 1 to 5. Once the view exists, onViewCreated hides the login
 * card and calls loadLocationData. That method attaches a lazily built adapter, reads
 * mapLocationData/<country> from Firestore and installs a click handler. addCities appends zeroed
 * rows one name at a time and pushes each change to the adapter through a DiffUtil pass.
 * accumulate and resetAndSummarize share the count and weighted fields. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.welbetec.lifequality.ui.Trends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import app.trends.TrendsCitiesUiTask;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.screens.HeaderBinding;
import app.binding.screens.ReviewDetailsBinding;

import app.follow.FollowCityDiffCallback;

import app.callbacks.DispatchCallback;

import app.ui.ratings.RatingsTask;

import app.trends.TrendsCitiesAdapterFactory;
import app.trends.CitiesListener;
import app.trends.CityClickHandler;
import app.trends.TrendsCitiesAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TrendsCities extends Fragment {
    /**
     * Taken once at construction and shared by both Firestore reads, loadLocationCache and
     * loadLocationData.
     */
    public final FirebaseFirestore firestore;
    /**
     * count1 to count5 count votes at weights 1 to 5. The fields weighted1 to weighted5 hold those
     * counts times their weight, with weighted1 using weight 1.
     */
    public long count1;
    public long weighted2;
    public long count2;
    public long weighted3;
    public long count3;
    public long weighted4;
    public long count4;
    public long weighted5;
    public long count5;
    /**
     * Set in onCreateView and set back to null in onDestroyView. Every use goes through a null
     * check, so reading it outside the view's life throws.
     */
    public HeaderBinding binding;
    /**
     * Rows shown in the list, kept on the fragment so they outlive the view. addCities appends
     * here and then copies the whole list into the adapter's items.
     */
    public final ArrayList cityList;
    /**
     * The adapter is built on the first getValue call and then reused for the fragment's whole
     * life, so one instance serves every view the fragment creates.
     */
    public final Lazy adapterHolder;
    public long weighted1;

    public TrendsCities() {
        FirebaseFirestore instance = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.firestore = instance;
        this.cityList = new ArrayList();
        this.adapterHolder = LazyKt.lazy(TrendsCitiesAdapterFactory.INSTANCE);
    }

    public final FirebaseFirestore getFirestore() {
        return this.firestore;
    }

    /**
     * Running weighted sums that accumulate raises and resetAndSummarize zeroes. Passing these
     * five getters into resetAndSummarize yields the average over everything accumulated since the
     * last reset.
     */
    public final long getWeighted1() {
        return this.weighted1;
    }

    public final long getWeighted2() {
        return this.weighted2;
    }

    public final long getWeighted3() {
        return this.weighted3;
    }

    public final long getWeighted4() {
        return this.weighted4;
    }

    public final long getWeighted5() {
        return this.weighted5;
    }

    /**
     * Reads the subcollection named after the document itself, so the path is
     * mapLocationCache/country/country. The holder starts with an empty list for the listener to fill.
     */
    public final void loadLocationCache(String country) {
        Ref.ObjectRef cityIds = new Ref.ObjectRef();
        cityIds.element = new ArrayList();
        Task task = this.firestore.collection("mapLocationCache").document(country).collection(country).get();
        // The read is asynchronous, so this method returns before the listener runs and before the
        // holder is filled.
        task.addOnCompleteListener(new DispatchCallback(cityIds, 9, this, country));
    }

    public final void addCities(ArrayList names) {
        Intrinsics.checkNotNullParameter(names, "countryList");
        // Any exception ends the loop silently; names appended before it stay in cityList.
        try {
            Iterator it = names.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                String name = (String) it.next();

                // Each row starts with all ten figures at zero.
                this.cityList.add(new TrendsModelCountries(name, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,0.0f,0.0f,0.0f,0.0f));

                requireActivity().runOnUiThread(new TrendsCitiesUiTask(this));
                TrendsCitiesAdapter adapter = (TrendsCitiesAdapter) this.adapterHolder.getValue();
                ArrayList adapterItems = adapter.items;
                // The diff runs once per name, so each pass compares the adapter's old items with
                // a cityList that holds one more row.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FollowCityDiffCallback(adapterItems, this.cityList, 1));
                // calculateDiff has already read adapterItems, so clearing now leaves the computed
                // result intact. The adapter's list then takes every element of cityList.
                adapterItems.clear();
                adapterItems.addAll(this.cityList);
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only checks that an auth instance exists; nothing from it is kept.
        Intrinsics.checkNotNullExpressionValue(FirebaseAuth.getInstance(), "getInstance(...)");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_trends_city, container, false);
        // missingId always holds the ID being looked up, so the exception below names the first missing
        // view.
        int missingId = R.id.explore_location_cities_text;
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.explore_location_cities_text);
        if (titleText != null) {
            missingId = R.id.explore_location_cities_text_desc;
            MaterialTextView descText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.explore_location_cities_text_desc);
            if (descText != null) {
                missingId = R.id.location_trendscities_loading_prg;
                ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.location_trendscities_loading_prg);
                if (loadingBar != null) {
                    missingId = R.id.recyclerview_scroolview_trends_cities;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.recyclerview_scroolview_trends_cities);
                    if (scrollView != null) {
                        missingId = R.id.trends_cities_info;
                        MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.trends_cities_info);
                        if (infoText != null) {
                            missingId = R.id.trends_cities_login;
                            MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.trends_cities_login);
                            if (loginButton != null) {
                                missingId = R.id.trends_cities_login_cardview;
                                MaterialCardView loginCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.trends_cities_login_cardview);
                                if (loginCard != null) {
                                    missingId = R.id.trends_cities_recyclerview;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.trends_cities_recyclerview);
                                    if (recyclerView != null) {
                                        missingId = R.id.trends_cities_view_gone;
                                        // This view is only checked for presence and is not passed
                                        // to the binding.
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.trends_cities_view_gone)) != null) {
                                            missingId = R.id.trends_city_get_started;
                                            MaterialButton getStartedButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.trends_city_get_started);
                                            if (getStartedButton != null) {
                                                // The layout root must be a LinearLayout, and it
                                                // goes into HeaderBinding twice.
                                                LinearLayout root = (LinearLayout) view;
                                                MaterialCardView subscriberCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.trends_city_subscriber_cardview);
                                                if (subscriberCard != null) {
                                                    this.binding = new HeaderBinding(root, titleText, descText, loadingBar, scrollView, infoText, loginButton, loginCard, recyclerView, getStartedButton, root, subscriberCard);
                                                    return root;
                                                }
                                                // The subscriber card is the only lookup whose ID is
                                                // recorded after its failed check rather than
                                                // before.
                                                missingId = R.id.trends_city_subscriber_cardview;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The kept adapter lets go of the old list. Once the view is gone, later reads of binding
        // fail their null checks.
        ((RecyclerView) this.binding.recyclerView).setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            HeaderBinding current = this.binding;
            // Any exception here is swallowed, including a missing
            // "setLocation" argument. That leaves the list empty and no click handler set.
            Intrinsics.checkNotNull(current);
            current.loginCardView.setVisibility(View.GONE);
            loadLocationData();
        } catch (Exception unused) {
        }
    }

    public final void loadLocationData() {
        Ref.ObjectRef handlerCountryRef;

        HeaderBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        // The subscriber card is hidden each time loading starts.
        current.subscriberCardView.setVisibility(View.GONE);
        Ref.ObjectRef countryRef = new Ref.ObjectRef();
        Bundle arguments = getArguments();
        // Null when there are no arguments or no setLocation key.
        countryRef.element = arguments != null ? arguments.getString("setLocation") : null;
        // Called only for its check: it throws IllegalStateException if the fragment is not
        // attached to a context.
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        HeaderBinding bindingForManager = this.binding;
        Intrinsics.checkNotNull(bindingForManager);
        ((RecyclerView) bindingForManager.recyclerView).setLayoutManager(layoutManager);
        HeaderBinding bindingForAdapter = this.binding;
        Intrinsics.checkNotNull(bindingForAdapter);
        ((RecyclerView) bindingForAdapter.recyclerView).setAdapter((TrendsCitiesAdapter) this.adapterHolder.getValue());
        String country = (String) countryRef.element;
        this.cityList.clear(); // the list outlives the view: start again, or the rows come twice
        // By this point the layout manager, the adapter and the cleared list are already in place,
        // so a null country leaves an attached but empty list.
        Intrinsics.checkNotNullParameter(country, "country");
        try {
            Task task = this.firestore.collection("mapLocationData").document(country).get();
            // CitiesListener handles completion with this fragment and the country; this method
            // returns before the document arrives.
            task.addOnCompleteListener(new CitiesListener(this, country, 0));
            handlerCountryRef = countryRef;
        } catch (Exception ignored) {
            handlerCountryRef = countryRef;
        }
        ((TrendsCitiesAdapter) this.adapterHolder.getValue()).callback = new CityClickHandler(this, handlerCountryRef);
    }

    /**
     * Posts RatingsTask with the row binding and the finished task to the UI thread.
     * requireActivity throws IllegalStateException once the fragment is detached, and the catch
     * drops that result.
     */
    public final void handleResult(ReviewDetailsBinding rowBinding, Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        try {
            requireActivity().runOnUiThread(new RatingsTask(rowBinding, task, this, 10));
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns [sum of counts, (ones+…+fives)/sum], then zeroes every counter, so the figures cover only
     * what accumulate added since the last reset. When both are zero it returns 0.0 instead of
     * NaN. Example: counts 1,0,2,0,1 (sum 4) with arguments summing 12 give [4.0, 3.0].
     */
    public final ArrayList resetAndSummarize(long ones, long twos, long threes, long fours, long fives) {
        long weighted = ones + twos + threes + fours + fives;
        long votes = this.count1 + this.count2 + this.count3 + this.count4 + this.count5;

        double average;
        if (weighted == 0L && votes == 0L) {
            average = 0.0;
        } else {
            average = (double) weighted / (double) votes;
        }

        ArrayList result = CollectionsKt.arrayListOf(new Double[]{(double) votes, average});

        // Zeroed only after the result is built, so the returned figures use the values from
        // before the reset.
        this.weighted1 = 0L;
        this.weighted2 = 0L;
        this.weighted3 = 0L;
        this.weighted4 = 0L;
        this.weighted5 = 0L;

        this.count1 = 0L;
        this.count2 = 0L;
        this.count3 = 0L;
        this.count4 = 0L;
        this.count5 = 0L;

        return result;
    }

    /**
     * Adds one batch to the running tallies, but the returned [votes, average] covers only this
     * call's arguments. Example: ones=1, threes=2, fives=1 gives votes 4 and weighted 1+6+5=12, so
     * the result is [4.0, 3.0], while count3 grows by 2 and weighted3 by 6.
     */
    public final ArrayList accumulate(long ones, long twos, long threes, long fours, long fives) {
        this.count1 += ones;
        this.weighted1 += ones;

        this.count2 += twos;
        this.weighted2 += twos * 2;

        this.count3 += threes;
        this.weighted3 += threes * 3;

        this.count4 += fours;
        this.weighted4 += fours * 4;

        this.count5 += fives;
        this.weighted5 += fives * 5;

        long votes = ones + twos + threes + fours + fives;
        // The same sum as the weighted fields' increments above, recomputed from the arguments
        // alone.
        long weighted = (twos * 2) + ones + (threes * 3) + (fours * 4) + (fives * 5);

        double average;
        if (weighted == 0L && votes == 0L) {
            average = 0.0;
        } else {
            average = (double) weighted / (double) votes;
        }

        return CollectionsKt.arrayListOf(new Double[]{(double) votes, average});
    }
}
