package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;
import com.welbetec.lifequality.ui.Follow.FollowFragment;
import com.welbetec.lifequality.ui.Trends.Trends;
import com.welbetec.ui.account_other.Profile_Update;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;


/**
 * Listener for navigation button clicks.
 * This listener performs navigation actions using the navigation controller based on the 'action' parameter.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the destination. 0 through 8 each map to one navigation action, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int action;

    public NavigationClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every branch passes an empty Bundle and null options, so no destination receives
        // arguments from this listener.
        switch (action) {
            case 0:
                // Create a new Bundle object named navArgs
                Bundle navArgs = new Bundle();

                int key0001 = Account_Open_Manager.ZERO;

                int actionId = R.id.action_account_Open_Manager_to_notificationFragment;

                // Navigate to the specified fragment
                Intrinsics.checkNotNull(view);
                // The action ids are named from the account screen, so cases 0 to 4 expect that
                // screen to be the current one.
                Navigation.findNavController(view).navigate(actionId, navArgs, null);

                break;
            case 1:
                // Create a new Bundle object named navArgs
                Bundle navArgs1 = new Bundle();

                int key0002 = Account_Open_Manager.ZERO;

                int actionId1 = R.id.action_account_Open_Manager_to_whatsNew;

                // Navigate to the specified fragment
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(actionId1, navArgs1, null);
                break;
            case 2:
                // Create a new Bundle object named navArgs
                Bundle navArgs2 = new Bundle();

                int key2 = Account_Open_Manager.ZERO;

                int actionId2 = R.id.action_account_Open_Manager_to_settings_Language;

                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(actionId2, navArgs2, null);

                break;
            case 3:
                // Create a new Bundle object named navArgs
                Bundle navArgs3 = new Bundle();

                int key3 = Account_Open_Manager.ZERO;

                int actionId3 = R.id.action_account_Open_Manager_to_askedQuestionsFragment;

                //Navigate to the specified question fragment
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(actionId3, navArgs3, null);
                break;
            case 4:
                // Create a new Bundle object named navArgs
                Bundle navArgs4 = new Bundle();

                int key4 = Account_Open_Manager.ZERO;

                int actionId4 = R.id.action_account_Open_Manager_to_feedback;

                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(actionId4, navArgs4, null);

                break;
            // Cases 5 to 7 move between the follow, explore and trends screens rather than leaving
            // the account screen.
            case 5: {
                // Navigate to the fragment with the ID R.id.action_followLocation_to_exploreLocation
                int key5 = FollowFragment.defaultId;

                int actionId5 = R.id.action_followLocation_to_exploreLocation;

                Intrinsics.checkNotNull(view);
                Bundle navArgs5 = new Bundle();
                Navigation.findNavController(view).navigate(actionId5, navArgs5, null);
            }
            break;
            case 6:
                // Create a new Bundle object named navArgs
                Bundle navArgs7 = new Bundle();

                int actionId7 = R.id.action_exploreLocation_to_trendsLocation;

                // Navigate to the Trends
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(actionId7, navArgs7, null);

                break;
            case 7:
                // Navigate to the fragment with the ID R.id.action_trendsLocation_to_exploreLocation
                int key8 = Trends.defaultId;

                int actionId8 = R.id.action_trendsLocation_to_exploreLocation;

                Bundle navArgs8 = new Bundle();
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(actionId8, navArgs8, null);
                break;
            // Case 8 and the default branch both start from the profile update screen.
            case 8:
                //Navigate to the fragment with the ID R.id.action_profile_Update_to_reset_Password_Account
                int key9 = Profile_Update.defaultId;
                int actionId9 = R.id.action_profile_Update_to_reset_Password_Account;
                Intrinsics.checkNotNull(view);
                Bundle navArgs9 = new Bundle();
                Navigation.findNavController(view).navigate(actionId9, navArgs9, null);
                break;
            // Reached for any action outside 0 to 8, not only for 9.
            default:
                //Navigate to the fragment with the ID R.id.action_profile_Update_to_my_Pins
                int key10 = Profile_Update.defaultId;
                int actionId10 = R.id.action_profile_Update_to_my_Pins;
                Intrinsics.checkNotNull(view);
                Bundle navArgs10 = new Bundle();
                Navigation.findNavController(view).navigate(actionId10, navArgs10, null);
                break;
        }
    }
}
