/*
 * Lists a sub-category's products in a vertical RecyclerView and turns item clicks, reported
 * through FindTotalCounts, into a click count kept in shared preferences. The product list comes
 * from the one-list constructor or, when onCreate runs, from its JSON copy in the arguments. init,
 * called from onActivityCreated, gives that list to ProductDataAdapter with this fragment as the
 * callback. myclicks leads to findAllContent, which updates the stored counters and, when the
 * subscription number is 0 and a trigger count is reached, pushes SubScriptionSubscribeNow through
 * the navigation inherited from BaseFragment.
 */
package com.garvito.circadian.Fragmentss.LearnSection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.ProductDataAdapter;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Product;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Learn_Products extends BaseFragment implements FindTotalCounts {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView recyclerViewProduct;
    private ProductDataAdapter productDataAdapter;
    private String[] title_ = {"blublox arti\ufb01cial light protection",
    "blublox arti\ufb01cial light protection"};

    private View rootView;

    private OnFragmentInteractionListener mListener;


    private String[] product_text =
            {"Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul",
                    "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim veniam, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat. Duis autem vel eum iriure dolor in hendrerit in vul"};

    private String[] shop_link ={"https://stackoverflow.com/questions/2270751/android-imageview-onclick-animation",
            "https://stackoverflow.com/questions/2270751/android-imageview-onclick-animation"};

    private String[] disc_code_txt = { "use promo code: hgdfsyr%4 \n receive a 10% discount",
    "use promo code: hgdfsyr%4 \n receive a 10% discount"};

    private int[] images ={R.drawable.product,
            R.drawable.product};

    private List<SubCategory_Product> productsDataList = new ArrayList<>();



    private String mParam1;
    private String mParam2;
    /**
     * The list handed to the adapter. It stays empty unless the one-list constructor or the stored
     * arguments fill it.
     */
    private List<SubCategory_Product> subCategory_productList = new ArrayList<>();
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    SubCategoryDetailPage subCategoryDetailPage;
    ColorStateList rhythmColors;
    int selectedID;
    TextView noInfo;
    SessionManagerSharedPref sharedPref;

    public Learn_Products() {
        // Required empty public constructor
    }

    /**
     * The product list given here is what init hands to the adapter. It is kept in the arguments
     * too, so a fragment the system makes anew still has it. The other constructor leaves that
     * list empty.
     */
    public Learn_Products(List<SubCategory_Product> subCategory_productList) {
        this.subCategory_productList = subCategory_productList;
        Bundle args = new Bundle();
        args.putString("productList", new Gson().toJson(subCategory_productList));
        setArguments(args);
    }

    /**
     * Keeps these values in fields only and stores no arguments. init never reads them, so the
     * adapter gets an empty product list.
     */
    public Learn_Products(List<SubCategoryDetailPage> subCategoryDetailPageList, ColorStateList rhythmColors, int selectedID) {
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.rhythmColors = rhythmColors;
        this.selectedID = selectedID;
    }

    /**
     * Only the two plain strings are stored, so the product list stays empty.
     */
    public static Learn_Products newInstance(String param1, String param2) {
        Learn_Products fragment = new Learn_Products();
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
            // The list is restored only when present, that is, when the one-list constructor
            // stored it. Gson uses the TypeToken to rebuild SubCategory_Product items.
            if (getArguments().getString("productList") != null) {
                subCategory_productList = new Gson().fromJson(getArguments().getString("productList"), new TypeToken<List<SubCategory_Product>>() {}.getType());
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
       rootView = inflater.inflate(R.layout.fragment_learn__products, container, false);
       // sharedPref is fetched here, before any adapter exists that could report a click to
       // findAllContent.
       sharedPref = SessionManagerSharedPref.getInstance();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {

        recyclerViewProduct = (RecyclerView)rootView.findViewById(R.id.recyclerview_dection_products);
        noInfo = (TextView)rootView.findViewById(R.id.no_info);

        recyclerViewProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the RecyclerView, the list, the activity and this fragment as its
        // FindTotalCounts callback.
        productDataAdapter = new ProductDataAdapter(recyclerViewProduct,subCategory_productList,getActivity(),this);
        recyclerViewProduct.setAdapter(productDataAdapter);

    }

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
        mListener = null;
    }

    @Override
    public void myclicks(int clicks) {
        findAllContent();
    }

    // Counts clicks and shows the subscription screen to non-subscribers at set click counts
    private void findAllContent() {
        // The total is raised first, so the checks below see the new count.
        sharedPref.setClicks(getActivity(),sharedPref.getClicks(getActivity())+1);


        // Fires when the new total is exactly 10, or equals the stored selected click number, and
        // only while the subscription number is 0. For example, going from 9 to 10 clicks fires
        // it.
        if ((sharedPref.getClicks(getActivity()) == 10|| sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity()))&& sharedPref.getSubScriptionNumber(getContext())==0){



            // When the selected number was the match, it moves 35 clicks further on, for example
            // from 45 to 80. Reaching 10 with a different selected number leaves it unchanged.
            if(sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())){
                int count = sharedPref.getSelectedClickNum(getActivity())+35;
                Log.e("counttt","1988:"+count);
                sharedPref.setSelectedClickNum(getActivity(),count);}
            // A zero delay still runs the push later, on this thread's looper, after the current
            // call returns. isAdded skips the push if the fragment has been removed in the
            // meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {

                        Bundle bundle1 = new Bundle();
                        // mInt comes from BaseFragment. The index passed is one more than it, and
                        // the screen is tagged as opened from "MorePage".
                        bundle1.putInt("com.ncapdevi.sample.argsInstance",mInt + 1);
                        bundle1.putString("from", "MorePage");

                        SubScriptionSubscribeNow newFragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        newFragment.setArguments(bundle1);

                        mFragmentNavigation.pushFragment(newFragment);
                    }
                }

            }, 0);




        }
    }

    /**
     * A host activity that implements this interface receives the uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
