/*
 * RecyclerView adapter that shows a strip of colour swatches, one row per Color in
 * labelerColorList, each tinted from that colour's RGB hex. Position 0 and the last position get
 * their own view types, so their inflated views carry a margin of paddingWidthColors before the
 * first swatch or after the last. setSelecteditem stores one position and rebinds every row. When
 * the selected position is bound, the listener receives that position and the whole list.
 * updateAdapter swaps in a new list, and optionally a new collection type, then rebinds.
 */
package com.norsazo.ar.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.Logger;

import java.util.List;

/**
 * Adapter for Color Data
 *
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * getItemViewType picks these types from the position, and onCreateViewHolder uses them to
     * decide which margin a new swatch gets; a recycled view is reused only for the same type, so
     * edge margins never move onto middle rows.
     */
    public static final int VIEW_TYPE_PADDING_START = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public static final int VIEW_TYPE_PADDING_EXP = 3;
    public static final int VIEW_TYPE_PADDING_END = 4;


    public  List<Color> labelerColorList;
    /**
     * Used as the pixel margin before the first swatch and after the last.
     */
    public int paddingWidthColors=0;
    public final ColorNameListener mColorNameListener;
    public int PADDING_EXP=7;
    /**
     * -1 means nothing is selected, since no adapter position is negative.
     */
    public int selectedItem =-1;
    public String collectionType;

    public String TAG = ColorAdapter.class.getSimpleName();

    public ColorAdapter(List<Color> labelerColorList, int paddingWidthColors,
                        ColorNameListener  listener,int visualizerWidth, String collectionType){
        this.labelerColorList = labelerColorList;
        this.collectionType = collectionType;
        this.paddingWidthColors = paddingWidthColors;
        // The parameter already has this type, so the check passes for every non-null listener.
        if (listener instanceof ColorNameListener) {
            mColorNameListener = listener;
        } else {
            throw new RuntimeException((listener.toString() + " must implement OnGreenFragmentListener"));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never runs against it.
        if(labelerColorList!=null && !labelerColorList.isEmpty())
            return labelerColorList.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For size 5 the types run START, ITEM, ITEM, ITEM, END; for a single colour, position 0
        // is also the last, and this first test makes it START.
        if (position == 0) {
            return VIEW_TYPE_PADDING_START;
        } else if (position == labelerColorList.size() - 1) {
            return VIEW_TYPE_PADDING_END;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Colour Item binding Happens Here.
     */
    @Override
    public void onBindViewHolder(ColorViewHolder viewHolder, int position) {
        // The colour is parsed on every bind; Color.parseColor throws IllegalArgumentException if
        // the normalized string is not a valid colour.
        int colorNameInt = android.graphics.Color.parseColor(ColorUtils.normalizeHexColor(labelerColorList.get(position).getRgb()));
        GradientDrawable  idea_Border_dr;
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {

            viewHolder.menuItemView.setVisibility(View.VISIBLE);
            Logger.logError(TAG, "default "+position +", selected "+selectedItem);

            if(position !=selectedItem){
            viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
            // mutate() gives this view its own drawable state, so setColor tints only this swatch
            // and not other views using the same item_bg resource.
            idea_Border_dr = (GradientDrawable) viewHolder.menuItemView.getBackground().mutate();
                idea_Border_dr.setColor(colorNameInt);
            }
            else{
                Logger.logError(TAG, "center"+position);

                viewHolder.menuItemView.setBackgroundColor(colorNameInt);
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                idea_Border_dr = (GradientDrawable) viewHolder.menuItemView.getBackground().mutate();
                idea_Border_dr.setColor(colorNameInt);
                // Fires whenever the selected row is bound, including rebinds after scrolling or
                // notifyDataSetChanged, so the listener may get the same position several times.
                mColorNameListener.getSelectedColorName(position,labelerColorList);

            }
        }
        else if (getItemViewType(position) == VIEW_TYPE_PADDING_EXP) {
            viewHolder.menuItemView.setVisibility(View.VISIBLE);
            Logger.logError(TAG, "default "+position +", selected "+selectedItem);

            if(position !=selectedItem){
            viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
            idea_Border_dr = (GradientDrawable) viewHolder.menuItemView.getBackground().mutate();
                idea_Border_dr.setColor(colorNameInt);
            }else{
                Logger.logError(TAG, "center"+position);

                viewHolder.menuItemView.setBackgroundColor(colorNameInt);
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                idea_Border_dr = (GradientDrawable) viewHolder.menuItemView.getBackground().mutate();
                idea_Border_dr.setColor(colorNameInt);
                mColorNameListener.getSelectedColorName(position,labelerColorList);

            }

        } else {
            // Handles the START and END rows; their binding matches ordinary items, and only the
            // margins set in onCreateViewHolder differ.
            viewHolder.menuItemView.setVisibility(View.VISIBLE);
            Logger.logError(TAG, "default "+position +", selected "+selectedItem);

            if(position !=selectedItem){
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                idea_Border_dr = (GradientDrawable) viewHolder.menuItemView.getBackground().mutate();
                idea_Border_dr.setColor(colorNameInt);
            }else{
                Logger.logError(TAG, "center"+position);

                viewHolder.menuItemView.setBackgroundColor(colorNameInt);
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                idea_Border_dr = (GradientDrawable) viewHolder.menuItemView.getBackground().mutate();
                idea_Border_dr.setColor(colorNameInt);
                mColorNameListener.getSelectedColorName(position,labelerColorList);

            }
        }
    }


    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view =inflater.inflate(R.layout.item_menu_visualizer, parent, false);
            return new ColorViewHolder(view);
        }
        else if(viewType == VIEW_TYPE_PADDING_EXP){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view =inflater.inflate(R.layout.item_menu_visualizer, parent, false);
            // Inflating with the parent and attachToRoot false yields RecyclerView.LayoutParams,
            // which this cast relies on.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.setMarginStart(20);
            view.setLayoutParams(params);
            return new ColorViewHolder(view);
        }
        else if(viewType == VIEW_TYPE_PADDING_START){

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view =inflater.inflate(R.layout.item_menu_visualizer, parent, false);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Margin before the first swatch, set only on views of the start type.
            params.setMarginStart(paddingWidthColors);
            view.setLayoutParams(params);
            return new ColorViewHolder(view);

        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view =inflater.inflate(R.layout.item_menu_visualizer, parent, false);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Margin after the last swatch; this branch covers VIEW_TYPE_PADDING_END and any other
            // unknown type.
            params.setMarginEnd(paddingWidthColors);
            view.setLayoutParams(params);
            return new ColorViewHolder(view);
        }
    }


    public void setSelecteditem(int position){
        selectedItem=position;
        // Rebinds every row so the new selected position is bound and reported to the listener.
        notifyDataSetChanged();

    }

    public interface ColorNameListener {
        void getSelectedColorName(int position, List<Color> labelerColorList);
    }


    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View menuItemView;
        public ColorViewHolder(View itemView) {
            super(itemView);
            // Every inflated layout must contain item_box_view, because all binding paths tint and
            // resize its background.
            menuItemView = itemView.findViewById(R.id.item_box_view);
        }
    }

    public void updateAdapter( List<Color> labelerColorList , int visualizerWidth){
        // The caller's list is held by reference, so later edits to it appear on the next rebind.
        this.labelerColorList=labelerColorList;
        PADDING_EXP=1;
        notifyDataSetChanged();

    }
    public void updateAdapter( List<Color> labelerColorList , int visualizerWidth, String collectionType){
        this.labelerColorList=labelerColorList;
        // Same as the two-argument form, but it also replaces the collection type before
        // rebinding.
        this.collectionType = collectionType;
        PADDING_EXP=1;
        notifyDataSetChanged();

    }
}
