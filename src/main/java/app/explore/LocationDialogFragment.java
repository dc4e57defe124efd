package app.explore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.binding.screens.ScreenLayoutBinding;
import kotlin.jvm.internal.Ref;

/**
 * The "share your data" survey dialog. Its arguments name the place: LocationCountry,
 * LocationAdminarea ("C,A"), LocationSubAdminarea and LocationClick ("C,A/S"). Ten star questions (RatingChangeListener)
 * and an optional comment; the action button (CitySurveyClickListener) steps through them and then saves through
 * SaveDataTask → UpdateCallback → ShardWriter into mapLocationData/C/"C,A"/S.
 */
public class LocationDialogFragment extends DialogFragment {
    public ScreenLayoutBinding binding;
    private FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public DocumentReference docRef;
    public Executor executor = Executors.newCachedThreadPool();
    // The LocationClick argument
    public String location = "";
    public String comment = "", username = "", userId, email, language;
    // userPrefs = the signed-in user's uid file (as ExploreFragment.userPrefs); guestPrefs = "UserSharedData" (guest list)
    public SharedPreferences userPrefs, guestPrefs;
    public Set<String> userLocations, guestLocations;
    // Answer points per level 1..5 (CitySurveyClickListener adds them up)
    public int pointsOne, pointsTwo, pointsThree, pointsFour, pointsFive;

    public FirebaseAuth getAuth() { return auth; }

    /** Level n adds n points per answer: [0] the average level of the answers (0 without any), [1] their number. */
    public static List<Number> buildRatingList(Number r1, Number r2, Number r3, Number r4, Number r5) {
        double points = r1.doubleValue() + r2.doubleValue() + r3.doubleValue() + r4.doubleValue() + r5.doubleValue();
        double answers = r1.doubleValue() + r2.doubleValue() / 2 + r3.doubleValue() / 3 + r4.doubleValue() / 4 + r5.doubleValue() / 5;
        return new ArrayList<>(Arrays.asList(answers == 0 ? 0.0 : points / answers, answers));
    }

    /** Runs the shard write of the answers (ShardWriter kind 0) off the main thread. */
    public void writeDocument(DocumentReference ref, java.util.Map data) {
        executor.execute(new ShardWriter(ref, this, data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        docRef = firestore.collection("mapLocationData").document(args.getString("LocationCountry", ""))
                .collection(args.getString("LocationAdminarea", "")).document(args.getString("LocationSubAdminarea", ""));
        location = args.getString("LocationClick", "");
        Context context = requireContext();
        language = context.getSharedPreferences("lq_appsettings", Context.MODE_PRIVATE).getString("Language", "en");
        guestPrefs = context.getSharedPreferences("UserSharedData", Context.MODE_PRIVATE);
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            userId = user.getUid();
            email = user.getEmail();
            userPrefs = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
            username = userPrefs.getString("Firstname", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_dialog, container, false);
        binding = ScreenLayoutBinding.bind(view);
        Ref.IntRef questionIndex = new Ref.IntRef();
        Ref.IntRef progressValue = new Ref.IntRef();
        Ref.ObjectRef<java.util.Map<String, Object>> answers = new Ref.ObjectRef<>();
        answers.element = new HashMap<>();
        Ref.ObjectRef<String> subAdminArea = new Ref.ObjectRef<>();
        subAdminArea.element = requireArguments().getString("LocationSubAdminarea", "");
        Ref.ObjectRef<String>[] data = new Ref.ObjectRef[10];
        for (int i = 0; i < 10; i++) {
            data[i] = new Ref.ObjectRef<>();
            data[i].element = "";
        }
        // The first question is drawn here as CitySurveyClickListener draws the later ones
        binding.usershareDataToptitle.setText(R.string.toptitle_economic_city);
        String question = getString(R.string.explore_economic_city_questions);
        binding.usershareDataSubtitle.setText("en".equals(language)
                ? question + " " + subAdminArea.element + " " + getString(R.string.explore_district) + " ?"
                : subAdminArea.element + " " + question);
        binding.usershareDataSeekbarText.setText(R.string.youAreChoise);
        ((RatingBar) binding.overlayView).setOnRatingBarChangeListener(new RatingChangeListener(this, questionIndex,
                data[0], data[1], data[2], data[3], data[4], data[5], data[6], data[7], data[8], data[9]));
        binding.actionButton.setOnClickListener(new CitySurveyClickListener(questionIndex, this, answers, progressValue,
                subAdminArea, data[0], data[1], data[2], data[3], data[4], data[5], data[6], data[7], data[8], data[9], view));
        return view;
    }
}
