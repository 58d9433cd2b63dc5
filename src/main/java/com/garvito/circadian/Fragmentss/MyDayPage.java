package com.garvito.circadian.Fragmentss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.MyDayAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.ExerciseSection;
import com.garvito.circadian.Fragmentss.DashboardSection.LightDarkSection;
import com.garvito.circadian.Fragmentss.DashboardSection.PeakCognitionSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.Fragmentss.DashboardSection.UvaUvbSection;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.Interface_.MyDayPageInterface;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.MyDay;

import java.util.List;

/**
 * The "My Day" tab: today's reminders from DatabaseHelper in a list through MyDayAdapter, with the
 * review card last until it is tapped, the day-tour overlay, and a tap on a row opens its dashboard
 * section.
 */
public class MyDayPage extends BaseFragment implements MyDayPageInterface, FindTotalCounts {

    /**
     * The day-tour overlay of the page shown last; DashboardPage.onBackPressed hides it.
     */
    public static View tutorialPage;

    private View tutorial;
    private SessionManagerSharedPref sharedPref;

    /**
     * The depth goes under the key BaseFragment reads into mInt.
     */
    public static MyDayPage newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);
        MyDayPage fragment = new MyDayPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_day, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPref = SessionManagerSharedPref.getInstance();
        // "myday" tells DashboardPage that the My Day tab shows its root page
        sharedPref.setWhichPageOpenMyDay(getContext(), "myday");
        // These are static views of DashboardPage; only the My Day one is shown while this page is
        // up.
        DashboardPage.myday_View.setVisibility(View.VISIBLE);
        DashboardPage.dashboard_View.setVisibility(View.GONE);
        DashboardPage.learn_View.setVisibility(View.GONE);

        // Rows are ordered by their time of day, so the list reads as today's schedule
        DatabaseHelper db = new DatabaseHelper(getContext());
        List<MyDay> rows = db.getAllNotes();
        // rows must be a list that accepts add(), because the review card is appended to it below.
        db.close();
        // Until it is tapped, MyDayAdapter draws a "reviewlayout" row as the review card, last
        if (!sharedPref.getreviewClickDone(getContext())) {
            MyDay review = new MyDay();
            review.setSelectedRhythmName("reviewlayout");
            rows.add(review);
        }
        RecyclerView recycler = view.findViewById(R.id.my_day_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new MyDayAdapter(recycler, rows, getContext(), this, this));

        // The day tour from the settings page sets the flag; a tap on the overlay ends the tour
        tutorial = view.findViewById(R.id.my_day_tutorial);
        tutorialPage = tutorial;
        tutorial.setVisibility(sharedPref.getcalledMyDayTutorial(getContext()) ? View.VISIBLE : View.GONE);
        tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPref.setcalledMyDayTutorial(getContext(), false);
                tutorial.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The static field is cleared only while it still points at this page's overlay. A newer
        // page may already have replaced it.
        if (tutorialPage == tutorial) {
            tutorialPage = null;
        }
        super.onDestroyView();
    }

    @Override
    public void myclicks(int position) {
        // The row click needs nothing here; mydaySideClicks opens the section.
    }

    /**
     * MyDayAdapter passes the row's rhythm type as imgURL and its "notification"/"alarm" type as
     * backIMGURL. The section is opened with the arguments DashBoardFragment gives it.
     */
    @Override
    public void mydaySideClicks(String title, int imgId, int back, String classType, String imgURL, String backIMGURL, int fragNum) {
        Bundle args = new Bundle();
        // setArguments() below replaces the bundle the section's newInstance() set, so the depth
        // is put in again here, one deeper than this page.
        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        // Anything but "alarm" in any case, null included, counts as a notification.
        args.putString("selectedType", "alarm".equalsIgnoreCase(backIMGURL) ? "alarmSelected" : "notificationSelected");
        Fragment section;
        // The match ignores case, and a null type becomes "", which opens nothing.
        String type = imgURL == null ? "" : imgURL.toLowerCase();
        switch (type) {
            case "light / dark":
                args.putString("selectedActualRhythmName", "Light / dark");
                args.putInt("mainID", 44);
                section = LightDarkSection.newInstance(mInt + 1);
                break;
            case "uva and uvb":
            // A bare "uvb" also opens the UVA and UVB section.
            case "uvb":
                args.putString("selectedActualRhythmName", "UVA and UVB");
                args.putInt("mainID", 45);
                section = UvaUvbSection.newInstance(mInt + 1);
                break;
            case "eat / fast":
                args.putString("selectedActualRhythmName", "eat / fast");
                args.putInt("mainID", 46);
                section = EatSection.newInstance(mInt + 1);
                break;
            case "sleep":
                args.putString("selectedActualRhythmName", "sleep");
                args.putInt("mainID", 47);
                // Only the sleep section gets a selectionID.
                args.putInt("selectionID", 545);
                section = SleepSection.newInstance(mInt + 1);
                break;
            case "exercise":
                args.putString("selectedActualRhythmName", "exercise");
                args.putInt("mainID", 48);
                section = ExerciseSection.newInstance(mInt + 1);
                break;
            case "peak cognition":
                args.putString("selectedActualRhythmName", "peak cognition");
                args.putInt("mainID", 49);
                section = PeakCognitionSection.newInstance(mInt + 1);
                break;
            default:
                // Unknown rhythm types open no section.
                return;
        }
        section.setArguments(args);
        // This requires a host that implements FragmentNavigation; otherwise mFragmentNavigation
        // is null.
        mFragmentNavigation.pushFragment(section);
    }
}
