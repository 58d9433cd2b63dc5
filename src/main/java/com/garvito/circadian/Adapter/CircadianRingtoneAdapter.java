/*
 * Lists ringtone names in a RecyclerView and lets the user preview and pick one. Tapping a row
 * highlights it and plays its ringtone through RingtoneManager. It then passes the URI, the
 * adapter's parameter and the shown name to the SelectRingtone callback. The parameter also picks
 * which dashboard section's done and close buttons get listeners that stop playback, hide that
 * section's layout and show DashboardPage's bottom layout. The playing Ringtone and the Context
 * are static, so every instance of the adapter shares them.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.ExerciseSection;
import com.garvito.circadian.Fragmentss.DashboardSection.LightDarkSection;
import com.garvito.circadian.Fragmentss.DashboardSection.PeakCognitionSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.Fragmentss.DashboardSection.UvaUvbSection;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.CircadianRingtoneData;

import java.util.List;

public class CircadianRingtoneAdapter extends RecyclerView.Adapter<CircadianRingtoneAdapter.MyViewHolder> {

    RingtoneManager ringtoneManager;
    SelectRingtone selectRingtone;
    /**
     * Holds the most recently played ringtone across all adapter instances; the done and close
     * handlers stop whichever one is stored here.
     */
    public static Ringtone ringtone;
    /**
     * Each constructor call overwrites this, so every existing instance then uses the context of
     * the newest adapter.
     */
    public static Context context;
    List<CircadianRingtoneData> circadianRingtoneData;
    /**
     * Is 0 until this instance plays its first preview and 1 afterwards; the stop calls in the
     * handlers run only when it is 1.
     */
    int value=0;
    /**
     * Returned unchanged to the callback and compared case-insensitively during binding to choose
     * which section's buttons to wire; it must be non-null.
     */
    String parameter;
    RelativeLayout layout;
    /**
     * Is -1 until a row is tapped, then the adapter position of the last tapped row.
     */
    int row_index=-1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ringlist;
        public MyViewHolder(View view) {
            super(view);
            ringlist = (TextView)view.findViewById(R.id.ringlist);

        }
    }

    public CircadianRingtoneAdapter(Context con, List<CircadianRingtoneData> list,SelectRingtone selectRingtone,String parameter,
                                    RelativeLayout layout) {
        // Assigning the static field also replaces the context used by adapters created earlier.
        this.context = con;
        this.circadianRingtoneData = list;
        this.selectRingtone = selectRingtone;
        this.parameter = parameter;
        this.layout = layout;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View cd = LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtone_listview, parent, false);

        return new MyViewHolder(cd);
    }

    @Override
    public void onBindViewHolder(MyViewHolder uvModal, final int position) {

        final CircadianRingtoneData cd= circadianRingtoneData.get(position);

        uvModal.ringlist.setText(cd.getRingtonename());
        // The colours set here are always replaced by the later if/else-if/else block, which
        // covers every case, so that block decides a row's final look.
        if(row_index==-1)
        {
            uvModal.itemView.setBackgroundResource(R.drawable.btn_back);
            uvModal.ringlist.setTextColor(context.getResources().getColor(R.color.main_back));
        }
        else
        {
            uvModal.itemView.setBackgroundResource(R.drawable.border_color_ok);
            uvModal.ringlist.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
        }

        // A fresh listener is installed on every bind, capturing the position and item as they
        // were at bind time.
        uvModal.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                row_index=position;
                // Saving the tapped position and rebinding every row moves the btn_back highlight
                // to the tapped row.
                notifyDataSetChanged();

                // Stops the previous preview before starting a new one, so this instance plays
                // only one at a time.
                if(value==1 && ringtone!=null)
                {
                    ringtone.stop();
                }

                ringtone = RingtoneManager.getRingtone(context, Uri.parse(cd.getRingtone()));
                ringtone.play();
                value=1;

                // Sends the row's displayed text, which is the ringtone name set during binding.
                selectRingtone.onClick(cd.getRingtone(),parameter,uvModal.ringlist.getText().toString());
            }
        });

        // Until a row is picked, the third row is shown as selected
        if(row_index==position){
            uvModal.itemView.setBackgroundResource(R.drawable.btn_back);
            uvModal.ringlist.setTextColor(context.getResources().getColor(R.color.main_back));
        }
        else if(row_index==-1 && position==2)
        {
            uvModal.itemView.setBackgroundResource(R.drawable.btn_back);
            uvModal.ringlist.setTextColor(context.getResources().getColor(R.color.main_back));
        }
        else
        {
            uvModal.itemView.setBackgroundResource(R.drawable.border_color_ok);
            uvModal.ringlist.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
        }

        // These listeners are set again on every bind, on static views of the section classes, so
        // the adapter bound most recently owns those buttons. A parameter matching none of the
        // branches wires nothing.
        if(parameter.equalsIgnoreCase("morningexe"))
        {
            doneExercise();
        }
        else if(parameter.equalsIgnoreCase("peakexe"))
        {
            doneExercise();
        }
        else if(parameter.equalsIgnoreCase("peakcog"))
        {
            // Peak cognition is wired inline rather than through a helper, but follows the same
            // stop, hide and show steps.
            PeakCognitionSection.donepeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(value==1)
                    {
                        if(ringtone!=null) {
                            ringtone.stop();
                        }
                    }

                    // Hides the peak section layout and brings back the dashboard's bottom layout.
                    PeakCognitionSection.relativeLayout_peak.setVisibility(View.GONE);
                    DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                }
            });

            PeakCognitionSection.closepeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(value==1)
                    {
                        ringtone.stop();
                    }

                    PeakCognitionSection.relativeLayout_peak.setVisibility(View.GONE);
                    DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                }
            });

        }
        else if(parameter.equalsIgnoreCase("eatstart"))
        {
            doneEat();
        }
        else if(parameter.equalsIgnoreCase("breakfast"))
        {
            doneEat();
        }
        else if(parameter.equalsIgnoreCase("lunch"))
        {
            doneEat();
        }
        else if(parameter.equalsIgnoreCase("dinner"))
        {
            doneEat();
        }
        else if(parameter.equalsIgnoreCase("startfast"))
        {
            doneEat();
        }
        else if(parameter.equalsIgnoreCase("daybreak"))
        {
            doneLight();
        }
        else if(parameter.equalsIgnoreCase("sunrise"))
        {
            doneLight();
        }
        else if(parameter.equalsIgnoreCase("solarnoon"))
        {
            doneLight();
        }
        else if(parameter.equalsIgnoreCase("sunset"))
        {
            doneLight();
        }
        else if(parameter.equalsIgnoreCase("nightfall"))
        {
            doneLight();
        }
        else if(parameter.equalsIgnoreCase("naturallight"))
        {
            doneLight();
        }
        else if(parameter.equalsIgnoreCase("turnoff"))
        {
            doneSleep();
        }
        else if(parameter.equalsIgnoreCase("waketime"))
        {
            doneSleep();
        }
        else if(parameter.equalsIgnoreCase("bedtime"))
        {
            doneSleep();
        }
        else if(parameter.equalsIgnoreCase("uvarise"))
        {
            doneUV();
        }
        else if(parameter.equalsIgnoreCase("uvbrise"))
        {
            doneUV();
        }
        else if(parameter.equalsIgnoreCase("uvaset"))
        {
            doneUV();
        }
        else if(parameter.equalsIgnoreCase("uvbset"))
        {
            doneUV();
        }

    }

    /**
     * Replaces the listeners on ExerciseSection's static done and close views. Each one stops this
     * adapter's preview if one was started, hides the exercise layout and shows the bottom layout.
     * The static views must be set before binding.
     */
    private void doneExercise()
    {
        ExerciseSection.doneexe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    if(ringtone!=null) {
                        ringtone.stop();
                    }
                }

                ExerciseSection.relativeLayout_exe.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        ExerciseSection.closeexe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    if(ringtone!=null) {
                        ringtone.stop();
                    }
                }

                ExerciseSection.relativeLayout_exe.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Wires EatSection the same way. These handlers call stop without a null check and rely on
     * value becoming 1 only after this adapter assigned ringtone.
     */
    private void doneEat()
    {
        EatSection.doneeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    ringtone.stop();
                }

                EatSection.relativeLayout_eat.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        EatSection.closeeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    ringtone.stop();
                }

                EatSection.relativeLayout_eat.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Wires LightDarkSection's done and close views with the same stop, hide and show steps.
     */
    private void doneLight()
    {
        LightDarkSection.donelight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    ringtone.stop();
                }

                LightDarkSection.relativeLayout_light.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        LightDarkSection.closelight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(value==1)
                {
                    ringtone.stop();
                }

                LightDarkSection.relativeLayout_light.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Wires SleepSection's done and close views with the same stop, hide and show steps.
     */
    private void doneSleep()
    {
        SleepSection.donesleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    ringtone.stop();
                }

                SleepSection.relativeLayout_sleep.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        SleepSection.closesleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(value==1)
                {
                    ringtone.stop();
                }

                SleepSection.relativeLayout_sleep.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Wires UvaUvbSection's done and close views with the same stop, hide and show steps.
     */
    private void doneUV()
    {
        UvaUvbSection.doneuv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    ringtone.stop();
                }

                UvaUvbSection.relativeLayout_uv.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        UvaUvbSection.closeuv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(value==1)
                {
                    ringtone.stop();
                }

                UvaUvbSection.relativeLayout_uv.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed to the constructor, so later changes to that list
        // appear only after a notify call.
        return circadianRingtoneData.size();
    }
}
