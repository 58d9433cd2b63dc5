/*
 * Shows one mixed list holding rhythm entries and external links, each with its own row layout.
 * getItemViewType checks each feed object's runtime class to choose TYPE_CALL for a
 * RhythmSelectionContentDetail or TYPE_SMS for an ExtrernalLinkSelection. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts both the item and the holder by that
 * type. Rows come only from the feed passed to setCallSMSFeed, which starts empty, so it must be
 * set, and the adapter notified, before anything is shown.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvito.circadian.R;
import com.garvito.circadian.modal.ExtrernalLinkSelection;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;

import java.util.ArrayList;
import java.util.List;

public class LearnDemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds both item types in display order; only RhythmSelectionContentDetail and
   * ExtrernalLinkSelection objects are handled.
   */
  private List<Object> callSMSFeed = new ArrayList<>();
  private static final int TYPE_CALL = 1;
  private static final int TYPE_SMS = 2;
  List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
  List<ExtrernalLinkSelection> extrernalLinkSelectionList = new ArrayList<>();
  private Context context;

  public LearnDemoAdapter(Context context, List<RhythmSelectionContentDetail> rhythms, List<ExtrernalLinkSelection> extrernalLinkSelectionList) {
    this.context = context;
    this.rhythmsSelectionList = rhythms;
    this.extrernalLinkSelectionList = extrernalLinkSelectionList;
  }

  /**
   * Replaces the feed reference without notifying the adapter, so the caller must call
   * notifyDataSetChanged afterwards.
   */
  public void setCallSMSFeed(List<Object> callSMSFeed) {
    this.callSMSFeed = callSMSFeed;
  }

  @Override
  public int getItemViewType(int position) {
    // Chosen by runtime class, so a list that interleaves the two types renders in its given
    // order, for example rhythm, link, rhythm.
    if (this.callSMSFeed.get(position) instanceof RhythmSelectionContentDetail) {
      return TYPE_CALL;
    } else if (this.callSMSFeed.get(position) instanceof ExtrernalLinkSelection) {
      return TYPE_SMS;
    }
    // Any other object type gets -1, which neither switch handles, so the feed must hold only the
    // two supported types.
    return -1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Switching on the holder's own view type keeps the item cast in step with the holder class
    // created for that type.
    switch (holder.getItemViewType()) {
      case TYPE_CALL:
        RhythmSelectionContentDetail callSMS = (RhythmSelectionContentDetail) this.callSMSFeed.get(position);
        ((CallViewHolder) holder).showCallDetails(callSMS);
        break;
      case TYPE_SMS:
        ExtrernalLinkSelection sms = (ExtrernalLinkSelection) this.callSMSFeed.get(position);
        ((SMSViewHolder) holder).showSmsDetails(sms);
        break;
    }
  }

  @Override
  public int getItemCount() {
    return this.callSMSFeed.size();
  }

  /**
   * Inflates rhythm_data_learn_row for rhythm entries and external_link_learn_row for links.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    switch (viewType) {
      case TYPE_CALL:
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rhythm_data_learn_row, parent, false);
        holder = new CallViewHolder(view);
        break;
      case TYPE_SMS:
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.external_link_learn_row, parent, false);
        holder = new SMSViewHolder(view1);

        break;
    }

    return holder;
  }

  public class CallViewHolder extends RecyclerView.ViewHolder {
    private ImageView rhythmColor, rhythmColormain;
    private TextView rhythmTxt;
    private ConstraintLayout mainLayout;

    public CallViewHolder(View itemView) {
      super(itemView);

      rhythmColor = (ImageView) itemView.findViewById(R.id.color_rhythm);
      rhythmColormain = (ImageView) itemView.findViewById(R.id.color_rhythm_main);
      rhythmTxt = (TextView) itemView.findViewById(R.id.rhythm_txt);
      mainLayout = (ConstraintLayout) itemView.findViewById(R.id.main_layout);

    }

    /**
     * Sets the name and loads the entry's image URL into the main image; the other image view and
     * the layout are looked up but not set here.
     */
    public void showCallDetails(RhythmSelectionContentDetail callSMS) {
      rhythmTxt.setText(callSMS.getName());
      Glide.with(context).load(callSMS.getImageUrl()).into(rhythmColormain);

    }
  }

  public class SMSViewHolder extends RecyclerView.ViewHolder {
    private TextView external_Text;
    private ConstraintLayout mainLayout;
    private ImageView iconLink;

    public SMSViewHolder(View itemView) {
      super(itemView);
      mainLayout = (ConstraintLayout) itemView.findViewById(R.id.main_layout);
      iconLink = (ImageView) itemView.findViewById(R.id.icons_title);
      external_Text = (TextView) itemView.findViewById(R.id.title);
    }

    /**
     * The icon comes from the link's icon URL through Glide, not from its media type.
     */
    public void showSmsDetails(ExtrernalLinkSelection sms) {
      external_Text.setText(sms.getText());
      Glide.with(context).load(sms.getIconUrl()).into(iconLink);

    }
  }
}
