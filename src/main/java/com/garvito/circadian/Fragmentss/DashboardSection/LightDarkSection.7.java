package com.garvito.circadian.Fragmentss.DashboardSection;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

/**
 * One fragment implements every listener interface it registers, so each widget hands its events
 * back to this instance. The two SwitchButton listener types come from different packages and must
 * stay fully qualified apart.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {



    /**
     * Static, so this view outlives the fragment instance that set it; clickEvents() registers
     * this instance on it, so a later instance that registers again replaces the earlier listener.
     */
    public static ImageView closelight;
    private LinearLayout alarmBoxNotSelected,notificationBoxNotSelected;
    private LinearLayout alarmBoxSelected,notificationBoxSelected;
    /**
     * Static like closelight; clickEvents() makes this instance the listener on whatever view is
     * held here when it runs.
     */
    public static TextView donelight;
    private ImageView backBtn,moreBtn;

    private TextView learndaybreakalarm, learnsunrisealarm, learnsolarnoonalarm, learnsunsetalarm, learnightfallalarm, learnaturallightalarm;
    private TextView learndaybreakNotification, learnsunriseNotification, learnsolarnoonNotification, learnsunsetNotification, learnightfallNotification, learnaturallightNotification;
    private TextView customRingtoneDayBreak, customRingtoneSunrise, customRingtoneSolarNoon, customRingtoneSunset, customRingtonenightFall, customRingtonenaturalLight;
    private TextView circadianRingtoneDayBreak, circadianRingtoneSunrise, circadianRingtoneSolarNoon, circadianRingtoneSunset, circadianRingtonenightFall, circadianRingtonenaturalLight;
    private ImageView daybreakminusImage, sunriseMinusImage, solarnoonMinusImage, sunsetMinusImage, nightfallMinusImage, naturalMinusImage;
    private ImageView daybreakPlusImage, sunrisePlusImage, solanoonPlusImage, sunsetPlusImage, nightfallPlusImage, naturalPlusImage;
    private ImageView daybreakminusImageNotification, sunriseMinusImageNotification, solarnoonMinusImageNotification, sunsetMinusImageNotification, nightfallMinusImageNotification, naturalMinusImageNotification;
    private ImageView daybreakPlusImageNotification, sunrisePlusImageNotification, solanoonPlusImageNotification, sunsetPlusImageNotification, nightfallPlusImageNotification, naturalPlusImageNotification;

    private ConstraintLayout daybreakSmallNotificationLayout, sunriseSmallNotificationLayout, solarnoonSmallNotificationLayout, sunsetSmallNotificationLayout, nightfallSmallNotificationLayout, naturalSmallNotificationLayout;
    private ConstraintLayout daybreakMainNotificationLayout, sunriseMainNotificationLayout, solarnoonMainNotificationLayout, sunsetMainNotificationLayout, nightfallMainNotificationLayout, naturalMainNotificationLayout;

    private ConstraintLayout daybreakSmallAlarmLayout, sunriseSmallAlarmLayout, solarnoonSmallAlarmLayout, sunsetSmallAlarmLayout, nightfallSmallAlarmLayout, naturalSmallAlarmLayout;
    private ConstraintLayout daybreakMainAlarmLayout, sunriseMainAlarmLayout, solarnoonMainAlarmLayout, sunsetMainAlarmLayout, nightfallMainAlarmLayout, naturalMainAlarmLayout;

    /**
     * Every field dereferenced here must already hold its view before this runs, or the first
     * unset one throws a NullPointerException and every listener after it stays unregistered.
     */
    private void clickEvents(){
         notificationBoxSelected.setOnClickListener(this);
         alarmBoxSelected.setOnClickListener(this);
         notificationBoxNotSelected.setOnClickListener(this);
         alarmBoxNotSelected.setOnClickListener(this);
         backBtn.setOnClickListener(this);

         moreBtn.setOnClickListener(this);
         donelight.setOnClickListener(this);
         closelight.setOnClickListener(this);


         // The small alarm and notification layouts get touch listeners, not click listeners, so
         // onTouch decides for them whether a touch is consumed. Returning true there stops any
         // click listener on the same view from firing.
         daybreakSmallAlarmLayout.setOnTouchListener(this);
         sunriseSmallAlarmLayout.setOnTouchListener(this);
         solarnoonSmallAlarmLayout.setOnTouchListener(this);
         sunsetSmallAlarmLayout.setOnTouchListener(this);
         nightfallSmallAlarmLayout.setOnTouchListener(this);
         naturalSmallAlarmLayout.setOnTouchListener(this);

         daybreakSmallNotificationLayout.setOnTouchListener(this);
         sunriseSmallNotificationLayout.setOnTouchListener(this);
         solarnoonSmallNotificationLayout.setOnTouchListener(this);
         sunsetSmallNotificationLayout.setOnTouchListener(this);
         nightfallSmallNotificationLayout.setOnTouchListener(this);
         naturalSmallNotificationLayout.setOnTouchListener(this);

         // Each row's main layout takes clicks. The notification and alarm layouts for one row are
         // registered together, six rows in all.
         daybreakMainNotificationLayout.setOnClickListener(this);
         daybreakMainAlarmLayout.setOnClickListener(this);
         sunriseMainNotificationLayout.setOnClickListener(this);
         sunriseMainAlarmLayout.setOnClickListener(this);
         solarnoonMainNotificationLayout.setOnClickListener(this);
         solarnoonMainAlarmLayout.setOnClickListener(this);
         sunsetMainNotificationLayout.setOnClickListener(this);
         sunsetMainAlarmLayout.setOnClickListener(this);
         nightfallMainNotificationLayout.setOnClickListener(this);
         nightfallMainAlarmLayout.setOnClickListener(this);
         naturalMainNotificationLayout.setOnClickListener(this);
         naturalMainAlarmLayout.setOnClickListener(this);

         // Every row has a custom and a circadian ringtone choice. Both report to the same
         // onClick, so the handler has to tell them apart by view, not by listener.
         customRingtoneDayBreak.setOnClickListener(this);
         circadianRingtoneDayBreak.setOnClickListener(this);
         customRingtoneSunrise.setOnClickListener(this);
         circadianRingtoneSunrise.setOnClickListener(this);
         customRingtoneSolarNoon.setOnClickListener(this);
         circadianRingtoneSolarNoon.setOnClickListener(this);
         customRingtoneSunset.setOnClickListener(this);
         circadianRingtoneSunset.setOnClickListener(this);
         customRingtonenightFall.setOnClickListener(this);
         circadianRingtonenightFall.setOnClickListener(this);
         customRingtonenaturalLight.setOnClickListener(this);
         circadianRingtonenaturalLight.setOnClickListener(this);

         // Plus and minus controls for the alarm rows. The solar noon plus field is spelled
         // solanoonPlusImage, and any reference to it must use that spelling.
         daybreakminusImage.setOnClickListener(this);
         daybreakPlusImage.setOnClickListener(this);
         sunriseMinusImage.setOnClickListener(this);
         sunrisePlusImage.setOnClickListener(this);
         solarnoonMinusImage.setOnClickListener(this);
         solanoonPlusImage.setOnClickListener(this);
         sunsetMinusImage.setOnClickListener(this);
         sunsetPlusImage.setOnClickListener(this);
         nightfallMinusImage.setOnClickListener(this);
         nightfallPlusImage.setOnClickListener(this);
         naturalMinusImage.setOnClickListener(this);
         naturalPlusImage.setOnClickListener(this);

         // Same plus and minus pairs as above, for the notification rows.
         daybreakminusImageNotification.setOnClickListener(this);
         daybreakPlusImageNotification.setOnClickListener(this);
         sunriseMinusImageNotification.setOnClickListener(this);
         sunrisePlusImageNotification.setOnClickListener(this);
         solarnoonMinusImageNotification.setOnClickListener(this);
         solanoonPlusImageNotification.setOnClickListener(this);
         sunsetMinusImageNotification.setOnClickListener(this);
         sunsetPlusImageNotification.setOnClickListener(this);
         nightfallMinusImageNotification.setOnClickListener(this);
         nightfallPlusImageNotification.setOnClickListener(this);
         naturalMinusImageNotification.setOnClickListener(this);
         naturalPlusImageNotification.setOnClickListener(this);

         // Six alarm and six notification links, one per row, all handled by the shared onClick.
         learndaybreakalarm.setOnClickListener(this);
         learnsunrisealarm.setOnClickListener(this);
         learnsolarnoonalarm.setOnClickListener(this);
         learnsunsetalarm.setOnClickListener(this);
         learnightfallalarm.setOnClickListener(this);
         learnaturallightalarm.setOnClickListener(this);

         learndaybreakNotification.setOnClickListener(this);
         learnsunriseNotification.setOnClickListener(this);
         learnsolarnoonNotification.setOnClickListener(this);
         learnsunsetNotification.setOnClickListener(this);
         learnightfallNotification.setOnClickListener(this);
         learnaturallightNotification.setOnClickListener(this);

    }

}
