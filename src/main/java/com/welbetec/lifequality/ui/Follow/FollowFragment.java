/*
 * Shows the signed-in user's followed places, or a sign-in prompt when nobody is signed in, using
 * Firebase Authentication and Firestore. The constructor registers the result launcher and
 * prepares a lazy adapter. onCreate fetches the Firebase singletons, onCreateView inflates the
 * layout and builds the binding, and onViewCreated picks a branch based on the current user.
 * Android calls these in that order, so the auth and firestore fields and the binding are set
 * before onViewCreated reads them. In the signed-in branch the user's document in the users
 * collection is read asynchronously, and its result goes to a FollowListener, the same listener
 * type that receives the launcher's result.
 */
package com.welbetec.lifequality.ui.Follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.R;

import java.util.ArrayList;

import app.binding.screens.ScreenLayoutBinding;
import app.explore.ExploreAction;
import app.follow.FollowCityAdapter;
import app.follow.FollowCityAdapterFactory;
import app.follow.FollowClickListener;
import app.follow.FollowListener;
import app.ui.listeners.NavigationClickListener;
import app.follow.FollowUiTask;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class FollowFragment extends Fragment {
   /**
    * Created empty here and not read or written again within this class.
    */
   public final ArrayList followedPlaces;
   /**
    * The factory builds the adapter on the first getValue call, which in this class happens only
    * in the signed-in branch of onViewCreated, so the signed-out branch here does not create it.
    */
   public final Lazy<FollowCityAdapter> adapterHolder;
   /**
    * Assigned in onCreateView and read through getBinding, which throws if it is still unset.
    */
   public ScreenLayoutBinding binding;
   /**
    * Set in onCreate; each use in onViewCreated checks it first and throws
    * UninitializedPropertyAccessException naming the field if onCreate has not run.
    */
   public FirebaseAuth auth;
   public FirebaseFirestore firestore;
   public Object saved;
   public final ActivityResultLauncher loginLauncher;

   public FollowFragment() {
      this.adapterHolder = LazyKt.lazy(FollowCityAdapterFactory.INSTANCE);
      this.followedPlaces = new ArrayList();
      // The AndroidX rule requires result launchers to be registered before the fragment is
      // created, which this constructor satisfies; registering later, for example inside a click
      // handler, throws IllegalStateException.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FollowListener(this));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.loginLauncher = launcher;
   }

   /**
    * Returns the binding, or throws UninitializedPropertyAccessException naming binding, for
    * example when called before onCreateView has assigned it.
    */
   public final ScreenLayoutBinding getBinding() {
      ScreenLayoutBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         // The helper call above already throws, so this statement only ends the branch for Java's
         // flow checks.
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Both singletons are stored here rather than in the constructor, and onViewCreated depends
      // on this having run first.
      FirebaseAuth authInstance = FirebaseAuth.getInstance();
      Intrinsics.checkNotNullExpressionValue(authInstance, "getInstance(...)");
      this.auth = authInstance;
      FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
      Intrinsics.checkNotNullExpressionValue(firestoreInstance, "getInstance(...)");
      this.firestore = firestoreInstance;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_follow, container, false);
      // missingId always holds the ID about to be looked up, so when any lookup returns null the
      // fall-through to the end reports that exact view.
      int missingId = R.id.followGetStarted;
      MaterialButton getStartedButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.followGetStarted);
      if (getStartedButton != null) {
         missingId = R.id.followLoadingPrg;
         ProgressBar loadingBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.followLoadingPrg);
         if (loadingBar != null) {
            missingId = R.id.followLocationTxt;
            MaterialTextView locationText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.followLocationTxt);
            if (locationText != null) {
               missingId = R.id.follow_login;
               MaterialButton loginButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.follow_login);
               if (loginButton != null) {
                  missingId = R.id.followLoginCardview;
                  MaterialCardView loginCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.followLoginCardview);
                  if (loginCard != null) {
                     missingId = R.id.followNoDataDesc;
                     MaterialTextView noDataDesc = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.followNoDataDesc);
                     if (noDataDesc != null) {
                        missingId = R.id.followNoDataView;
                        MaterialCardView noDataView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.followNoDataView);
                        if (noDataView != null) {
                           missingId = R.id.followNoDatasaveBtn;
                           MaterialButton noDataSaveButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.followNoDatasaveBtn);
                           if (noDataSaveButton != null) {
                              missingId = R.id.followRecyclerview;
                              RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.followRecyclerview);
                              if (recyclerView != null) {
                                 missingId = R.id.followSavedView;
                                 MaterialTextView savedView = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.followSavedView);
                                 if (savedView != null) {
                                    missingId = R.id.followSubscriberCardview;
                                    MaterialCardView subscriberCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.followSubscriberCardview);
                                    if (subscriberCard != null) {
                                       missingId = R.id.follow_view_gone;
                                       // This view must exist, but it is not kept in the binding.
                                       if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.follow_view_gone) != null) {
                                          missingId = R.id.recyclerviewScroolviewFollow;
                                          NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.recyclerviewScroolviewFollow);
                                          if (scrollView != null) {
                                             // The cast requires the top element of
                                             // fragment_follow to be a LinearLayout; any other
                                             // root type throws ClassCastException here.
                                             this.binding = new ScreenLayoutBinding((LinearLayout)view, getStartedButton, loadingBar, locationText, loginButton, loginCard, noDataDesc, noDataView, noDataSaveButton, recyclerView, savedView, subscriberCard, scrollView);
                                             LinearLayout root = this.getBinding().rootLayout;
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

      // getResourceName returns the full package:type/entry name, so a missing loading bar is
      // reported as ending in id/followLoadingPrg.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FirebaseAuth currentAuth = this.auth;
      if (currentAuth == null) {
         Intrinsics.throwUninitializedPropertyAccessException("auth");
         throw null;
      }

      // A missing user and a null UID both count as signed out and lead to the else branch.
      FirebaseUser user = currentAuth.getCurrentUser();
      String uid;
      if (user != null) {
         uid = user.getUid();
      } else {
         uid = null;
      }

      if (uid != null) {
         this.getBinding().contentContainer.setVisibility(View.GONE);
         this.getBinding().overlayView.setVisibility(View.GONE);
         ((RecyclerView)this.getBinding().footerContainer).setLayoutManager(new LinearLayoutManager(this.requireContext()));
         RecyclerView recyclerView = (RecyclerView)this.getBinding().footerContainer;
         // The two getValue calls on holder return the same adapter instance, because a kotlin
         // Lazy creates its value once and then keeps it.
         Lazy holder = this.adapterHolder;
         recyclerView.setAdapter((FollowCityAdapter)holder.getValue());
         FirebaseFirestore store = this.firestore;
         if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firestore");
            throw null;
         }

         // The UID is the document ID. auth is read a second time here, so if the user signed out
         // between the two reads, the checkNotNull below throws NullPointerException.
         CollectionReference users = store.collection("users");
         FirebaseAuth authAgain = this.auth;
         if (authAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
         }

         FirebaseUser currentUser = authAgain.getCurrentUser();
         String currentUid;
         if (currentUser != null) {
            currentUid = currentUser.getUid();
         } else {
            currentUid = null;
         }

         Intrinsics.checkNotNull(currentUid);
         // Task completion listeners added without an executor run on the main thread, which is
         // busy with this method, so the adapter callback and click listener set just after are in
         // place before the listener runs.
         users.document(currentUid).get().addOnCompleteListener(new FollowListener(this));
         ((FollowCityAdapter)holder.getValue()).callback = new ExploreAction(this, 2);
         ((MaterialButton)this.getBinding().footerText).setOnClickListener(new NavigationClickListener(5));
      } else {
         // onViewCreated already runs on the UI thread, so runOnUiThread executes the task
         // immediately instead of posting it.
         this.requireActivity().runOnUiThread(new FollowUiTask(this));
         ((MaterialButton)this.getBinding().subtitleText).setOnClickListener(new FollowClickListener(this, 0));
      }
   }
}
