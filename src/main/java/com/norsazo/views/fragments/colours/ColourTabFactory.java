package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.views.fragments.producttocolours.AllColorsForProductFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates fragments for tab pages, keyed by their localized tab titles.
 */
public class ColourTabFactory {

    /**
     * Create palette fragments with tab names for tab titles.
     *
     * @param context      Android context.
     * @param ideaId       The palette Id.
     * @param ideaName     The name of the palette.
     * @return A map with translated tab title as keys and fragment as values.
     */
    public static Map<String, Fragment> createPaletteTabs(Context context, int hueBarIndex, int ideaId,
                                                          String ideaName, String collectionId, String collectionType) {
        // A LinkedHashMap keeps insertion order, which becomes the tab order. Keys are translated
        // titles, so two titles that translate the same would leave only the later tab.
        Map<String, Fragment> tabs = new LinkedHashMap<>();

        //first tab: all colours.
        ColorFamilyFragment colorFamilyFragment = ColorFamilyFragment.getInstance(ideaId, ideaName);
        tabs.put(LocalizerUtils.getLocalizedString(context,
                "akzo_letscolour_colourpalette_allcolours"), colorFamilyFragment);

        // Order: all colours, my colours, colour picker, trends. ColourTabSelectedListener
        // recognises these titles by their localized text.
        MyColorsFragment myColoursFragment = MyColorsFragment.getInstance(ideaId, ideaName);
        String mycolours = LocalizerUtils.getLocalizedString(context,
                "akzo_letscolour_colourpalette_mycolours");
        tabs.put(mycolours, myColoursFragment);

        ColorPickerTabFragment colorPickerTabFragment = ColorPickerTabFragment.getInstance(ideaId, ideaName);
        String colourPicker = LocalizerUtils.getLocalizedString(context,
                "scanner_colour_picker_title");
        tabs.put(colourPicker, colorPickerTabFragment);

        TrendsColorOfTheYearFragment trendsColourOfYearFragment = TrendsColorOfTheYearFragment.getInstance(ideaId, ideaName);
        String trends = LocalizerUtils.getLocalizedString(context,
                "key_colour_trends");
        tabs.put(trends, trendsColourOfYearFragment);
        return tabs;
    }

    /**
     * Create product's colours' fragment with tab names for tab titles.
     *
     * @param context        Android context.
     * @param productsToColorFamilies  The colours of the product.
     * @param hueBarIndex    The selected hue bar index.
     * @param paletteIndex   The selected palette position.
     * @param productId      The product Id.
     * @param selectedColourID      The selected colour's Id for the product.
     * @return A map with translated tab title as keys and fragment as values.
     */
    public static Map<String, Fragment> createProductTabs(Context context,
                                                          List<ProductsToColorFamily> productsToColorFamilies, int hueBarIndex,
                                                          int paletteIndex, String productId, String selectedColourID, String collectionId, String collectionType) {

        // The all-colours tab gets the selection state (hue bar, palette, colour uid). The
        // my-colours tab gets the product id. Both get the same colour list.
        Bundle extras = new Bundle();
        //first tab: The whole colours of the product.
        extras.putParcelableArrayList("all_colours_for_product", (ArrayList<? extends Parcelable>) productsToColorFamilies);
        extras.putBoolean("args_from_product_details", true);
        extras.putInt("selected_hue_bar_index", hueBarIndex);
        extras.putInt("selected_pallete_position", paletteIndex);
        extras.putString("selected_color_uid", selectedColourID);

        Bundle b = new Bundle();
        b.putBoolean("args_from_product_details", true);
        b.putString("product_id", productId);
        // productsToColorFamilies must be an ArrayList of Parcelable items for this cast to
        // succeed.
        b.putParcelableArrayList("all_colours_for_product", (ArrayList<? extends Parcelable>) productsToColorFamilies);
        MyColorsFragment myColoursFragment = MyColorsFragment
                .newInstance(b);

        AllColorsForProductFragment allColorsForProductFragment = AllColorsForProductFragment
                .newInstance(extras);

        // All-colours tab first, then the user's colours.
        Map<String, Fragment> tabs = new LinkedHashMap<>();
        String allColours = LocalizerUtils.getLocalizedString(context,
                "akzo_letscolour_colourpalette_allcolours");
        tabs.put(allColours, allColorsForProductFragment);

        //second tab: the user's colours.
        String mycolours = LocalizerUtils.getLocalizedString(context,
                "akzo_letscolour_colourpalette_mycolours");
        tabs.put(mycolours, myColoursFragment);
        return tabs;
    }

    /**
     * Create the search page tabs.
     *
     * @param context        The android application context.
     * @param allColours     The "include all" tab fragment.
     * @param products       The products tab fragment.
     * @param trendsOfColour The colours tab fragment.
     * @return A map with translated tab title as keys and fragment as values.
     */
    public static LinkedHashMap<String, Fragment>
    createSearchTabs(Context context, Fragment allColours, Fragment products,
                     Fragment trendsOfColour) {
        // Tab order is all, colours, products, which differs from the parameter order.
        LinkedHashMap<String, Fragment> tabs = new LinkedHashMap<>();
        String localizedKey =
                LocalizerUtils.getLocalizedString(context,
                        "search_includeall");
        tabs.put(localizedKey, allColours);
        localizedKey = LocalizerUtils.getLocalizedString(context,
                "search_includecolours");
        tabs.put(localizedKey, trendsOfColour);


        localizedKey = LocalizerUtils.getLocalizedString(context,
                "search_includeproducts");
        tabs.put(localizedKey, products);

        return tabs;
    }

    /**
     * Create the default tabs: all colours and the user's colours.
     *
     * @param context Android context.
     * @return A map with translated tab title as keys and fragment as values.
     */
    public static Map<String, Fragment> createDefaultTabs(Context context) {
        // Both fragments are created without arguments, unlike the palette and product tabs.
        Map<String, Fragment> tabs = new LinkedHashMap<>();
        ColorFamilyFragment colorFamilyFragment = new ColorFamilyFragment();

        String colours = LocalizerUtils.getLocalizedString(context,
                "akzo_letscolour_colourpalette_allcolours");
        tabs.put(colours, colorFamilyFragment);

        MyColorsFragment myColoursFragment = new MyColorsFragment();
        String myColours = LocalizerUtils.getLocalizedString(context,
                "akzo_letscolour_colourpalette_mycolours");
        tabs.put(myColours, myColoursFragment);

        return tabs;
    }
}
