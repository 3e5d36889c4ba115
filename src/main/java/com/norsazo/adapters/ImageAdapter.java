/*
 * Shows images decoded from local file paths and publishes the path of each tapped image on an
 * RxJava stream that callers get from clicks().
 */
package com.norsazo.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    public List<String> imagePaths;
    /**
     * A PublishSubject only delivers taps that happen after a subscriber joins; earlier taps are
     * not replayed.
     */
    public final PublishSubject<String> clickSubject = PublishSubject.create();

    public ImageAdapter(List<String> paths) {
        imagePaths = paths;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_image, parent, false);
        final ImageViewHolder holder = new ImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(imagePaths.get(position));
    }

    public Observable<String> clicks() {
        return clickSubject;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(final String path) {
            // Decodes the full file on each bind; decodeFile returns null when the file can't be
            // read or decoded, and a null bitmap leaves the view empty.
            Bitmap bm = BitmapFactory.decodeFile(path);
            ImageView imageView =  itemView.findViewById(com.adyen.threeds2.R.id.image);
            imageView.setImageBitmap(bm);

            // Each tap emits this row's path to every current subscriber of clicks().
            imageView.setOnClickListener(v -> clickSubject.onNext(path));
        }
    }
}
