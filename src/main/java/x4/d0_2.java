package x4;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbetec.lifequality.R;

/** Finds the NavController of MainActivity's navigation host. */
public final class d0_2 {
    private d0_2() {
    }

    public static NavController l(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getNavController();
    }
}
