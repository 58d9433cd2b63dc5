/*
 * Shows the information items of one chosen sub-category as swipeable pages, with a page counter
 * and a text size the user can change. The page list, the colours and the chosen id come from the
 * three-argument constructor or, when the fragment is rebuilt, from the arguments that onCreate
 * reads back. onActivityCreated calls init, which finds the entry whose id equals selectedID,
 * copies its items into informationDataList and calls setWholeData to build the adapter and the
 * counter. The text size is kept as a string in finalTextSize: sendFontSize sets it, onClick steps
 * it, and every adapter built here is given it.
 */
package com.garvito.circadian.Fragmentss.LearnSection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvito.circadian.Adapter.ViewPagerInfoAdapter;
import com.garvito.circadian.Interface_.FontResizer;
import com.garvito.circadian.R;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Information;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Learn_Information extends Fragment implements View.OnClickListener,FontResizer {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ViewPager viewPagerInformation;
    private ViewPagerInfoAdapter viewPagerAdapter;
    private ImageView[] dots;
    private TextView[] dots1;
    private int dotscount;
    private LinearLayout dotsLayout;
    private View rootView;
    private double[] countersize = { 24, 28.5,33,37.5};
    private TextView minusTextSize;
    private TextView plusTextSize;
    /**
     * Whole-number font size as a string. It stays null until sendFontSize first runs, and onClick
     * changes nothing while it is null.
     */
    private String finalTextSize;
    private TextView noInfo;
    SubCategoryDetailPage subCategoryDetailPage;
    private String[] product_text ={"Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul",
            "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul",
           "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul"};

    /**
     * The adapter is built over this list. init clears it and refills it from the matching entry's
     * information items.
     */
    private List<SubCategory_Information>informationDataList = new ArrayList<>();

    List<SubCategoryDetailPage>subCategoryDetailPageList = new ArrayList<>();
    ColorStateList rhythmColors;
    /**
     * Id of the entry that init renders, compared with each page's getId.
     */
    int selectedID;

    private OnFragmentInteractionListener mListener;
    private String mParam1;
    private String mParam2;

    public Learn_Information() {
        // Required empty public constructor
    }

    /**
     * Keeps the full page list, the colours and the id of the sub-category to show, also in the
     * arguments, so a fragment the system makes anew still has them. Only the entry whose id
     * equals selectedID is rendered.
     */
    public Learn_Information(List<SubCategoryDetailPage> subCategoryDetailPageList, ColorStateList rhythmColors, int selectedID) {
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.rhythmColors = rhythmColors;
        this.selectedID = selectedID;
        Bundle args = new Bundle();
        args.putString("pageList", new Gson().toJson(subCategoryDetailPageList));
        args.putParcelable("rhythmColors", rhythmColors);
        args.putInt("selectedID", selectedID);
        setArguments(args);
    }

    /**
     * Stores only the two plain strings. The page list stays empty, so init matches no entry and
     * changes no view.
     */
    public static Learn_Information newInstance(String param1, String param2) {
        Learn_Information fragment = new Learn_Information();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // The list is restored only when it was stored, which only the three-argument
            // constructor does, so colours and id are read in the same branch. Gson needs the
            // TypeToken to rebuild a List of SubCategoryDetailPage and not a list of generic maps.
            if (getArguments().getString("pageList") != null) {
                subCategoryDetailPageList = new Gson().fromJson(getArguments().getString("pageList"), new TypeToken<List<SubCategoryDetailPage>>() {}.getType());
                rhythmColors = getArguments().getParcelable("rhythmColors");
                selectedID = getArguments().getInt("selectedID");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

       // Inflates the layout only. The view lookups wait for init, which reads rootView.
       rootView = inflater.inflate(R.layout.fragment_learn__information, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs rootView, which onCreateView set earlier in the lifecycle.
        init();
    }

    private void init() {

        viewPagerInformation = (ViewPager)rootView.findViewById(R.id.view_pager_info);
        dotsLayout = (LinearLayout) rootView.findViewById(R.id.SliderDots);
        noInfo = (TextView)rootView.findViewById(R.id.no_info);
        minusTextSize = (TextView)rootView.findViewById(R.id.minus_text_size);
        plusTextSize = (TextView)rootView.findViewById(R.id.plus__text_size);
        if (subCategoryDetailPageList.size()!=0){
            // subCategoryDetailPage is reassigned for each entry scanned, so after the loop it
            // holds the last entry and not necessarily the match. setWholeData runs inside the
            // match branch, while the field still holds the matching entry.
            for (int i=0;i<subCategoryDetailPageList.size();i++){
                subCategoryDetailPage = subCategoryDetailPageList.get(i);
                if (subCategoryDetailPage.getId() == selectedID){
                    Log.e("subCate",subCategoryDetailPage.getName());
                    Log.e("dfdsfdsf",""+subCategoryDetailPage.getInformation().size());
                    Log.e("dfdsfdsf1",""+(subCategoryDetailPage.getInformation().size() != 0));
                    Log.e("dfdsfdsf2",""+(subCategoryDetailPage.getInformation().size() > 0));

                    // An entry with no information items hides the pager and shows the no-info
                    // text. Nothing is built for it.
                    if (subCategoryDetailPage.getInformation().size() > 0) {
                        noInfo.setVisibility(View.GONE);
                        viewPagerInformation.setVisibility(View.VISIBLE);
                        // Clearing first means only the current match's items reach the adapter.
                        informationDataList.clear();
                        for (int j = 0;j<subCategoryDetailPage.getInformation().size();j++){
                            informationDataList.add(subCategoryDetailPage.getInformation().get(j));
                        }
                        setWholeData();

                    }else {
                        noInfo.setVisibility(View.VISIBLE);
                        viewPagerInformation.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    private void setWholeData() {

        Log.e("category",""+subCategoryDetailPage.getInformation().size() );
        // finalTextSize may still be null on this first build. The fragment itself is passed; it
        // implements both FontResizer and View.OnClickListener.
        viewPagerAdapter = new ViewPagerInfoAdapter(getActivity(),informationDataList,finalTextSize,Learn_Information.this);
        viewPagerInformation.setAdapter(viewPagerAdapter);

        // The loop runs to the adapter's count, while the arrays are sized from the entry's item
        // count, so the two must agree. With 3 items, three counter TextViews are added to
        // dotsLayout in order.
        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[subCategoryDetailPage.getInformation().size()];
        dots1 = new TextView[subCategoryDetailPage.getInformation().size()];
        for(int i = 0; i < dotscount; i++){
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.non_splash_active_dot));
            dots1[i] = new TextView(getActivity());
            dots1[i].setTextColor(getResources().getColor(R.color.wh_txt_color));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            dotsLayout.addView(dots1[i], params);
        }

        // Starts the counter on the first page; with 3 items it reads "1/3". Index 0 exists
        // because init builds this only when there is at least one item.
        dots1[0].setText("1/"+dots1.length);
        dots[0].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));

        viewPagerInformation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

                // Blanks every counter and then labels only the selected page, so just one shows
                // text. Selecting index 1 of 3 gives "2/3".
                for(int i1 = 0; i1 < dotscount; i1++){
                    dots[i1].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.non_splash_active_dot));
                    dots1[i1].setText("");
                }
                dots1[i].setText((i+1)+"/"+dots1.length);
                dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Forwards the uri only when the host context implements the listener, as checked in onAttach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference stops onButtonPressed from reaching a detached host.
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        // Each accepted step builds a new adapter with the new size and sets it on the pager, so
        // the pages are redrawn at that size.
        switch (view.getId()){
            case R.id.minus_text_size:
                if (finalTextSize!=null){
                    int itemid = Integer.parseInt(finalTextSize);
                    // Minus accepts 18 to 24 and subtracts 2 ("-+2" is minus a positive 2). So 24
                    // gives 22, 18 gives 16, and 16 stays as it is.
                    if (itemid>17 && itemid<25){
                        finalTextSize = ""+(Integer.parseInt(finalTextSize)-+2);
                        viewPagerAdapter = new ViewPagerInfoAdapter(getActivity(),informationDataList,finalTextSize,Learn_Information.this);
                        viewPagerInformation.setAdapter(viewPagerAdapter);
                        Log.e("fia",finalTextSize);
                    }
                }
                break;
            case R.id.plus__text_size:
                if (finalTextSize!=null){
                    int itemid = Integer.parseInt(finalTextSize);
                    // Plus accepts 16 to 22 and adds 2. So 22 gives 24 and 24 stays as it is.
                    // Combined with the minus bounds, an even size between 16 and 24 stays within
                    // 16 to 24.
                    if (itemid>15 && itemid<23){
                        finalTextSize = ""+(Integer.parseInt(finalTextSize)+2);
                        Log.e("fia+",finalTextSize);
                        viewPagerAdapter.notifyDataSetChanged();
                        viewPagerAdapter = new ViewPagerInfoAdapter(getActivity(),informationDataList,finalTextSize,Learn_Information.this);
                        viewPagerInformation.setAdapter(viewPagerAdapter);



                    }
                }
                break;

        }
    }

    /**
     * Relies on setWholeData having already built viewPagerAdapter. For example, a size of 20.0f
     * is stored as "20".
     */
    @Override
    public void sendFontSize(float fontSize) {

        Log.e("vaalue in frag",""+fontSize);
            callNewData(fontSize);
            // keep only the integer part of the size
            finalTextSize = String.valueOf(fontSize).substring(0, String.valueOf(fontSize).indexOf('.'));
        Log.e("dfsd",finalTextSize);
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Only logs the size it receives.
     */
    private void callNewData(float fontSize) {
        Log.e("valueee",""+fontSize);
    }

    /**
     * A host activity that implements this interface receives the uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
