package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.welbetec.lifequality.R;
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
                // Create a new Bundle object named notificationsArgs
                Bundle notificationsArgs = new Bundle();

                int notificationsAction = R.id.action_account_Open_Manager_to_notificationFragment;

                // Navigate to the specified fragment
                Intrinsics.checkNotNull(view);
                // The action ids are named from the account screen, so cases 0 to 4 expect that
                // screen to be the current one.
                Navigation.findNavController(view).navigate(notificationsAction, notificationsArgs, null);

                break;
            case 1:
                // Create a new Bundle object named whatsNewArgs
                Bundle whatsNewArgs = new Bundle();

                int whatsNewAction = R.id.action_account_Open_Manager_to_whatsNew;

                // Navigate to the specified fragment
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(whatsNewAction, whatsNewArgs, null);
                break;
            case 2:
                // Create a new Bundle object named languageArgs
                Bundle languageArgs = new Bundle();

                int languageAction = R.id.action_account_Open_Manager_to_settings_Language;

                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(languageAction, languageArgs, null);

                break;
            case 3:
                // Create a new Bundle object named questionsArgs
                Bundle questionsArgs = new Bundle();

                int questionsAction = R.id.action_account_Open_Manager_to_askedQuestionsFragment;

                //Navigate to the specified question fragment
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(questionsAction, questionsArgs, null);
                break;
            case 4:
                // Create a new Bundle object named feedbackArgs
                Bundle feedbackArgs = new Bundle();

                int feedbackAction = R.id.action_account_Open_Manager_to_feedback;

                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(feedbackAction, feedbackArgs, null);

                break;
            // Cases 5 to 7 move between the follow, explore and trends screens rather than leaving
            // the account screen.
            case 5: {
                // Navigate to the fragment with the ID R.id.action_followLocation_to_exploreLocation
                int exploreAction = R.id.action_followLocation_to_exploreLocation;

                Intrinsics.checkNotNull(view);
                Bundle exploreArgs = new Bundle();
                Navigation.findNavController(view).navigate(exploreAction, exploreArgs, null);
            }
            break;
            case 6:
                // Create a new Bundle object named trendsArgs
                Bundle trendsArgs = new Bundle();

                int trendsAction = R.id.action_exploreLocation_to_trendsLocation;

                // Navigate to the Trends
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(trendsAction, trendsArgs, null);

                break;
            case 7:
                // Navigate to the fragment with the ID R.id.action_trendsLocation_to_exploreLocation
                int exploreFromTrendsAction = R.id.action_trendsLocation_to_exploreLocation;

                Bundle exploreFromTrendsArgs = new Bundle();
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(exploreFromTrendsAction, exploreFromTrendsArgs, null);
                break;
            // Case 8 and the default branch both start from the profile update screen.
            case 8:
                //Navigate to the fragment with the ID R.id.action_profile_Update_to_reset_Password_Account
                int resetPasswordAction = R.id.action_profile_Update_to_reset_Password_Account;
                Intrinsics.checkNotNull(view);
                Bundle resetPasswordArgs = new Bundle();
                Navigation.findNavController(view).navigate(resetPasswordAction, resetPasswordArgs, null);
                break;
            // Reached for any action outside 0 to 8, not only for 9.
            default:
                //Navigate to the fragment with the ID R.id.action_profile_Update_to_my_Pins
                int myPinsAction = R.id.action_profile_Update_to_my_Pins;
                Intrinsics.checkNotNull(view);
                Bundle myPinsArgs = new Bundle();
                Navigation.findNavController(view).navigate(myPinsAction, myPinsArgs, null);
                break;
        }
    }
}
