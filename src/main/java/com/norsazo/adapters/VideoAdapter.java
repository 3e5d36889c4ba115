/*
 * Shows a list of videos, each as a thumbnail and title row, and reports row taps.
 * onBindViewHolder uses the tablet thumbnail on tablets when one exists and the phone thumbnail
 * otherwise. It loads the image as a drawable named after the path and sets the title. On a tap it
 * reports a "Play Video" action, then passes the position to an OnVideoClickListener. Every
 * position has its own view type.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.VideoItemBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ScreenUtils;
import com.norsazo.utils.ImageUtils;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    public OnVideoClickListener listener;

    public List<Video> videos;

    public VideoAdapter(List<Video> videoList, OnVideoClickListener videoClickListener) {
        videos = videoList;
        listener = videoClickListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Each VideoViewHolder constructor sets this field to the binding of the newest holder.
     * onBindViewHolder gets the bound holder's binding through getBinding instead.
     */
    public VideoItemBinding binding;

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        final VideoItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Video Image
        final String imagePath;

        // Check if the screen is tablet. If screen is tablet use tablet image, else use
        // mobile image
        if (ScreenUtils.isTablet(binding.thumbnailImage.getContext())) {
            imagePath = videos.get(position).getThumbnailIpadTablet();
        } else {
            // Non-tablet screens skip the tablet thumbnail and fall through to getThumbnail below.
            imagePath = null;
        }

        // If image exist... else use mobile image.
        final String finalImagePath;
        if (imagePath != null) {
            finalImagePath = imagePath;
        } else {
            // Also reached on a tablet when the video has no tablet thumbnail.
            finalImagePath = videos.get(position).getThumbnail();
        }

        if (finalImagePath != null) {
            // The drawable name is the image path with every / replaced by -
            final String receivedImage = finalImagePath.replaceAll("/", "-");

            // For example, a path a/b.png asks for the drawable a-b.png; replaceAll treats "/" as
            // a pattern that matches only the slash itself.
            Drawable logoImage = ImageUtils.loadMarketDrawable(binding.thumbnailImage.getContext(), receivedImage);

            // With no path or no matching drawable, thumbnailImage keeps whatever it showed
            // before.
            if (logoImage != null) {
                binding.thumbnailImage.setImageDrawable(logoImage);
            }
        }

        // Video Title
        final String title = videos.get(position).getTitle();
        binding.titleText.setText(title);

        // When selecting a video, report the action and pass the selected position to the listener.
        binding.rowView.setOnClickListener(v -> {
            // The title captured at bind time labels the report, which is sent even when no
            // listener is set.
            DorderiaActionReporter.reportAction("Play Video", "View", title);
            if (listener != null) {
                listener.onVideoClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for a row with the same position value.
        return position;
    }

    public interface OnVideoClickListener {
        void onVideoClick(int position);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
