/*
 * Renders learn-section topics as rounded rows and routes taps on them. A row whose name equals
 * "review circadian", ignoring case, becomes a review prompt. Tapping it opens the app's store
 * listing, records review state in SessionManagerSharedPref and removes that row. Every other row
 * loads its image with Glide and takes its text colour, stroke colour and lock icon from its name.
 * A nonzero subscription number clears the lock. Tapping such a row switches DashboardPage's
 * static tab views to the learn tab and passes the row's id, name, item, whether it has
 * subcategories and its lock flag to LearnSecInterface.
 */
package com.garvito.circadian.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.Interface_.LearnSecInterface;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class RhythmsSelectionLearnAdapter extends RecyclerView.Adapter<RhythmsSelectionLearnAdapter.rhythmHolder>{

    /**
     * Held by reference; the review row's click removes an entry from this same list, so the
     * caller's list shrinks too.
     */
    List<RhythmSelectionContentDetail> rhythmsSelectionList;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    /**
     * Replaced with a new drawable on every bind, so each row keeps the instance it was given even
     * after later binds reassign this field.
     */
    GradientDrawable gd;
    public static String StringB;
    Context context;
    private FragmentHandler fragmentHandler = new FragmentHandler();
    LearnSecInterface learnSecInterface;
    FindTotalCounts findTotalCounts;
    private SessionManagerSharedPref sharedPref;
    /**
     * Scratch lock flag: 1 means the row is shown locked and 0 means unlocked. Every bind of a
     * non-review row overwrites it, which is why the click handler reads a per-row copy instead of
     * this field.
     */
    int isSelected = 0;

    public RhythmsSelectionLearnAdapter(Context context, List<RhythmSelectionContentDetail> rhythmsSelectionList, FindTotalCounts findTotalCounts, LearnSecInterface learnSecInterface) {
        this.findTotalCounts = findTotalCounts;
        this.context = context;
        this.rhythmsSelectionList = rhythmsSelectionList;
        this.learnSecInterface = learnSecInterface;
        fragmentHandler = new FragmentHandler();
        // The shared-preferences helper is obtained once and reused by every bind and click below.
        sharedPref = SessionManagerSharedPref.getInstance();
    }

    @NonNull
    @Override
    public rhythmHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rhythm_data_learn_row, parent, false);
        return new rhythmHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull rhythmHolder holder, final int position) {

        final RhythmSelectionContentDetail rhythmsSelection = rhythmsSelectionList.get(position);
        // A fresh drawable per bind keeps a recycled row from carrying over the previous row's
        // stroke or fill.
        gd = new GradientDrawable();
        gd.setCornerRadius(40);

        // The review row is filled with a solid colour and has no stroke. It hides the topic image
        // and the lock and shows the star layout instead.
        if(rhythmsSelection.getName().equalsIgnoreCase("review circadian")){
            gd.setColor(context.getResources().getColor(R.color.light_dark));
            holder.review_star.setVisibility(View.VISIBLE);
            holder.rhythmColormain.setVisibility(View.INVISIBLE);
            holder.rhythmTxt.setText(rhythmsSelection.getName());
            holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.main_back));
            holder.lockedScreen.setVisibility(View.GONE);
            holder.mainLayout.setBackground(gd);

            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The market scheme opens the store app directly. The flags keep the store out
                    // of this app's back stack and let it open as a separate document task.
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        context.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }

                    sharedPref.setreviewClickDone(context, true);

                    // The review time is stamped only while getTiming is 0. The calendar uses the
                    // stored time zone ID when one is saved and the device default otherwise, and
                    // the current millis are saved with the review flag.
                    if(sharedPref.getTiming(context)==0){
                        Calendar calendar = Calendar.getInstance();
                        if (!"".equals(sharedPref.getCurrentTimeZoneID(context))){
                            calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(context)));
                        }
                        sharedPref.setReviewValue(context, true, calendar.getTimeInMillis());
                    }
                    sharedPref.setReviewValue2(context, false);
                    // The row is removed using the position captured at bind time. A full refresh
                    // then rebinds every row, so the rows after it move up one position.
                    rhythmsSelectionList.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {

            holder.review_star.setVisibility(View.GONE);
            holder.rhythmColormain.setVisibility(View.VISIBLE);
            // The image is requested at 100 by 100 pixels, so large source images are scaled down
            // before display.
            Glide.with(context)
                    .load(rhythmsSelection.getImageUrl())
                    .apply(new RequestOptions().override(100, 100))
                    .into(holder.rhythmColormain);

            holder.rhythmTxt.setText(rhythmsSelection.getName());

            // Both spellings, "Light / Dark" and "Light/Dark", go to the else branch below, which
            // uses the light_dark colour and shows no lock.
            if (!holder.rhythmTxt.getText().toString().equalsIgnoreCase("Light / Dark") && !holder.rhythmTxt.getText().toString().equalsIgnoreCase("Light/Dark")) {
                // UVA and UVB, exercise and Peak Cognition are locked, each with its own lock icon
                // and colour; Sleep and Eat/Fast use their own colours and stay unlocked.
                if (holder.rhythmTxt.getText().toString().equalsIgnoreCase("UVA and UVB")) {
                    holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.uvb_));

                    gd.setStroke(5, context.getResources().getColor(R.color.uvb_));

                    holder.lockedScreen.setVisibility(View.VISIBLE);
                    holder.lockedScreen.setImageDrawable(context.getResources().getDrawable(R.drawable.lock_uv));
                    isSelected = 1;

                } else if (holder.rhythmTxt.getText().toString().equalsIgnoreCase("Sleep")) {
                    holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.sleep));

                    gd.setStroke(5, context.getResources().getColor(R.color.sleep));

                    holder.lockedScreen.setVisibility(View.GONE);
                    isSelected = 0;

                } else if (holder.rhythmTxt.getText().toString().equalsIgnoreCase("Eat/Fast")) {
                    holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.eat_fast));

                    gd.setStroke(5, context.getResources().getColor(R.color.eat_fast));

                    holder.lockedScreen.setVisibility(View.GONE);
                    isSelected = 0;
                } else if (holder.rhythmTxt.getText().toString().equalsIgnoreCase("exercise")) {
                    holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.exercise));

                    gd.setStroke(5, context.getResources().getColor(R.color.exercise));

                    holder.lockedScreen.setVisibility(View.VISIBLE);
                    holder.lockedScreen.setImageDrawable(context.getResources().getDrawable(R.drawable.lock_exercise));
                    isSelected = 1;
                } else if (holder.rhythmTxt.getText().toString().equalsIgnoreCase("Peak Cognition")) {
                    holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.peak_cog));

                    gd.setStroke(5, context.getResources().getColor(R.color.peak_cog));

                    holder.lockedScreen.setVisibility(View.VISIBLE);
                    holder.lockedScreen.setImageDrawable(context.getResources().getDrawable(R.drawable.lock_peak_cognition));
                    isSelected = 1;
                } else {
                    holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.wh_txt_color));

                    gd.setStroke(5, context.getResources().getColor(R.color.wh_txt_color));
                    // That case needs both conditions. For example, a name containing "circadian
                    // rhythms" with id 42 is unlocked, while the same name with id 7 is locked.
                    // The contains check is case-sensitive.
                    if (holder.rhythmTxt.getText().toString().contains("circadian rhythms") && rhythmsSelection.getId() == 42) {
                        holder.lockedScreen.setVisibility(View.GONE);
                        isSelected = 0;
                    } else {
                        holder.lockedScreen.setVisibility(View.VISIBLE);
                        holder.lockedScreen.setImageDrawable(context.getResources().getDrawable(R.drawable.lock_white));
                        isSelected = 1;
                    }
                }
            }else {
                holder.rhythmTxt.setTextColor(context.getResources().getColor(R.color.light_dark));

                gd.setStroke(5, context.getResources().getColor(R.color.light_dark));
                holder.lockedScreen.setVisibility(View.GONE);
                isSelected = 0;
            }
            // A nonzero subscription number overrides the name rules above, so every topic row
            // shows unlocked.
            if(sharedPref.getSubScriptionNumber(context)!=0){
                holder.lockedScreen.setVisibility(View.GONE);
                isSelected = 0;
            }
            holder.mainLayout.setBackground(gd);
            // lock state of this row, used when it is clicked
            final int rowSelected = isSelected;

            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The learn-state preferences are written before the tab switch, so code
                    // reading them after this click sees the row as clicked.
                    sharedPref.setisLearnBlank(context, false);
                    sharedPref.setisLearnBlankClick(context, "learnclicked");
                    findTotalCounts.myclicks(1);

                    // These static DashboardPage views must already be set when a row is tapped,
                    // because the handler uses them directly to show only the learn tab and
                    // highlight its label.
                    DashboardPage.myday_View.setVisibility(View.GONE);
                    DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
                    DashboardPage.learn_View.setVisibility(View.VISIBLE);

                    DashboardPage.myday.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                    DashboardPage.dashboard.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                    DashboardPage.learn.setTextColor(context.getResources().getColor(R.color.txt_clr));
                    // The id is stored as a string and overwrites any previously saved learn id.
                    sharedPref.setLearnID(context, String.valueOf(rhythmsSelection.getId()));
                    Log.e("issseled_175", "" + rowSelected);
                    // A null or empty subcategory list is reported as false; any non-empty list is
                    // reported as true, with the same id, name and lock flag in both cases.
                    if(rhythmsSelection.getSubCategory() == null || rhythmsSelection.getSubCategory().size()==0){
                        learnSecInterface.learnClicks(rhythmsSelection.getId(), rhythmsSelection.getName(), rhythmsSelection, false, rowSelected);
                    }else {
                        learnSecInterface.learnClicks(rhythmsSelection.getId(), rhythmsSelection.getName(), rhythmsSelection, true, rowSelected);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rhythmsSelectionList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binds only set their content.
     */
    public class rhythmHolder extends RecyclerView.ViewHolder{

        private RelativeLayout review_star;
        private ImageView rhythmColor, rhythmColormain;
        private ImageView lockedScreen;
        private TextView rhythmTxt;
        private ConstraintLayout mainLayout;

        public rhythmHolder(View itemView) {
            super(itemView);
            rhythmColor = itemView.findViewById(R.id.color_rhythm);
            rhythmColormain = itemView.findViewById(R.id.color_rhythm_main);
            lockedScreen = itemView.findViewById(R.id.locked);
            rhythmTxt = itemView.findViewById(R.id.rhythm_txt);
            mainLayout = itemView.findViewById(R.id.main_layout);
            review_star  = itemView.findViewById(R.id.review_star2);
        }
    }
}
