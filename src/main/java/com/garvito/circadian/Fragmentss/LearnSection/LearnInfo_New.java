/*
 * Shows a learn subcategory's information: the image and HTML text of the first entry in its list,
 * a reading-progress label driven by its scroll view, a text-size control and a references panel.
 * The list comes in through the constructor and is re-read from the arguments Bundle as JSON in
 * onCreate. init, called from onViewCreated, binds the views, fills them and calls setALlData,
 * which applies the saved text size through newtab and registers the scroll listeners. The
 * fragment also drives views held statically by DashboardPage and MainDetailPageFrag, so those
 * must exist before its view is created. Each text-size, references, close or main-menu click goes
 * through findAllContent, which counts clicks in shared preferences and may push the subscription
 * screen.
 */
package com.garvito.circadian.Fragmentss.LearnSection;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.garvito.circadian.Adapter.ReferencesAdapter;
import com.garvito.circadian.Adapter.ViewPagerInfoAdapter;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.Reference;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Information;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LearnInfo_New extends BaseFragment implements View.OnClickListener {
    private List<SubCategory_Information> informationDataList = new ArrayList<>();
    private ViewPagerInfoAdapter viewPagerAdapter;
    private Learn_Information.OnFragmentInteractionListener mListener;
    private double[] countersize = new double[]{24, 28.5, 33, 37.5};
    /**
     * Static, so each new view of this fragment replaces the references held here.
     */
    public static TextView mainMenuTxt,countPercentage,refencesClick;
    public static RelativeLayout informationBottomLayout;
    public static ImageView upArrow;
    SubCategoryDetailPage subCategoryDetailPage;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    List<SubCategory_Information> subCategoryDetailPageListInfo = new ArrayList<>();
    private int dotscount;
    int selectedID;
    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM2 = "param2";
    List<Reference> referenceList = new ArrayList<>();
    ReferencesAdapter referencesAdapter;
    public static ScrollView scrollViewInfo;
    private String[] product_text = new String[]{"Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul", "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul", "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul",};
    private SessionManagerSharedPref sharedPref;
    TextView content;
    ImageView img;
    /**
     * Current text size as a string; taken from the saved value, such as "18.0", and cut to its
     * whole part in onClick before stepping by 2.
     */
    private String newFontSize;
    private TextView noInfo,plusTextSize,minusTextSize;
    private String finalTextSize;
    ColorStateList rhythmColors;
    float alpha = 1.0f;
    float newAlpha = 1.0f;
    int overallXScroll = 0;
    /**
     * Kept so onDestroyView can remove the same listener from the scroll view's tree observer.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;


    public LearnInfo_New( List<SubCategory_Information> subCategoryInfos,ColorStateList colors) {

    }
    public LearnInfo_New() {
// Required empty public constructor

    }

    /**
     * The list is kept as given rather than copied, and in the arguments Bundle, so a fragment
     * recreated from saved state still has it.
     */
    public LearnInfo_New(List<SubCategory_Information> subCategoryDetailPageListInfo) {
        this.subCategoryDetailPageListInfo = subCategoryDetailPageListInfo;
        Bundle args = new Bundle();
        args.putString("informationList", new Gson().toJson(subCategoryDetailPageListInfo));
        setArguments(args);
}

    /**
     * Factory method to create a new instance of this fragment.
     * The parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LearnInfo_New.
     */
    public static LearnInfo_New newInstance(String param1, String param2) {
        LearnInfo_New fragment = new LearnInfo_New();
        Bundle args = new Bundle();
        // This Bundle has no informationList, so onCreate leaves the empty default list and init
        // shows no image or text.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson's TypeToken keeps the element type, so entries come back as
        // SubCategory_Information; without the key, the constructor's list or the empty default
        // stays.
        if (getArguments() != null && getArguments().getString("informationList") != null) {
            subCategoryDetailPageListInfo = new Gson().fromJson(getArguments().getString("informationList"), new TypeToken<List<SubCategory_Information>>() {}.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedPref = SessionManagerSharedPref.getInstance();
        // The dashboard's bottom bar shows while stopScroll is set and hides otherwise; the scroll
        // listener applies the same rule to this page's bottom bar.
        if (MainDetailPageFrag.stopScroll) {
            DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
        } else {
            DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        }
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_learn_info__new, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onDestroyView() {
        // The listener was added to the scroll view's tree observer in setALlData; removing it
        // stops it from firing for a destroyed view, since the static field may still point at
        // that view.
        if (scrollViewInfo != null && scrollChangedListener != null) {
            scrollViewInfo.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }

    private void init(View view) {
        noInfo = (TextView) view.findViewById(R.id.no_info);
        informationBottomLayout = view.findViewById(R.id.info_visiblity);
        countPercentage = view.findViewById(R.id.per_read);
        plusTextSize = view.findViewById(R.id.plus__text_size);
        minusTextSize = view.findViewById(R.id.minus_text_size);
        refencesClick = view.findViewById(R.id.reference_called);
        mainMenuTxt = view.findViewById(R.id.main_menuu_);
        upArrow = view.findViewById(R.id.no_scroll_img);
        content = view.findViewById(R.id.content);
        img = view.findViewById(R.id.img_);
        scrollViewInfo=view.findViewById(R.id.scroll_info);
        // Only the first entry is shown; an empty list leaves the image and text as the layout
        // defines them.
        if(subCategoryDetailPageListInfo.size()!=0) {
            Log.e("imagesize", "" + subCategoryDetailPageListInfo.get(0).getImageUrl());
            Glide
                    .with(getContext())
                    .load(subCategoryDetailPageListInfo.get(0).getImageUrl())
                    .into(img);
           content.setText(Html.fromHtml(subCategoryDetailPageListInfo.get(0).getInformationText()));
        }
        minusTextSize.setOnClickListener(this);
        plusTextSize.setOnClickListener(this);
       // setALlData applies the saved text size through newtab before the check below reads it to
       // colour the buttons.
       setALlData();
        // At 16.0 the minus button is dimmed with loc_border, at 24.0 the plus button; any other
        // size leaves both in wh_txt_color.
        if (sharedPref.getInformationTextSize(getContext()) == "16.0"||sharedPref.getInformationTextSize(getContext()).equalsIgnoreCase("16.0")) {
            minusTextSize.setTextColor(getResources().getColor(R.color.loc_border));
            plusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
        }else if (sharedPref.getInformationTextSize(getContext()) == "24.0"||sharedPref.getInformationTextSize(getContext()).equalsIgnoreCase("24.0")) {
            minusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
            plusTextSize.setTextColor(getResources().getColor(R.color.loc_border));
        }else {
            minusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
            plusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
        }
    }


    private void setALlData() {
        newtab();

        scrollViewInfo.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Scrollable distance: bottom of the scroll view's child minus the view's height;
                // a child bottom of 3000 in a 1000-high view gives 2000.
                final double googleWebHeight = scrollViewInfo.getChildAt(0).getBottom() - scrollViewInfo.getHeight();
                double googleScrollLimit;
                // requestDisallowInterceptTouchEvent(true) stops the outer scroll's parent from
                // taking touches so this inner view scrolls; false hands them back to the parent.
                if (MainDetailPageFrag.stopScroll) {
                    googleScrollLimit = 0d;
                    informationBottomLayout.setVisibility(View.GONE);
                    MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    informationBottomLayout.setVisibility(View.VISIBLE);
                    googleScrollLimit = scrollViewInfo.getScrollY();//for verticalScrollView
                    MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // progress is shown from 5% to 100%
                int per = (int) ((googleScrollLimit / googleWebHeight) * 95) + 5;
                // With scrollY 1000 of 2000, per is 0.5 × 95 + 5 = 52, shown as "52% read". When
                // the child is no taller than the view the ratio is NaN or -0.0, and the int cast
                // makes both 0, so the label reads 5%.
                countPercentage.setText(per + "% read");
                // At exactly 5% (top of the text, or stopScroll set) the main-menu link shows and
                // the references link hides; any other value swaps them and shows this page's
                // bottom bar.
                if (countPercentage.getText().toString().equalsIgnoreCase("5% read")) {
                    mainMenuTxt.setVisibility(View.VISIBLE);
                    refencesClick.setVisibility(View.GONE);
                    MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(true);
                    mainMenuTxt.setVisibility(View.GONE);
                    refencesClick.setVisibility(View.VISIBLE);
                    informationBottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void newtab() {

        // The first branch uses 16 and saves it as "16.0", the float's string form that init
        // compares against; the other applies the saved size.
        if (sharedPref.getInformationTextSize(getContext()) == "") {
            if ( newFontSize == null ) {
                newFontSize = String.valueOf(16);
            }
            float text = Float.parseFloat(newFontSize);
            content.setTextSize(text);
            sharedPref.setInformationTextSize(getContext(), ""+text);
        } else {
            content.setTextSize(Float.parseFloat(sharedPref.getInformationTextSize(getContext())));
            // Only filled while still null, so it takes the saved string, such as "18.0", which
            // onClick trims before parsing.
            if ( newFontSize == null ) {
                newFontSize = sharedPref.getInformationTextSize(getContext());
            }
        }
        refencesClick.setOnClickListener(this);
        // The dashboard's references close button is rebound by each new view of this fragment; it
        // counts a click and hides the panel.
        DashboardPage.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findAllContent();
                DashboardPage.refrencelayout.setVisibility(View.GONE);
            }
        });
        // Leaving for the main menu hides the references panel and this page's bottom bar, returns
        // touches to the outer scroll's parent and shows the dashboard's bottom bar.
        mainMenuTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findAllContent();
                DashboardPage.refrencelayout.setVisibility(View.GONE);
                informationBottomLayout.setVisibility(View.GONE);
                MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(false);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        // Fires on each scroll step: it keeps the outer parent from intercepting and hides the
        // dashboard bar while the references link is visible, which the other listener sets for
        // any progress above 5%.
        scrollViewInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(true);
                    if (refencesClick.getVisibility() == View.VISIBLE) {
                            DashboardPage.mainBottomLayout.setVisibility(View.GONE);
                    }
            }
        });

    }
    @Override
    public void onClick(View v) {
        // Each click hands touches back to the outer parent and replaces the scroll view's touch
        // listener with one that consumes nothing; findAllContent, called in every case, then
        // installs a listener that disallows interception again.
        MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(false);
        scrollViewInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                return false;
            }
        });
