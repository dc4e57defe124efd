/*
 * Shows a list of countries loaded from the Firestore collections mapLocationData and
 * mapLocationCache, and keeps running counts of the values 1 to 5 for averaging. onCreateView
 * builds the binding. onViewCreated attaches the lazily built adapter and either fetches the
 * AllCountry document or, when countries already holds entries from an earlier view, pushes them
 * straight into the adapter. The public methods below feed the adapter or the binding; noCountries
 * and the lambda in onLocationCacheUpdated check for a destroyed view or a detached fragment
 * before touching the UI. takeTotals reads the counters that accumulate builds up and then clears
 * them.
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
import app.callbacks.TaskListener;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.binding.screens.TrendsRowBinding;
import app.binding.screens.TrendsBinding;
import app.ui.ratings.RatingsTask;
import app.follow.FollowCityDiffCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.ui.listeners.NavigationClickListener;
import app.trends.TrendsAdapter;
import app.trends.CountryClickHandler;
import app.trends.TrendsAdapterFactory;
import app.trends.TrendsListener;
import app.trends.TrendsUiTask;
public final class Trends extends Fragment {
   /**
    * Fetched in the constructor so the field can be final; all reads of mapLocationData and
    * mapLocationCache in this class go through it.
    */
   public final FirebaseFirestore firestore;
   /**
    * Null before onCreateView and again after onDestroyView.
    */
   public TrendsBinding binding;
   /**
    * count1 to count5 hold how many times each of the values 1 to 5 was counted. The fields weighted1
    * to weighted5 hold value times count, for example 4 × 3 = 12 for three fours.
    */
   public long count1;
   public long count2;
   public long count3;
   public long count4;
   public long count5;
   public long weighted1;
   public long weighted2;
   public long weighted3;
   public long weighted4;
   public long weighted5;
   /**
    * Held by the fragment rather than the view, so it outlives a destroyed view; when the view is
    * recreated, onViewCreated finds it non-empty and refills the adapter instead of fetching
    * again.
    */
   public final ArrayList countries;
   /**
    * The adapter is built on the first getValue call and kept across views, which is why
    * onDestroyView detaches it from the old RecyclerView.
    */
   public final Lazy adapterHolder;

   public Trends() {
      FirebaseFirestore instance = FirebaseFirestore.getInstance();
      Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
      this.firestore = instance;
      this.countries = new ArrayList();
      this.adapterHolder = LazyKt.lazy(TrendsAdapterFactory.INSTANCE);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_trends, container, false);
      // missingId tracks the ID being checked, so the final throw names the first missing view;
      // several views here are only checked for presence and are not kept in the binding.
      int missingId = R.id.explore_location_text;
      if ((MaterialTextView)ViewBindings.findChildViewById(view, R.id.explore_location_text) != null) {
         missingId = R.id.explore_location_text_desc;
         if ((MaterialTextView)ViewBindings.findChildViewById(view, R.id.explore_location_text_desc) != null) {
            missingId = R.id.followNoDataDesc;
            if ((MaterialTextView)ViewBindings.findChildViewById(view, R.id.followNoDataDesc) != null) {
               missingId = R.id.location_trends_loading_prg;
               ProgressBar loadingBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.location_trends_loading_prg);
               if (loadingBar != null) {
                  missingId = R.id.recyclerview_scroolview_trends;
                  NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.recyclerview_scroolview_trends);
                  if (scrollView != null) {
                     missingId = R.id.trends_get_started;
                     if ((MaterialButton)ViewBindings.findChildViewById(view, R.id.trends_get_started) != null) {
                        missingId = R.id.trends_info;
                        MaterialTextView infoText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.trends_info);
                        if (infoText != null) {
                           missingId = R.id.trends_login;
                           if ((MaterialButton)ViewBindings.findChildViewById(view, R.id.trends_login) != null) {
                              missingId = R.id.trends_login_cardview;
                              MaterialCardView loginCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.trends_login_cardview);
                              if (loginCard != null) {
                                 missingId = R.id.trends_no_data;
                                 if ((MaterialTextView)ViewBindings.findChildViewById(view, R.id.trends_no_data) != null) {
                                    missingId = R.id.trends_no_data_btn;
                                    MaterialButton noDataButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.trends_no_data_btn);
                                    if (noDataButton != null) {
                                       missingId = R.id.trends_no_data_next_update;
                                       MaterialTextView nextUpdateText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.trends_no_data_next_update);
                                       if (nextUpdateText != null) {
                                          missingId = R.id.trends_no_data_view;
                                          MaterialCardView noDataView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.trends_no_data_view);
                                          if (noDataView != null) {
                                             missingId = R.id.trends_recyclerview;
                                             RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.trends_recyclerview);
                                             if (recyclerView != null) {
                                                missingId = R.id.trends_subscriber_cardview;
                                                MaterialCardView subscriberCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.trends_subscriber_cardview);
                                                if (subscriberCard != null) {
                                                   missingId = R.id.trends_view_gone;
                                                   if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.trends_view_gone) != null) {
                                                      LinearLayout root;
                                                      // The cast requires the top element of
                                                      // fragment_trends to be a LinearLayout; any other
                                                      // root type throws ClassCastException.
                                                      this.binding = new TrendsBinding(root = (LinearLayout)view, loadingBar, scrollView, infoText, loginCard, noDataButton, nextUpdateText, noDataView, recyclerView, subscriberCard);
                                                      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                      return root;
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
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the message carries the full resource name of
      // that ID.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intrinsics.checkNotNullExpressionValue(FirebaseAuth.getInstance(), "getInstance(...)");
   }

   /**
    * Detaching the kept adapter and dropping the binding keep the destroyed view hierarchy from
    * being held. After this, every binding access must handle null, which is why onViewCreated
    * checks it before each use.
    */
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding.recyclerView.setAdapter(null);
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The binding is re-read and null-checked before each use, so a missing binding fails at the
      // first access with NullPointerException.
      TrendsBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      current.infoText.setVisibility(View.GONE);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.subscriberCardView.setVisibility(View.GONE);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      current.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      current = this.binding;
      Intrinsics.checkNotNull(current);
      Lazy holder = this.adapterHolder;
      current.recyclerView.setAdapter((TrendsAdapter)holder.getValue());
      ((TrendsAdapter)holder.getValue()).callback = new CountryClickHandler(this);
      ArrayList countryList = this.countries;
      // An empty list means no earlier view has loaded countries, so the AllCountry document is
      // fetched and its result goes to TrendsListener(this, 0).
      if (countryList.size() == 0) {
         this.firestore.collection("mapLocationData").document("AllCountry").get().addOnCompleteListener(new TrendsListener(this, 0));
      } else {
         // Runs immediately, because onViewCreated is already on the UI thread.
         this.requireActivity().runOnUiThread(new TrendsUiTask(this, 1));
         TrendsAdapter adapter = (TrendsAdapter)holder.getValue();
         ArrayList adapterItems = adapter.items;
         // The diff is computed while adapterItems still holds the old contents; only afterwards
         // are the contents replaced and the changes dispatched to the adapter.
         DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new FollowCityDiffCallback(adapterItems, countryList, 1));
         adapterItems.clear();
         adapterItems.addAll(countryList);
         diff.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
      }

      TrendsBinding clickBinding = this.binding;
      Intrinsics.checkNotNull(clickBinding);
      // This click listener is set in both branches, whether or not the fetch has finished.
      clickBinding.noDataButton.setOnClickListener(new NavigationClickListener(7));
   }

   public final void loadLocationCache() {
      try {
         // The list sits in a Ref.ObjectRef, so TaskListener(10, ...) shares one mutable holder
         // and can replace the list as well as add to it.
         Ref.ObjectRef countryIds = new Ref.ObjectRef();
         countryIds.element = new ArrayList();
         // The catch covers only building and starting the query; a failure of the query itself
         // arrives later at the listener, not here.
         this.firestore.collection("mapLocationCache").get().addOnCompleteListener(new TaskListener(10, countryIds, this));
      } catch (Exception e) {
         // Failures are ignored.
      }

   }

   /** AllCountry lists no country (TrendsListener kind 0): the spinner goes and the no-data card shows. */
   public final void noCountries(Task task) {
      // The task can complete after onDestroyView has cleared the binding; the early return
      // handles that case.
      if (this.binding == null) return;
      this.binding.loadingBar.setVisibility(View.GONE);
      this.binding.noDataView.setVisibility(View.VISIBLE);
   }

   /** A re-aggregated country was written (RatingUpdater): drop the sums, read its cache document again and show it. */
   public final void onLocationCacheUpdated(Map map, Trends trends, Ref.ObjectRef countryRef, TrendsRowBinding view) {
      // The map is cleared before the read starts, so it stays empty even if the read fails.
      map.clear();
      // countryRef.element is cast to String and used as the document ID; an element that is not a
      // String throws ClassCastException.
      trends.firestore.collection("mapLocationCache").document((String) countryRef.element).get().addOnCompleteListener(task -> {
         // isAdded is checked because requireActivity throws IllegalStateException once the
         // fragment is detached; a failed read ends here with no UI update.
         if (task.isSuccessful() && trends.isAdded()) trends.requireActivity().runOnUiThread(new RatingsTask(view, task, trends, 9));
      });
   }

   public final void addCountries(ArrayList names) {
      Iterator iterator = names.iterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

      while(iterator.hasNext()) {
         // Each name adds one entry with all ten values zero; a repeated name is added twice, and
         // a null name fails the checkNotNull.
         String name = (String)iterator.next();
         ArrayList countryList = this.countries;
         Intrinsics.checkNotNull(name);
         countryList.add(new TrendsModelCountries(name, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
         // The UI task and the adapter update run once per name, so n names cause n diffs, each
         // comparing the adapter's items with the list grown by one entry. countries is not
         // cleared first, so a second call appends to the first.
         this.requireActivity().runOnUiThread(new TrendsUiTask(this, 0));
         TrendsAdapter adapter = (TrendsAdapter)this.adapterHolder.getValue();
         ArrayList adapterItems = adapter.items;
         DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new FollowCityDiffCallback(adapterItems, countryList, 1));
         adapterItems.clear();
         adapterItems.addAll(countryList);
         diff.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
      }

   }

   // Returns the accumulated count and the ratio of the given counts to it, then resets all counters.
   public final ArrayList takeTotals(long ones, long twos, long threes, long fours, long fives) {
      // accumulated is the count total built up by accumulate, while total counts only this call's
      // arguments. For example, counters 2,0,1,0,1 give accumulated 4, arguments 1,0,0,0,1 give
      // total 2, and the result is [4.0, 0.5].
      long accumulated = this.count1 + this.count2 + this.count3 + this.count4 + this.count5;
      long total = ones + twos + threes + fours + fives;
      double ratio;
      // The guard turns 0/0 into 0.0 instead of NaN; a positive total over an accumulated 0 still
      // produces Infinity under double division.
      if (total == 0L && accumulated == 0L) {
         ratio = 0.0;
      } else {
         ratio = (double)total / (double)accumulated;
      }

      // All ten fields are reset, including the weighted sums this method does not read, so the
      // next accumulate starts from zero.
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
      // The result order is [accumulated, ratio].
      Double[] result = new Double[]{(double)accumulated, ratio};
      return CollectionsKt.arrayListOf(result);
   }

   // Adds the counts for the values 1 to 5 and returns their total and weighted average.
   public final ArrayList accumulate(long ones, long twos, long threes, long fours, long fives) {
      // The fields grow across calls, but the returned pair is computed from this call's arguments
      // only.
      this.count1 += ones;
      // For the value 1, value times count equals the count itself.
      this.weighted1 += ones;
      this.count2 += twos;
      this.weighted2 += 2L * twos;
      this.count3 += threes;
      this.weighted3 += 3L * threes;
      this.count4 += fours;
      this.weighted4 += 4L * fours;
      this.count5 += fives;
      this.weighted5 += 5L * fives;
      long total = ones + twos + threes + fours + fives;
      // For example, arguments 0,1,0,3,1 give total 5 and weighted 2 + 12 + 5 = 19, so the result
      // is [5.0, 3.8].
      long weighted = ones + 2L * twos + 3L * threes + 4L * fours + 5L * fives;
      double average;
      // The guard returns 0.0 for an all-zero call instead of 0/0, which would be NaN.
      if (weighted == 0L && total == 0L) {
         average = 0.0;
      } else {
         average = (double)weighted / (double)total;
      }

      Double[] result = new Double[]{(double)total, average};
      return CollectionsKt.arrayListOf(result);
   }
}
