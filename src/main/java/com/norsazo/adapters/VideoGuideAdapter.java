/*
 * Shows a list of video guides as thumbnail and title rows and passes the tapped position to an
 * OnVideoGuideClickListener. onBindViewHolder prefers the tablet thumbnail on tablet screens and
 * otherwise uses the phone thumbnail. It loads that image as a drawable named after the path and
 * sets the title. Each position gets its own view type.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.VideoGuideItemBinding;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ScreenUtils;
import com.norsazo.utils.ImageUtils;

import java.util.List;

public class VideoGuideAdapter extends RecyclerView.Adapter<VideoGuideAdapter.VideoGuideViewHolder> {

    public OnVideoGuideClickListener listener;

    public List<VideoGuide> videoGuides;

    public VideoGuideAdapter(List<VideoGuide> vg, OnVideoGuideClickListener vgAdapterListener) {
        videoGuides = vg;
        listener = vgAdapterListener;
    }

    @Override
    public VideoGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_guide, parent, false);
        return new VideoGuideViewHolder(view);
    }

    /**
     * Each VideoGuideViewHolder constructor sets this field to the binding of the newest holder;
     * onBindViewHolder reads the bound holder's binding through getBinding instead.
     */
    public VideoGuideItemBinding binding;

    @Override
    public void onBindViewHolder(VideoGuideViewHolder holder, final int position) {
        final VideoGuideItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Guide Image
        final String imagePath;

        // Check if the screen is tablet. If screen is tablet use tablet image, else use
        // mobile image
        if (ScreenUtils.isTablet(binding.thumbnailImage.getContext())) {
            imagePath = videoGuides.get(position).getThumbnailTablet();
        } else {
            // Non-tablet screens go straight to getThumbnail below.
            imagePath = null;
        }

        // If image exist... else use mobile image.
        final String finalImagePath;
        if (imagePath != null) {
            finalImagePath = imagePath;
        } else {
            // Also used on a tablet when the guide has no tablet thumbnail.
            finalImagePath = videoGuides.get(position).getThumbnail();
        }

        if (finalImagePath != null) {
            // The drawable name is the image path with every / replaced by -
            final String receivedImage = finalImagePath.replaceAll("/", "-");

            // For example, guides/tiling.png asks for the drawable guides-tiling.png.
            Drawable logoImage = ImageUtils.loadMarketDrawable(binding.thumbnailImage.getContext(), receivedImage);

            // If there is no path or no drawable of that name, the previous image stays.
            if (logoImage != null) {
                binding.thumbnailImage.setImageDrawable(logoImage);
            }
        }

        // Guide Title
        binding.titleText.setText(videoGuides.get(position).getTitle());

        // When selecting a guide, pass the selected position to the listener.
        binding.rowView.setOnClickListener(v -> {
            if (listener != null) {
                // position is fixed when the row is bound, and nothing happens on a tap without a
                // listener.
                listener.onVideoGuideClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoGuides.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for a row with that same
        // position value.
        return position;
    }

    public interface OnVideoGuideClickListener {
        void onVideoGuideClick(int position);
    }

    public class VideoGuideViewHolder extends RecyclerView.ViewHolder {

        public VideoGuideViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
