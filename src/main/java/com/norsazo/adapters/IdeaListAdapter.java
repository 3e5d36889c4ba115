/*
 * Displays a user's saved ideas in a RecyclerView and picks each row's layout from the item's
 * IdeaType value. IDEA_TYPE rows get a preview of their first visualization, photo, product or
 * colour. EMPTY_TYPE gets an "add idea" row, and every other type gets a detail row bound in edit
 * mode. Every bind and icon method writes through the one shared itemBinding field, so
 * onBindViewHolder must point it at the row being bound before calling them. Taps are forwarded to
 * IdeaActionListener, and a custom idea's image paths are pushed through a PublishSubject that
 * observeSelection exposes.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.IdeaType;
import com.norsazo.databinding.EmptyItemBinding;
import com.norsazo.databinding.IdeaItemBinding;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.model.IdeaItem;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class IdeaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A PublishSubject only delivers to observers that are subscribed when a value is pushed; each
     * value is the path list that bindPresentationImages captured for one custom idea.
     */
    public final io.reactivex.subjects.PublishSubject<List<String>> selectionSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * The row-root and presentation clicks check this for null, but the delete, camera and
     * add-idea clicks call it directly, so it must be set before those are tapped.
     */
    public IdeaActionListener listener;
    /**
     * Owned by the adapter and refilled only through setItems; positions index straight into it
     * for both view type and binding.
     */
    public List<IdeaItem> items = new ArrayList<>();
    /**
     * Shared by all rows: each holder constructor sets it to its new row, and onBindViewHolder
     * resets it to the row being bound. Every bind and show method acts on whatever row it points
     * to at that moment.
     */
    public IdeaItemBinding itemBinding;
    /**
     * Set by each EmptyHolder constructor, so it always refers to the most recently created
     * add-idea row.
     */
    public EmptyItemBinding emptyBinding;

    /**
     * Instantiates a new idea list adapter.
     *
     * @param listener the listener
     */
    public IdeaListAdapter(IdeaActionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the  items to be shown on the list.
     *
     * @param items the list of {@link IdeaItem}
     */
    public void setItems(List<IdeaItem> items) {
        // Clears and refills the adapter's own list rather than keeping the caller's, so later
        // edits to the argument are not seen. Nothing here notifies the RecyclerView; callers must
        // do that after calling.
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Returns an observable emitting the image paths of an idea when its presentation button is clicked.
     *
     * @return the observable list of image paths
     */
    public Observable<List<String>> observeSelection() {
        // Returned as a plain Observable so callers can subscribe but cannot push values.
        return selectionSubject;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The IdeaType int value serves as the view type, and onCreateViewHolder compares it
        // against IDEA_TYPE and EMPTY_TYPE.
        return items.get(position).getType().getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are never returned to the pool. Each bind first points the shared binding field
        // at the holder's own binding.
        holder.setIsRecyclable(false);

        // Custom ideas get a name, a delete handler and a preview built from the first non-empty
        // of their lists. The cast relies on IDEA_TYPE items being MyIdeaCustomClass instances.
        if (holder instanceof CustomIdeaHolder) {
            itemBinding = DataBindingUtil.getBinding(holder.itemView);
            CustomIdeaHolder customHolder = (CustomIdeaHolder) holder;
            customHolder.bindRootClick((MyIdeaCustomClass) items.get(position));

            MyIdeaCustomClass micc = (MyIdeaCustomClass) items.get(position);
            customHolder.bindNameAndDelete(micc, false);
            customHolder.bindPreview(micc);


        } else if (holder instanceof DetailItemHolder) {
            itemBinding = DataBindingUtil.getBinding(holder.itemView);
            DetailItemHolder detailHolder = (DetailItemHolder) holder;

            // Detail rows are bound in edit mode. bindByType picks the content panel and icon set,
            // and bindActionButtons then sets the camera icon last, overriding the state the icon
            // helpers just gave it.
            detailHolder.bindByType(items.get(position));
            detailHolder.bindActionButtons(items.get(position));
            // Detail rows never show the idea name; custom rows fill it in bindNameAndDelete.
            detailHolder.hideIdeaName();
            detailHolder.bindPresentationClick(items.get(position));

        } else {
            // Wires the add-idea view held in emptyBinding, which the latest EmptyHolder
            // constructor set. A tap reports a null item with true.
            emptyBinding.addIdeaView.setOnClickListener(v -> {
                listener.onIdeaFavouriteChanged(null, true);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        View view;

        // Both idea-based holders inflate layout_idea_item, and only EMPTY_TYPE uses
        // layout_add_idea_item. An item of any type other than IDEA_TYPE or EMPTY_TYPE falls to
        // the last branch and becomes a DetailItemHolder.
        if (viewType == IdeaType.IDEA_TYPE.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_idea_item, parent, false);
            holder = new CustomIdeaHolder(view);

        } else if (viewType == IdeaType.EMPTY_TYPE.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_idea_item, parent, false);
            holder = new EmptyHolder(view);


        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_idea_item, parent, false);
            holder = new DetailItemHolder(view);
        }

        return holder;
    }


    /**
     * The type CustomIdeaHolder.
     */
    public class CustomIdeaHolder extends IdeaViewHolder {

        /**
         * Instantiates a new Idea holder.
         *
         * @param itemView the item view
         */
        public CustomIdeaHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to itemView, which is what lets
            // onBindViewHolder fetch it again with getBinding.
            itemBinding = DataBindingUtil.bind(itemView);
        }

        public void bindRootClick(MyIdeaCustomClass myIdeaCustomClass) {
            IdeaItem item = myIdeaCustomClass;
            // With no listener the button is left without a click handler; otherwise a tap reports
            // this idea with false.
            if (listener != null) {
                itemBinding.presentationButton.setOnClickListener(v -> listener.onIdeaFavouriteChanged(item, false));
            }
        }


        /**
         * Builds the path list once, at bind time, from visualization image paths when isVis is
         * true or from photo paths otherwise, in list order. Every tap on the presentation icon
         * then pushes that same list into selectionSubject. Example: an idea with two
         * visualizations yields a two-path list. bindPreview calls this only after checking that
         * the chosen list is non-empty.
         */
        public final void bindPresentationImages(MyIdeaCustomClass myIdeaCustomClass, boolean isVis) {
            ImageView view = itemBinding.rootLayout.findViewById(R.id.idea_image_presentation_iv);

            List<String> pairList = new ArrayList<>();

            if (isVis) {
                for (MyIdeaVisualizationDetails item : myIdeaCustomClass.getMyIdeaVisualizationDetailsList()) {
                    pairList.add(item.getMyIdeaVisualizationImageDetails().getImagePath());
                }
            } else {
                for (MyIdeaPhoto item : myIdeaCustomClass.getMyIdeaPhotosList()) {
                    pairList.add(item.getPhotoPath());
                }
            }

            view.setOnClickListener(v -> {
                selectionSubject.onNext(pairList);
            });


        }


        public void bindPreview(MyIdeaCustomClass myIdeaCustomClass) {

            // Checks the lists in a fixed priority (visualizations, photos, products, colours,
            // else the empty panel) and shows only the first element of the first non-empty list.
            // Only the first two cases set up presentation images. Example: with no
            // visualizations, three photos and one product, the first photo is previewed and all
            // three photo paths go to presentation.
            if (myIdeaCustomClass.getMyIdeaVisualizationDetailsList() != null && myIdeaCustomClass.getMyIdeaVisualizationDetailsList().size() > 0) {
                bindPresentationImages(myIdeaCustomClass, true);
                bindVisualization(myIdeaCustomClass.getMyIdeaVisualizationDetailsList().get(0), false);
            } else if (myIdeaCustomClass.getMyIdeaPhotosList() != null && myIdeaCustomClass.getMyIdeaPhotosList().size() > 0) {
                bindPresentationImages(myIdeaCustomClass, false);
                bindPhoto(myIdeaCustomClass.getMyIdeaPhotosList().get(0), false);
            } else if (myIdeaCustomClass.getMyIdeaProductDetailsList() != null && myIdeaCustomClass.getMyIdeaProductDetailsList().size() > 0)
                bindProduct(myIdeaCustomClass.getMyIdeaProductDetailsList().get(0), false);
            else if (myIdeaCustomClass.getMyIdeaColourDetailsList() != null && myIdeaCustomClass.getMyIdeaColourDetailsList().size() > 0)
                bindColour(myIdeaCustomClass.getMyIdeaColourDetailsList().get(0), false);
            else showEmptyState();


        }


        public void bindNameAndDelete(MyIdeaCustomClass myIdeaCustomClass, boolean fromEdit) {

            // fromEdit true keeps the current name text. The delete icon is wired in both cases
            // and reports the whole custom idea to onIdeaClicked.
            if (!fromEdit) {
                TextView nameView = (TextView) itemBinding.rootLayout.findViewById(R.id.idea_name);
                nameView.setText(myIdeaCustomClass.getMyIdeaName().getIdeaName());
            }

            itemBinding.rootLayout.findViewById(R.id.idea_delete_iv).setOnClickListener(v -> {
                listener.onIdeaClicked(myIdeaCustomClass);
            });

        }
    }

    /**
     * The type IdeaViewHolder.
     */
    public class IdeaViewHolder extends RecyclerView.ViewHolder {

        /**
         * Instantiates a new Idea view holder.
         *
         * @param itemView the item view
         */
        public IdeaViewHolder(View itemView) {
            // Holds no binding of its own; like the adapter's bindColour and icon helpers, its
            // bind methods act on whatever row itemBinding currently points to.
            super(itemView);
        }

        /**
         * Bind photo.
         *
         * @param visualizationDetails the photo details
         * @param isEdit               the is edit
         */
        public void bindPhoto(MyIdeaPhoto visualizationDetails, boolean isEdit) {
            // Photos reuse the visualization panel. The other panels are hidden first so that only
            // one content panel stays visible.
            itemBinding.productView.setVisibility(View.GONE);
            itemBinding.colourView.setVisibility(View.GONE);
            itemBinding.emptyStateView.setVisibility(View.GONE);

            itemBinding.visualizationView.setVisibility(View.VISIBLE);

            View expandButton = itemBinding.visualizationView.findViewById(R.id.expand_icon);
            View expandButtonBg = itemBinding.visualizationView.findViewById(R.id.expand_icon_bg);

            // In edit mode the expand icon shows alongside the edit icon set; otherwise it is
            // hidden and the presentation icon set is used.
            if (isEdit) {
                expandButton.setVisibility(View.VISIBLE);
                expandButtonBg.setVisibility(View.VISIBLE);

                showEditIcons();

            } else {
                expandButton.setVisibility(View.GONE);
                expandButtonBg.setVisibility(View.GONE);
                showPresentationIcons();
            }

            ImageView img = (ImageView) itemBinding.visualizationView.findViewById(R.id.idea_visualisor_image);
            img.setImageDrawable(ImageUtils.loadBitmapDrawable(itemView.getContext(), visualizationDetails.getPhotoPath()));


        }

        /**
         * Bind product.
         *
         * @param productDetails the product details
         * @param isHome         the is home
         */
        public void bindProduct(MyIdeaProductDetails productDetails, boolean isHome) {

            // Shows only the product panel. isHome true selects the edit icon set, and false
            // selects the default set, in which only delete shows.
            itemBinding.visualizationView.setVisibility(View.GONE);
            itemBinding.productView.setVisibility(View.VISIBLE);
            itemBinding.colourView.setVisibility(View.GONE);
            itemBinding.emptyStateView.setVisibility(View.GONE);

            if (isHome) {
                showEditIcons();
            } else {
                showDefaultIcons();
            }

            ImageView swatchView = (ImageView) itemBinding.productView.findViewById(R.id.idea_product_item_iv);
            TextView productTitle = (TextView) itemBinding.productView.findViewById(R.id.idea_product_item_name);

            productTitle.setText(productDetails.getProductName());

            // A null or empty pack-shot path leaves the product image as inflated.
            if (productDetails.getPackShotFilepath() != null && !productDetails.getPackShotFilepath().isEmpty()) {

                Drawable drawable = ImageUtils.loadMarketDrawable(itemView.getContext(), productDetails.getPackShotFilepath());
                swatchView.setImageDrawable(drawable);

            }

            // The colour name and swatch are filled only for products with a colour id, and the
            // swatch takes the parsed RGB hex. Without an id, both views are hidden.
            if (productDetails.getColorUid() != null) {
                View colorSwatch = itemBinding.productView.findViewById(R.id.idea_color_swatch);
                TextView colorName = (TextView) itemBinding.productView.findViewById(R.id.idea_color_name);

                colorName.setText(productDetails.getColourPrimaryLabel());

                itemBinding.productView.findViewById(R.id.idea_color_swatch).setVisibility(View.VISIBLE);

                itemBinding.productView.findViewById(R.id.idea_color_swatch).setBackgroundColor(ColorUtils.parseHexColor(productDetails.getColourRgb()));

            } else {
                itemBinding.productView.findViewById(R.id.idea_color_swatch).setVisibility(View.GONE);
                itemBinding.productView.findViewById(R.id.idea_color_name).setVisibility(View.GONE);
            }
        }

        /**
         * Bind visualization.
         *
         * @param visualizationDetails the visualization details
         * @param isEdit               the is edit
         */
        public void bindVisualization(MyIdeaVisualizationDetails visualizationDetails, boolean isEdit) {
            itemBinding.productView.setVisibility(View.GONE);
            itemBinding.colourView.setVisibility(View.GONE);
            itemBinding.emptyStateView.setVisibility(View.GONE);

            itemBinding.visualizationView.setVisibility(View.VISIBLE);

            // Without image details, the visualisor image keeps whatever it showed before.
            if (visualizationDetails.getMyIdeaVisualizationImageDetails() != null) {

                if (visualizationDetails.getMyIdeaVisualizationImageDetails() != null) {
                    ImageView img = (ImageView) itemBinding.visualizationView.findViewById(R.id.idea_visualisor_image);


                    img.setImageDrawable(ImageUtils.loadBitmapDrawable(itemView.getContext(), visualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath()));


                }
            }

            ViewGroup colorGroup = (ViewGroup) itemBinding.visualizationView.findViewById(R.id.visualization_colors);

            // Presentation icons are set before the edit branch, so that in edit mode the hiding
            // of the presentation and duplicate icons below takes effect.
            showPresentationIcons();

            View expandButton = itemBinding.visualizationView.findViewById(R.id.expand_icon);
            View expandButtonBg = itemBinding.visualizationView.findViewById(R.id.expand_icon_bg);

            if (isEdit) {
                itemBinding.rootLayout.findViewById(R.id.idea_image_presentation_iv).setVisibility(View.GONE);
                ImageView duplicateButton = (ImageView) itemBinding.rootLayout.findViewById(R.id.idea_duplicate_icon);
                duplicateButton.setVisibility(View.GONE);

                expandButton.setVisibility(View.VISIBLE);
                expandButtonBg.setVisibility(View.VISIBLE);

                colorGroup.setVisibility(View.VISIBLE);

                // Fills up to three swatches, one per list entry starting at index 0, and a tap on
                // one sends that colour's id and collection id to onTextShared. Example: a
                // two-colour list fills swatches one and two and leaves the third as inflated. The
                // list must be non-null here, since size() is called on it.
                if (visualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 0) {
                    int colorOne = ColorUtils.parseHexColor(visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(0).getColourRgb());
                    itemBinding.visualizationView.findViewById(R.id.color_view_one_visualization_idea).setBackgroundColor(colorOne);

                    itemBinding.visualizationView.findViewById(R.id.color_view_one_visualization_idea).setOnClickListener(v ->
                            listener.onTextShared(visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(0).getColorUid(),
                                    visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(0).getCollectionId()));
                }

                if (visualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 1) {

                    int colorTwo = ColorUtils.parseHexColor(visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(1).getColourRgb());
                    itemBinding.visualizationView.findViewById(R.id.color_view_two_visualization_idea).setBackgroundColor(colorTwo);

                    itemBinding.visualizationView.findViewById(R.id.color_view_two_visualization_idea).setOnClickListener(v ->
                            listener.onTextShared(visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(1).getColorUid(),
                                    visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(1).getCollectionId()));

                }

                if (visualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 2) {

                    int colorThree = ColorUtils.parseHexColor(visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(2).getColourRgb());
                    itemBinding.visualizationView.findViewById(R.id.color_view_three_visualization_idea).setBackgroundColor(colorThree);

                    itemBinding.visualizationView.findViewById(R.id.color_view_three_visualization_idea).setOnClickListener(v ->
                            listener.onTextShared(visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(2).getColorUid(),
                                    visualizationDetails.getMyIdeaVisualizationColorDetailsList().get(2).getCollectionId()));

                }


            } else {
                // Outside edit mode, the expand icon and the colour swatch group are hidden.
                expandButton.setVisibility(View.GONE);
                expandButtonBg.setVisibility(View.GONE);

                colorGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The type DetailItemHolder.
     */
    public class DetailItemHolder extends IdeaViewHolder {

        /**
         * Instantiates a new Detail item holder.
         *
         * @param itemView the item view
         */
        public DetailItemHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Hide idea name.
         */
        public void hideIdeaName() {
            TextView titleView = (TextView) itemBinding.rootLayout.findViewById(R.id.idea_name);
            titleView.setVisibility(View.GONE);
        }

        /**
         * Same wiring as bindRootClick, but for an item of any type.
         */
        public void bindPresentationClick(IdeaItem item) {
            if (listener != null) {
                itemBinding.presentationButton.setOnClickListener(v -> listener.onIdeaFavouriteChanged(item, false));
            }
        }

        /**
         * Bind action buttons.
         *
         * @param item the item
         */
        public void bindActionButtons(IdeaItem item) {
            View deleteButton = itemBinding.rootLayout.findViewById(R.id.idea_delete_iv);
            View cameraButton = itemBinding.rootLayout.findViewById(R.id.idea_camera_iv);

            // Products without a colour id keep the camera's layout space but hide the icon; every
            // other item shows the camera.
            if (item.getType() == IdeaType.PRODUCT_TYPE) {
                MyIdeaProductDetails details = (MyIdeaProductDetails) item;
                if (details.getColorUid() == null) {
                    cameraButton.setVisibility(View.INVISIBLE);
                } else {
                    cameraButton.setVisibility(View.VISIBLE);
                }
            } else {
                cameraButton.setVisibility(View.VISIBLE);
            }

            // Delete taps report the item to onIdeaClicked, and camera taps report it to
            // onIdeaRemoved.
            deleteButton.setOnClickListener(v -> {
                listener.onIdeaClicked(item);
            });

            cameraButton.setOnClickListener(v -> {
                listener.onIdeaRemoved(item);
            });

        }

        /**
         * Bind by type.
         *
         * @param item the item
         */
        public void bindByType(IdeaItem item) {
            // Each detail type is cast to its entity class and bound in edit mode. A type outside
            // these four leaves the row's panels as inflated.
            if (item.getType() == IdeaType.VISUALIZATION_TYPE) {
                MyIdeaVisualizationDetails details = (MyIdeaVisualizationDetails) item;
                bindVisualization(details, true);
            } else if (item.getType() == IdeaType.PHOTO_TYPE) {
                MyIdeaPhoto ideaPhoto = (MyIdeaPhoto) item;
                bindPhoto(ideaPhoto, true);
            } else if (item.getType() == IdeaType.PRODUCT_TYPE) {
                MyIdeaProductDetails productDetails = (MyIdeaProductDetails) item;
                bindProduct(productDetails, true);
            } else if (item.getType() == IdeaType.COLOR_TYPE) {
                MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) item;
                bindColour(colourDetails, true);
            }
        }
    }

    /**
     * The type Empty holder.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Instantiates a new Empty holder.
         *
         * @param view the view
         */
        public EmptyHolder(View view) {
            super(view);
            // Only stores the binding; the add-idea click is wired in onBindViewHolder.
            emptyBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Bind colour.
     *
     * @param colourDetails the colour details
     * @param isEdit        the is edit
     */
    public void bindColour(MyIdeaColourDetails colourDetails, boolean isEdit) {
        // Declared on the adapter rather than on a holder, so holders reach it as inner classes,
        // and it acts on whatever row itemBinding points to.
        itemBinding.visualizationView.setVisibility(View.GONE);
        itemBinding.productView.setVisibility(View.GONE);
        itemBinding.colourView.setVisibility(View.VISIBLE);
        itemBinding.emptyStateView.setVisibility(View.GONE);

        View circleBackground = itemBinding.colourView.findViewById(R.id.idea_color_squircle);
        // mutate() gives this view its own drawable state, so setting the fill colour does not
        // change other views built from the same background resource.
        GradientDrawable shape = (GradientDrawable) circleBackground.getBackground().mutate();
        shape.setColor(ColorUtils.parseHexColor(colourDetails.getColourRgb()));

        TextView nameView = (TextView) itemBinding.colourView.findViewById(R.id.idea_color_name);

        nameView.setText(colourDetails.getColourPrimaryLabel());

        // The label is black on light colours and white on dark ones, as
        // ColorUtils.isLightHexColor judges the same RGB string.
        if (ColorUtils.isLightHexColor(colourDetails.getColourRgb())) {
            nameView.setTextColor(ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.black_color));
        } else {
            nameView.setTextColor(ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.white));
        }

        if (isEdit) {
            showEditIcons();
        } else {
            showDefaultIcons();
        }

    }

    /**
     * Show edit icons.
     */
    public void showEditIcons() {
        // Camera and share are made INVISIBLE rather than GONE so they keep their layout space.
        // The presentation icon is removed, and delete stays visible.
        View presentButton = itemBinding.rootLayout.findViewById(R.id.idea_image_presentation_iv);
        View shareButton = itemBinding.rootLayout.findViewById(R.id.idea_share_iv);
        View deleteButton = itemBinding.rootLayout.findViewById(R.id.idea_delete_iv);
        View cameraButton = itemBinding.rootLayout.findViewById(R.id.idea_camera_iv);

        presentButton.setVisibility(View.GONE);
        cameraButton.setVisibility(View.INVISIBLE);
        shareButton.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Show default icons.
     */
    public void showDefaultIcons() {
        // Only the delete icon remains; the others take no space.
        View presentButton = itemBinding.rootLayout.findViewById(R.id.idea_image_presentation_iv);
        View shareButton = itemBinding.rootLayout.findViewById(R.id.idea_share_iv);
        View deleteButton = itemBinding.rootLayout.findViewById(R.id.idea_delete_iv);
        View cameraButton = itemBinding.rootLayout.findViewById(R.id.idea_camera_iv);

        presentButton.setVisibility(View.GONE);
        cameraButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Show presentation icons.
     */
    public void showPresentationIcons() {
        // Presentation and delete are visible, and camera and share are removed.
        View presentButton = itemBinding.rootLayout.findViewById(R.id.idea_image_presentation_iv);
        View shareButton = itemBinding.rootLayout.findViewById(R.id.idea_share_iv);
        View deleteButton = itemBinding.rootLayout.findViewById(R.id.idea_delete_iv);
        View cameraButton = itemBinding.rootLayout.findViewById(R.id.idea_camera_iv);

        presentButton.setVisibility(View.VISIBLE);
        cameraButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Show empty state.
     */
    public void showEmptyState() {
        // Used when a custom idea has nothing in any list. Every content panel is hidden except
        // the empty state, and the default icon set is applied.
        itemBinding.visualizationView.setVisibility(View.GONE);
        itemBinding.productView.setVisibility(View.GONE);
        itemBinding.colourView.setVisibility(View.GONE);
        itemBinding.emptyStateView.setVisibility(View.VISIBLE);

        showDefaultIcons();
    }
}
