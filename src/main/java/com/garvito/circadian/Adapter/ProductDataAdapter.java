/*
 * Shows product cards for a subcategory: title, description, an optional discount code, two Glide
 * images and a Shop button. The first row alone shows the firstInfo note. Tapping Shop logs a
 * Branch "Shop" event, reports one click through findTotalCounts, then opens the product's
 * affiliate link with an ACTION_VIEW intent when one is present.
 */
package com.garvito.circadian.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Product;

import io.branch.referral.util.BranchEvent;

import java.util.List;

public class ProductDataAdapter extends RecyclerView.Adapter<ProductDataAdapter.productHolder> {
  Context context;
  FindTotalCounts findTotalCounts;
  List<SubCategory_Product> productsDataList;

  /**
   * Keeps the caller's list and click counter; the list is not copied.
   */
  public ProductDataAdapter(RecyclerView recyclerView, List<SubCategory_Product> productsDataList, Context context,FindTotalCounts findTotalCounts) {
    this.context = context;
    this.productsDataList = productsDataList;
    this.findTotalCounts=findTotalCounts;
  }

  @Override
  public productHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v = inflater.inflate(R.layout.products_list_row, parent, false);
    return new productHolder(v);
  }

  @Override
  public void onBindViewHolder(productHolder holder, final int position) {
    final SubCategory_Product productsData = productsDataList.get(position);
    holder.title.setText(productsData.getTitle());
    holder.productList.setText(productsData.getDescription());
    // Both branches set visibility because holders are recycled, so a holder that showed row 0 may
    // later show row 5 and must hide the note again.
    if (position == 0) {
      holder.firstInfo.setVisibility(View.VISIBLE);
    } else {
      holder.firstInfo.setVisibility(View.GONE);
    }
    // A null or empty code shows blank text, which also clears a code left over from a recycled
    // row.
    if (productsData.getDiscountCode()!= null && !productsData.getDiscountCode().isEmpty()) {
      holder.promoCode.setText("" + productsData.getDiscountCode());

    }
    else holder.promoCode.setText("");
    if (productsData.getImageUrl() != "" || productsData.getImageUrl() != null) {
      Glide.with(context).load(productsData.getImageUrl()).into(holder.productPhoto);
    }
    if (productsData.getImage_url2() != "" || productsData.getImage_url2() != null) {
      Glide.with(context).load(productsData.getImage_url2()).into(holder.productPhoto2);
    }
    holder.shop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The event and the click count happen before the link check, so a tap on a product
        // without a link is still counted.
        BranchEvent shop = new BranchEvent("Shop");
        shop.logEvent(context);


        findTotalCounts.myclicks(1);
        // Without an affiliate link, no intent is built.
        if (productsData.getAffiliateLink() == null || productsData.getAffiliateLink().isEmpty()) {
          return;
        }
        // ACTION_VIEW with the parsed link lets the system pick a browser or app able to open it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(productsData.getAffiliateLink()));
        try {
          context.startActivity(i);
        } catch (ActivityNotFoundException e) {
          // No app can view this link.
        }

      }
    });
  }

  @Override
  public int getItemCount() {
    return productsDataList.size();
  }

  /**
   * Caches the card's text and image views once so binding does no lookups.
   */
  public class productHolder extends RecyclerView.ViewHolder {
    private TextView title, promoCode, firstInfo, shop, productList;
    private ImageView productPhoto, productPhoto2;

    public productHolder(View itemView) {
      super(itemView);
      title = (TextView) itemView.findViewById(R.id.title);
      firstInfo = (TextView) itemView.findViewById(R.id.first_info);
      productList = (TextView) itemView.findViewById(R.id.product_list);
      shop = (TextView) itemView.findViewById(R.id.shop);
      promoCode = (TextView) itemView.findViewById(R.id.code);
      productPhoto = (ImageView) itemView.findViewById(R.id.product_img);
      productPhoto2 = (ImageView) itemView.findViewById(R.id.product_img_2);


    }


  }
}
