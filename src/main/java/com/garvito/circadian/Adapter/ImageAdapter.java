/*
 * Shows image thumbnails from URL strings, each loaded with Glide into a single_list_item row at a
 * 120 by 120 size. One constructor takes the URL list directly; the other copies each
 * OnlyLoadImage's getIMages() value into the adapter's own list once, at construction.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvito.circadian.R;
import com.garvito.circadian.modal.OnlyLoadImage;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MYViewHolder> {
	Context context;
	ArrayList<String> img_url = new ArrayList<>();
	List<OnlyLoadImage> onlyLoadImageList;

	public ImageAdapter(Context context, ArrayList<String> imgUrl) {
		this.context = context;
		// Uses the caller's list itself, so URLs added to it later appear after the adapter is
		// notified.
		this.img_url = imgUrl;
	}

	public ImageAdapter(Context context, List<OnlyLoadImage> onlyLoadImageList) {
		this.context = context;
		this.onlyLoadImageList = onlyLoadImageList;
		// Copied only once here, so images added to onlyLoadImageList afterwards do not appear in
		// this adapter.
		for (OnlyLoadImage onlyLoadImage : onlyLoadImageList) {
			img_url.add(onlyLoadImage.getIMages());
		}
	}

	@Override
	public ImageAdapter.MYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v = inflater.inflate(R.layout.single_list_item, parent, false);
		return new MYViewHolder(v);
	}

	@Override
	public void onBindViewHolder(MYViewHolder holder, final int position) {
		// Null URLs are skipped and the holder's image view is left untouched.
		if (img_url.get(position) != null) {
			// The override asks Glide to decode at 120 by 120 pixels, keeping memory small for
			// thumbnails.
			Glide.with(context).load(img_url.get(position)).apply(new RequestOptions().override(120, 120)).into(holder.imageView);
		}
	}

	@Override
	public int getItemCount() {
		return img_url.size();
	}

	public class MYViewHolder extends RecyclerView.ViewHolder {
		ImageView imageView;

		public MYViewHolder(View itemView) {
			super(itemView);
			imageView = (ImageView) itemView.findViewById(R.id.appIconIV);
		}

	}
}
