/*
 * Builds ViewPager pages from a list of SubCategory_Information entries, each showing HTML
 * information text with tappable links and an image loaded by Glide. When newFontSize is given, it
 * sets the text size and is saved to SessionManagerSharedPref; otherwise the saved size is used,
 * or 16 sp when none is saved. Each page then reports its final size in sp through FontResizer.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garvito.circadian.Interface_.FontResizer;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.modal.Learn_Modal.subCategory.Reference;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Information;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerInfoAdapter extends PagerAdapter {
    Context context;
    List<SubCategory_Information> informationDataList;
    private String newFontSize;
    private FontResizer fontResizer;
    private LayoutInflater layoutInflater;
    ReferencesAdapter referencesAdapter;
    List<Reference> referenceList=new ArrayList<>();

    private SessionManagerSharedPref sharedPref;

    /**
     * newFontSize may be null; a non-null value must parse as a float, because instantiateItem
     * passes it to Float.parseFloat.
     */
    public ViewPagerInfoAdapter(Context context,List<SubCategory_Information> informationDataList,String newFontSize,FontResizer fontResizer) {
        this.context=context;
        this.informationDataList=informationDataList;
        this.newFontSize=newFontSize;
        this.fontResizer=fontResizer;
        // Get singleton instance of SessionManager
        sharedPref = SessionManagerSharedPref.getInstance();
    }

    @Override
    public int getCount() {
        return informationDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=layoutInflater.inflate(R.layout.fragment_info_row,null);
        TextView contentTxt=(TextView) view.findViewById(R.id.content);
        ImageView img_=(ImageView)view.findViewById(R.id.img_);

        NestedScrollView scroll_info=(NestedScrollView)view.findViewById(R.id.scroll_info);

        SubCategory_Information information=informationDataList.get(position);
        // The text is parsed as HTML, and LinkMovementMethod makes its links respond to taps.
        contentTxt.setText(Html.fromHtml(information.getInformationText()));
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

        Glide.with(context).load(information.getImageUrl()).into(img_);

        if (newFontSize != null) {

            // Multiplying and dividing by the same scaledDensity gives back the parsed number, so
            // "18" becomes 18, which setTextSize treats as sp.
            float textSize = Float.parseFloat(newFontSize)*context.getResources().getDisplayMetrics().scaledDensity/context.getResources().getDisplayMetrics().scaledDensity;
            contentTxt.setTextSize(textSize);

            // Saved in the float's string form, for example "18.0", which the else branch parses
            // back on later pages.
            sharedPref.setInformationTextSize(context, ""+textSize);
            contentTxt.setText(Html.fromHtml(information.getInformationText()));
            contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

        }else{
            // An empty saved value means no size has been stored yet, so the default of 16 sp
            // applies.
            if("".equals(sharedPref.getInformationTextSize(context))){
                contentTxt.setTextSize(16);

            }else{
                contentTxt.setTextSize(Float.parseFloat(sharedPref.getInformationTextSize(context)));
            }


        }

        // getTextSize returns pixels, and dividing by scaledDensity converts back to sp: 16 sp at
        // a scaledDensity of 2 is 32 px, reported as 16.
        fontResizer.sendFontSize(contentTxt.getTextSize()/context.getResources().getDisplayMetrics().scaledDensity);

        ViewPager viewPager=(ViewPager)container;
        // Added at index 0 and returned as its own key, which isViewFromObject compares by
        // identity.
        viewPager.addView(view,0);



        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager=(ViewPager)container;
        View view=(View)object;
        viewPager.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