// Saved sizes are float strings such as "18.0"; cutting at the dot leaves "18" for
// Integer.parseInt.
if(newFontSize.contains(".")){
    newFontSize=String.valueOf(newFontSize).substring(0, String.valueOf(newFontSize).indexOf('.'));
}
        int text=Integer.parseInt(newFontSize);
        switch (v.getId()) {
            case R.id.minus_text_size:
                findAllContent();
                // Minus only acts from 18 to 24, stepping down 2, so 16 is the floor; 20 becomes
                // 18, applied and saved as "18.0", and landing on 16 dims the minus button. The
                // click is counted even when the size does not change.
                if(text>17&&text<25) {
                    newFontSize = "" + (Integer.parseInt(newFontSize) - 2);
                    if (newFontSize.equalsIgnoreCase("16")) {
                        minusTextSize.setTextColor(getResources().getColor(R.color.loc_border));
                        plusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    } else {
                        minusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
                        plusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    }
                    float text1 = Float.parseFloat(newFontSize);
                    content.setTextSize(text1);
                    sharedPref.setInformationTextSize(getContext(), ""+text1);
                }
                    break;
            case R.id.reference_called:
                DashboardPage.refrencelayout.setVisibility(View.VISIBLE);
                findAllContent();
                // Emptied before refilling so repeated clicks don't stack duplicate references.
                if (referenceList != null) {
                    referenceList.clear();
                } else {
                    referenceList = new ArrayList<>();
                }
                // References are also read from the first entry only; an empty list gives no
                // references here.
                for (int i = 0; !subCategoryDetailPageListInfo.isEmpty() && i < subCategoryDetailPageListInfo.get(0).getReference().size(); i++) {
                    referenceList.add(subCategoryDetailPageListInfo.get(0).getReference().get(i));
                }
                // The references go into the dashboard's RecyclerView with a new adapter on each
                // click.
                DashboardPage.recyclerViewReferences.setLayoutManager(new LinearLayoutManager(getContext()));
                referencesAdapter = new ReferencesAdapter(referenceList, getContext());
                DashboardPage.recyclerViewReferences.setAdapter(referencesAdapter);
                break;
            case R.id.plus__text_size:
                findAllContent();
                // Plus only acts from 16 to 22, stepping up 2, so 24 is the ceiling; 22 becomes
                // 24, saved as "24.0", and the plus button then takes the loc_border colour.
                if(text>15&&text<23) {
                    newFontSize = ""+(Integer.parseInt(newFontSize) + 2);
                    minusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    plusTextSize.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    float text1 = Float.parseFloat(newFontSize);
                        content.setTextSize(text1);
                        sharedPref.setInformationTextSize(getContext(), ""+text1);
                    if (newFontSize.equalsIgnoreCase("24")) {
                        plusTextSize.setTextColor(getResources().getColor(R.color.loc_border));
                    }
                }
                        break;
        }
    }
    private void findAllContent() {
             // Adds one to the saved click count on each call; the subscription screen is pushed
             // when the count is 10 or equals the saved selected click number, and only while the
             // saved subscription number is 0.
             sharedPref.setClicks(getContext(), sharedPref.getClicks(getContext())+1);
            if ((sharedPref.getClicks(getActivity()) == 10  || sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity()))&&sharedPref.getSubScriptionNumber(getContext()) == 0) {
               // On a match with the selected click number, that number moves 35 ahead, so the
               // next match on this path is 35 clicks later: 45 becomes 80.
               if( sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity())){
    int count =(sharedPref.getSelectedClickNum(getActivity())+35);
    Log.e("counttt","1988:"+count);
    sharedPref.setSelectedClickNum(getActivity(), count);
}
            // Posted with zero delay, so the push runs after the current click handling returns;
            // isAdded skips it if the fragment has been detached by then.
            new Handler().postDelayed(new Runnable() {

                 @Override
                 public void run() {

                     if(isAdded()){
                         Bundle bundle = new Bundle();
                         bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                         bundle.putString("from", "MorePage");

                         SubScriptionSubscribeNow subScriptionSubscribeNow = SubScriptionSubscribeNow.newInstance(mInt + 1);
                         // setArguments replaces any Bundle the factory set, so the subscription
                         // screen reads this one, with "from" set to "MorePage".
                         subScriptionSubscribeNow.setArguments(bundle);
                         mFragmentNavigation.pushFragment(subScriptionSubscribeNow);
                     }
                 }
             }, 0L);
         }
        // Installed on every call, even with no prompt: returning false lets the scroll view still
        // handle the touch while the outer parent is told not to intercept it.
        scrollViewInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    MainDetailPageFrag.mainScroll1.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

}
