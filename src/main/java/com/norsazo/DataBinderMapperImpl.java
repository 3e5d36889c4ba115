/*
 * Maps each data-binding layout of the app to the binding class that wraps a view inflated from
 * it, and maps tag strings back to R.layout values. getDataBinder turns an R.layout value into a
 * local number from 1 to 102 through LAYOUT_IDS. It then picks one of three switch methods by
 * blocks of fifty, and the chosen method compares the root view's tag with exact literals before
 * constructing a binding. getLayoutId goes the other way through LayoutTagMap. LAYOUT_IDS, the
 * LAYOUT_ constants, the switch literals and LAYOUT_TAG_IDS must agree entry for entry, or a
 * layout resolves to null, 0 or an exception.
 */
package com.norsazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.databinding.AboutBinding;
import com.norsazo.databinding.ActivityMainBindingImpl;
import com.norsazo.databinding.AdapterAllColorsFragmentPalleteBindingImpl;
import com.norsazo.databinding.AdapterColourHueBarForProductToColorBindingImpl;
import com.norsazo.databinding.AdapterDeliveryOptionsBindingImpl;
import com.norsazo.databinding.AdapterProductsToColorVisualizerBindingImpl;
import com.norsazo.databinding.AdapterShoppingCartBindingImpl;
import com.norsazo.databinding.AllColoursBinding;
import com.norsazo.databinding.BottomSheetBinding;
import com.norsazo.databinding.CheckoutAddressBinding;
import com.norsazo.databinding.ColorDetailBinding;
import com.norsazo.databinding.ColorDetailPageCombinationBinding;
import com.norsazo.databinding.ColourWallBinding;
import com.norsazo.databinding.ContainerBinding;
import com.norsazo.databinding.DrawerMainBindingImpl;
import com.norsazo.databinding.FilterChipsBinding;
import com.norsazo.databinding.FragmentColorDetailPageProductTabBindingImpl;
import com.norsazo.databinding.FragmentColorPickerTabBindingImpl;
import com.norsazo.databinding.FragmentColorPillarBindingImpl;
import com.norsazo.databinding.FragmentColourAccuracyBindingImpl;
import com.norsazo.databinding.FragmentDeliveryOptionsBindingImpl;
import com.norsazo.databinding.FragmentDisplaySearchResultBindingImpl;
import com.norsazo.databinding.FragmentEmptySearchResultBindingImpl;
import com.norsazo.databinding.FragmentInspirationDetailsBindingImpl;
import com.norsazo.databinding.FragmentMyIdeasBindingImpl;
import com.norsazo.databinding.FragmentMyProductBindingImpl;
import com.norsazo.databinding.FragmentNewIdeaBindingImpl;
import com.norsazo.databinding.FragmentNewProjectBindingImpl;
import com.norsazo.databinding.FragmentOpeningAnimationBindingImpl;
import com.norsazo.databinding.FragmentOrderSummaryBindingImpl;
import com.norsazo.databinding.FragmentPaintCalculatorBindingImpl;
import com.norsazo.databinding.FragmentPaintEstimateBindingImpl;
import com.norsazo.databinding.FragmentParentBindingImpl;
import com.norsazo.databinding.FragmentPaymentBindingImpl;
import com.norsazo.databinding.FragmentProductQuantityPaintcalcSectionBindingImpl;
import com.norsazo.databinding.FragmentProductsMainBindingImpl;
import com.norsazo.databinding.FragmentSearchPageBindingImpl;
import com.norsazo.databinding.FragmentSearchStoreBindingImpl;
import com.norsazo.databinding.FragmentShoppingCartBindingImpl;
import com.norsazo.databinding.FragmentSplashScreenBindingImpl;
import com.norsazo.databinding.FragmentStoreFilterBindingImpl;
import com.norsazo.databinding.FragmentTrendsColorOfTheYearBindingImpl;
import com.norsazo.databinding.FragmentVideoGuideBindingImpl;
import com.norsazo.databinding.FragmentVideoListBindingImpl;
import com.norsazo.databinding.FragmentViewColorAnimateBindingImpl;
import com.norsazo.databinding.FragmentViewImageBindingImpl;
import com.norsazo.databinding.FragmentViewImagesBindingImpl;
import com.norsazo.databinding.FrameTitleAltBinding;
import com.norsazo.databinding.FrameTitleBinding;
import com.norsazo.databinding.FullScreenProgressBarBindingImpl;
import com.norsazo.databinding.HelpCenterBinding;
import com.norsazo.databinding.HomeBinding;
import com.norsazo.databinding.HomeScreenAltBinding;
import com.norsazo.databinding.HomeScreenBinding;
import com.norsazo.databinding.IdeaDetailBinding;
import com.norsazo.databinding.InspirationBinding;
import com.norsazo.databinding.ItemColorPillarBindingImpl;
import com.norsazo.databinding.ItemColorPillarSw600dpBindingImpl;
import com.norsazo.databinding.ItemColourHolderColorsBindingImpl;
import com.norsazo.databinding.ItemInnerChildColorPillarBindingImpl;
import com.norsazo.databinding.ItemInnerChildColorWallBindingImpl;
import com.norsazo.databinding.ItemShoppingCartDiscountCodeBindingImpl;
import com.norsazo.databinding.ItemVideoBindingImpl;
import com.norsazo.databinding.ItemVideoGuideBindingImpl;
import com.norsazo.databinding.ItemViewImageBindingImpl;
import com.norsazo.databinding.LayoutAddIdeaItemBindingImpl;
import com.norsazo.databinding.LayoutAddToCartRadioBtnsBindingImpl;
import com.norsazo.databinding.LayoutAlertAddToCartBindingImpl;
import com.norsazo.databinding.LayoutBottomSheetColourcollectionBindingImpl;
import com.norsazo.databinding.LayoutCheckoutContentAddToCartBindingImpl;
import com.norsazo.databinding.LayoutColorHomeBindingImpl;
import com.norsazo.databinding.LayoutColourHolderComponentBindingImpl;
import com.norsazo.databinding.LayoutEnterIdeaBindingImpl;
import com.norsazo.databinding.LayoutHeightWidthBindingImpl;
import com.norsazo.databinding.LayoutIdeaItemBindingImpl;
import com.norsazo.databinding.LayoutItemBottomSheetBindingImpl;
import com.norsazo.databinding.LayoutMakeANoteBindingImpl;
import com.norsazo.databinding.LayoutMakeANoteSw600dpBindingImpl;
import com.norsazo.databinding.LayoutMyColorsBindingImpl;
import com.norsazo.databinding.LayoutNavDrawerBottomBindingImpl;
import com.norsazo.databinding.LayoutPaintEstimateInfoBindingImpl;
import com.norsazo.databinding.LayoutRadiobuttonOptionsBindingImpl;
import com.norsazo.databinding.LayoutTotalAreaBindingImpl;
import com.norsazo.databinding.LicenseBinding;
import com.norsazo.databinding.MapScreenBinding;
import com.norsazo.databinding.OrderConfirmationBinding;
import com.norsazo.databinding.OrderSummaryBinding;
import com.norsazo.databinding.ProductCartItemBinding;
import com.norsazo.databinding.ProductColorSectionProductDetailPageBindingImpl;
import com.norsazo.databinding.ProductDescBinding;
import com.norsazo.databinding.ProductDescriptonProductDetailsPageSectionBindingImpl;
import com.norsazo.databinding.ProductDetailPageIdeasShareSectionBindingImpl;
import com.norsazo.databinding.ProductDetailsBinding;
import com.norsazo.databinding.ProductDetailsPageMarketSectionLayoutBindingImpl;
import com.norsazo.databinding.ProductDetailsPageSizeSectionLayoutBindingImpl;
import com.norsazo.databinding.ProductDetailsPageSpecialSectionParentBindingImpl;
import com.norsazo.databinding.ProductFilterBinding;
import com.norsazo.databinding.ProductImageNameLayoutBindingImpl;
import com.norsazo.databinding.ProductInfoBinding;
import com.norsazo.databinding.ProductItemBinding;
import com.norsazo.databinding.ProductListBinding;
import com.norsazo.databinding.ProductPriceBinding;
import com.norsazo.databinding.QuantityPriceBinding;
import com.norsazo.databinding.SpecialSectionRowLayoutBindingImpl;
import com.norsazo.databinding.ThreeButtonDialogBinding;
import com.norsazo.databinding.ThreeButtonDialogCopyBinding;
import com.norsazo.databinding.TwoButtonDialogBinding;
import com.norsazo.uk.dulux.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance shares the same static tables and each method
 * depends only on its arguments. Creating several instances costs nothing beyond the object
 * itself, and no call here changes any table after its static initializer has run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout values and values are local numbers from 1 to 102, which must match the
   * LAYOUT_ constants used as case labels. SparseIntArray.get returns 0 for a missing key, so
   * numbering starts at 1 and getDataBinder reads 0 as "not a layout of this mapper". The capacity
   * of 102 matches the number of put calls below: there is one per layout name, and sw600dp
   * variants share their layout's entry.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(102);

  static {
    // Runs once, when the class is initialized and before any lookup can read the table. The
    // numbers here follow the alphabetical order of the layout names. The code itself needs only
    // that each number be unique and equal to the LAYOUT_ constant used as that layout's case
    // label.
    LAYOUT_IDS.put(R.layout.activity_main, 1);
    LAYOUT_IDS.put(R.layout.adapter_all_colors_fragment_pallete, 2);
    LAYOUT_IDS.put(R.layout.adapter_colour_hue_bar_for_product_to_color, 3);
    LAYOUT_IDS.put(R.layout.adapter_delivery_options, 4);
    LAYOUT_IDS.put(R.layout.adapter_products_to_color_visualizer, 5);
    LAYOUT_IDS.put(R.layout.adapter_shopping_cart, 6);
    LAYOUT_IDS.put(R.layout.drawer_main, 7);
    LAYOUT_IDS.put(R.layout.fragment_address, 8);
    LAYOUT_IDS.put(R.layout.fragment_all_color_for_products, 9);
    LAYOUT_IDS.put(R.layout.fragment_color_detail_page, 10);
    LAYOUT_IDS.put(R.layout.fragment_color_detail_page_combination_tab, 11);
    LAYOUT_IDS.put(R.layout.fragment_color_detail_page_product_tab, 12);
    LAYOUT_IDS.put(R.layout.fragment_color_picker_tab, 13);
    LAYOUT_IDS.put(R.layout.fragment_color_pillar, 14);
    LAYOUT_IDS.put(R.layout.fragment_colour_accuracy, 15);
    LAYOUT_IDS.put(R.layout.fragment_delivery_options, 16);
    LAYOUT_IDS.put(R.layout.fragment_display_search_result, 17);
    LAYOUT_IDS.put(R.layout.fragment_empty_search_result, 18);
    LAYOUT_IDS.put(R.layout.fragment_home, 19);
    LAYOUT_IDS.put(R.layout.fragment_idea_details, 20);
    LAYOUT_IDS.put(R.layout.fragment_inspiration, 21);
    LAYOUT_IDS.put(R.layout.fragment_inspiration_details, 22);
    LAYOUT_IDS.put(R.layout.fragment_my_ideas, 23);
    LAYOUT_IDS.put(R.layout.fragment_my_product, 24);
    LAYOUT_IDS.put(R.layout.fragment_new_idea, 25);
    LAYOUT_IDS.put(R.layout.fragment_new_project, 26);
    LAYOUT_IDS.put(R.layout.fragment_opening_animation, 27);
    LAYOUT_IDS.put(R.layout.fragment_order_summary, 28);
    LAYOUT_IDS.put(R.layout.fragment_paint_calculator, 29);
    LAYOUT_IDS.put(R.layout.fragment_paint_estimate, 30);
    LAYOUT_IDS.put(R.layout.fragment_parent, 31);
    LAYOUT_IDS.put(R.layout.fragment_payment, 32);
    LAYOUT_IDS.put(R.layout.fragment_payment_confirmation, 33);
    LAYOUT_IDS.put(R.layout.fragment_product_details_page, 34);
    LAYOUT_IDS.put(R.layout.fragment_product_filter, 35);
    LAYOUT_IDS.put(R.layout.fragment_product_list, 36);
    LAYOUT_IDS.put(R.layout.fragment_product_quantity_paintcalc_section, 37);
    LAYOUT_IDS.put(R.layout.fragment_products_main, 38);
    LAYOUT_IDS.put(R.layout.fragment_search_page, 39);
    LAYOUT_IDS.put(R.layout.fragment_search_store, 40);
    LAYOUT_IDS.put(R.layout.fragment_shopping_cart, 41);
    LAYOUT_IDS.put(R.layout.fragment_splash_screen, 42);
    LAYOUT_IDS.put(R.layout.fragment_store_filter, 43);
    LAYOUT_IDS.put(R.layout.fragment_store_finder, 44);
    LAYOUT_IDS.put(R.layout.fragment_third_party_detail, 45);
    LAYOUT_IDS.put(R.layout.fragment_third_party_list, 46);
    // One entry serves both tags of fragment_tooltip, the plain one and the sw600dp one. Which
    // binding class comes back is settled later in getDataBinderForLayouts1To50 by comparing the
    // view's tag, not by this table.
    LAYOUT_IDS.put(R.layout.fragment_tooltip, 47);
    LAYOUT_IDS.put(R.layout.fragment_trends_color_of_the_year, 48);
    LAYOUT_IDS.put(R.layout.fragment_video_guide, 49);
    // Local number 50 is the last one handled by getDataBinderForLayouts1To50, because (50 - 1) /
    // 50 is 0 in integer division.
    LAYOUT_IDS.put(R.layout.fragment_video_list, 50);
    // Local number 51 is the first one handled by getDataBinderForLayouts51To100, because (51 - 1)
    // / 50 is 1.
    LAYOUT_IDS.put(R.layout.fragment_view_color_animate, 51);
    LAYOUT_IDS.put(R.layout.fragment_view_image, 52);
    LAYOUT_IDS.put(R.layout.fragment_view_images, 53);
    LAYOUT_IDS.put(R.layout.full_screen_progress_bar, 54);
    LAYOUT_IDS.put(R.layout.item_color_pillar, 55);
    LAYOUT_IDS.put(R.layout.item_colour_holder_colors, 56);
    LAYOUT_IDS.put(R.layout.item_inner_child_color_pillar, 57);
    LAYOUT_IDS.put(R.layout.item_inner_child_color_wall, 58);
    LAYOUT_IDS.put(R.layout.item_order_summary, 59);
    LAYOUT_IDS.put(R.layout.item_order_summary_subtotal, 60);
    LAYOUT_IDS.put(R.layout.item_product_filter_row_item, 61);
    LAYOUT_IDS.put(R.layout.item_product_list, 62);
    LAYOUT_IDS.put(R.layout.item_shopping_cart_discount_code, 63);
    LAYOUT_IDS.put(R.layout.item_video, 64);
    LAYOUT_IDS.put(R.layout.item_video_guide, 65);
    LAYOUT_IDS.put(R.layout.item_view_image, 66);
    LAYOUT_IDS.put(R.layout.layout_add_idea_item, 67);
    LAYOUT_IDS.put(R.layout.layout_add_to_cart_radio_btns, 68);
    LAYOUT_IDS.put(R.layout.layout_alert_add_to_cart, 69);
    LAYOUT_IDS.put(R.layout.layout_alert_dialog_delete_ideas, 70);
    LAYOUT_IDS.put(R.layout.layout_all_colors, 71);
    LAYOUT_IDS.put(R.layout.layout_bottom_sheet, 72);
    LAYOUT_IDS.put(R.layout.layout_bottom_sheet_colourcollection, 73);
    LAYOUT_IDS.put(R.layout.layout_checkout_content_add_to_cart, 74);
    LAYOUT_IDS.put(R.layout.layout_color_home, 75);
    LAYOUT_IDS.put(R.layout.layout_colour_holder_component, 76);
    LAYOUT_IDS.put(R.layout.layout_enter_idea, 77);
    LAYOUT_IDS.put(R.layout.layout_height_width, 78);
    LAYOUT_IDS.put(R.layout.layout_idea_item, 79);
    LAYOUT_IDS.put(R.layout.layout_item_bottom_sheet, 80);
    LAYOUT_IDS.put(R.layout.layout_make_a_note, 81);
    LAYOUT_IDS.put(R.layout.layout_my_colors, 82);
    LAYOUT_IDS.put(R.layout.layout_nav_drawer_bottom, 83);
    LAYOUT_IDS.put(R.layout.layout_nav_drawer_video_guide, 84);
    LAYOUT_IDS.put(R.layout.layout_pack_size, 85);
    LAYOUT_IDS.put(R.layout.layout_page_under_development, 86);
    LAYOUT_IDS.put(R.layout.layout_page_visualizer, 87);
    LAYOUT_IDS.put(R.layout.layout_paint_estimate_info, 88);
    LAYOUT_IDS.put(R.layout.layout_radiobutton_options, 89);
    LAYOUT_IDS.put(R.layout.layout_total_area, 90);
    LAYOUT_IDS.put(R.layout.product_color_section_product_detail_page, 91);
    LAYOUT_IDS.put(R.layout.product_descripton_product_details_page_section, 92);
    LAYOUT_IDS.put(R.layout.product_detail_page_ideas_share_section, 93);
    LAYOUT_IDS.put(R.layout.product_details_page_market_section_layout, 94);
    LAYOUT_IDS.put(R.layout.product_details_page_other_desc, 95);
    LAYOUT_IDS.put(R.layout.product_details_page_other_description_section, 96);
    LAYOUT_IDS.put(R.layout.product_details_page_price_layout, 97);
    LAYOUT_IDS.put(R.layout.product_details_page_product_info_section, 98);
    LAYOUT_IDS.put(R.layout.product_details_page_size_section_layout, 99);
    // Local number 100 still falls in the second block, because (100 - 1) / 50 is 1.
    LAYOUT_IDS.put(R.layout.product_details_page_special_section_parent, 100);
    // Local numbers 101 and 102 go to getDataBinderForLayouts101To102, because (101 - 1) / 50 and
    // (102 - 1) / 50 both come to 2.
    LAYOUT_IDS.put(R.layout.product_image_name_layout, 101);
    // Holds the highest local number, which equals the table's capacity and the value of
    // LAYOUT_SPECIALSECTIONROWLAYOUT.
    LAYOUT_IDS.put(R.layout.special_section_row_layout, 102);
  }

  /**
   * Turns a tag string such as "layout/fragment_home_0" into its R.layout value, or returns 0 when
   * the tag is null or unknown. Both variant tags of one layout give the same value:
   * "layout-sw600dp/item_color_pillar_0" and "layout/item_color_pillar_0" both yield
   * R.layout.item_color_pillar. The result can be passed back into getDataBinder as its layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here never touches LayoutTagMap, so a null tag does not force the 107-entry map to
    // be built.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. "layout/Fragment_home_0", or a tag without the "_0"
    // suffix, finds nothing and ends as 0. Reading LAYOUT_TAG_IDS for the first time initializes
    // LayoutTagMap and runs all of its put calls.
    Integer tmpVal = LayoutTagMap.LAYOUT_TAG_IDS.get(tag);
    // The conditional is needed because returning a null Integer where an int is expected would
    // unbox it and throw NullPointerException. The 0 it returns instead is the same "unknown"
    // value that LAYOUT_IDS gives for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a view inflated from layoutId, with three possible outcomes. It returns
   * null when layoutId is not in LAYOUT_IDS. It throws RuntimeException when the view has no tag.
   * The block methods throw IllegalArgumentException when the tag matches no variant of that
   * layout. For a known layout, view must be non-null because getTag is called on it; for an
   * unknown layout the view is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout value without an entry, or any arbitrary int, yields 0. That makes the next test
    // false, so the method goes straight to the null result.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and passed to the block method, so each case compares the same object against
      // its literals.
      final Object tag = view.getTag();
      // Checked once here so the three block methods need not check it again. A missing tag raises
      // a plain RuntimeException, while a wrong tag raises IllegalArgumentException in the block
      // methods. A caller that catches only IllegalArgumentException will therefore not catch this
      // one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are looked up in blocks of fifty, one method per block
      int block = (localizedLayoutId - 1) / 50;
      // Worked through the division: 1 and 50 give block 0, 51 and 100 give block 1, and 101 and
      // 102 give block 2. The subtraction keeps each multiple of fifty in the lower block. Without
      // it, 50 / 50 = 1 would send fragment_video_list to getDataBinderForLayouts51To100, which
      // has no case 50 and would return null.
      if(block == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if(block == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Every local number from 101 to 150 would reach getDataBinderForLayouts101To102, but that
      // method has cases only for 101 and 102. A number of 151 or more gives block 3, which no
      // branch tests, so getDataBinder returns null for it.
      if(block == 2) {
        return getDataBinderForLayouts101To102(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper does not build the layout: either layoutId was not found, or its
    // block has no branch above.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50, which are the first fifty LAYOUT_ constants. It
   * expects getDataBinder to have already checked the tag for null and does not check again.
   * Called directly with a null tag, every literal-first equals is false, so the matching case
   * throws IllegalArgumentException naming "null". Any number outside 1 to 50 matches no case and
   * falls through to null.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switching on an int is possible because every LAYOUT_ constant is a compile-time constant,
    // even though those constants are declared near the end of the class.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Each tag has three parts: a resource directory ("layout" or "layout-sw600dp"), the
        // layout name, and the suffix "_0". Putting the literal first means a tag that is not a
        // String compares as false instead of failing, so such a view also ends in the exception
        // below.
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Thrown instead of returning null, so a view from another layout fails with the layout
        // name and the received tag in the message. For example, passing activity_main's R.layout
        // value with a view tagged "layout/drawer_main_0" lands here.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE: {
        if("layout/adapter_all_colors_fragment_pallete_0".equals(tag)) {
          return new AdapterAllColorsFragmentPalleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_all_colors_fragment_pallete is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR: {
        if("layout/adapter_colour_hue_bar_for_product_to_color_0".equals(tag)) {
          return new AdapterColourHueBarForProductToColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_colour_hue_bar_for_product_to_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDELIVERYOPTIONS: {
        if("layout/adapter_delivery_options_0".equals(tag)) {
          return new AdapterDeliveryOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_delivery_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER: {
        if("layout/adapter_products_to_color_visualizer_0".equals(tag)) {
          return new AdapterProductsToColorVisualizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_products_to_color_visualizer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPPINGCART: {
        if("layout/adapter_shopping_cart_0".equals(tag)) {
          return new AdapterShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMAIN: {
        if("layout/drawer_main_0".equals(tag)) {
          return new DrawerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if("layout/fragment_address_0".equals(tag)) {
          // Binding classes are not always named after their layout. fragment_address yields
          // CheckoutAddressBinding, and the next two cases yield AllColoursBinding and
          // ColorDetailBinding. To find the class that wraps a given layout, go by the case here
          // rather than by the class name.
          return new CheckoutAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOLORFORPRODUCTS: {
        if("layout/fragment_all_color_for_products_0".equals(tag)) {
          return new AllColoursBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_color_for_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORDETAILPAGE: {
        if("layout/fragment_color_detail_page_0".equals(tag)) {
          return new ColorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB: {
        if("layout/fragment_color_detail_page_combination_tab_0".equals(tag)) {
          return new ColorDetailPageCombinationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_detail_page_combination_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB: {
        if("layout/fragment_color_detail_page_product_tab_0".equals(tag)) {
          return new FragmentColorDetailPageProductTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_detail_page_product_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORPICKERTAB: {
        if("layout/fragment_color_picker_tab_0".equals(tag)) {
          return new FragmentColorPickerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_picker_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORPILLAR: {
        if("layout/fragment_color_pillar_0".equals(tag)) {
          return new FragmentColorPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLOURACCURACY: {
        if("layout/fragment_colour_accuracy_0".equals(tag)) {
          return new FragmentColourAccuracyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_colour_accuracy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYOPTIONS: {
        if("layout/fragment_delivery_options_0".equals(tag)) {
          return new FragmentDeliveryOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPLAYSEARCHRESULT: {
        if("layout/fragment_display_search_result_0".equals(tag)) {
          return new FragmentDisplaySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYSEARCHRESULT: {
        if("layout/fragment_empty_search_result_0".equals(tag)) {
          return new FragmentEmptySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          // fragment_home yields HomeBinding. The three cases after it also use classes named
          // differently from their layouts: IdeaDetailBinding, InspirationBinding, and
          // FragmentInspirationDetailsBindingImpl for fragment_inspiration_details.
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDEADETAILS: {
        if("layout/fragment_idea_details_0".equals(tag)) {
          return new IdeaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idea_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPIRATION: {
        if("layout/fragment_inspiration_0".equals(tag)) {
          return new InspirationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPIRATIONDETAILS: {
        if("layout/fragment_inspiration_details_0".equals(tag)) {
          return new FragmentInspirationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYIDEAS: {
        if("layout/fragment_my_ideas_0".equals(tag)) {
          return new FragmentMyIdeasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ideas is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRODUCT: {
        if("layout/fragment_my_product_0".equals(tag)) {
          return new FragmentMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWIDEA: {
        if("layout/fragment_new_idea_0".equals(tag)) {
          return new FragmentNewIdeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_idea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPROJECT: {
        if("layout/fragment_new_project_0".equals(tag)) {
          return new FragmentNewProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENINGANIMATION: {
        if("layout/fragment_opening_animation_0".equals(tag)) {
          return new FragmentOpeningAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opening_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSUMMARY: {
        if("layout/fragment_order_summary_0".equals(tag)) {
          return new FragmentOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTCALCULATOR: {
        if("layout/fragment_paint_calculator_0".equals(tag)) {
          return new FragmentPaintCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTESTIMATE: {
        if("layout/fragment_paint_estimate_0".equals(tag)) {
          return new FragmentPaintEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_estimate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENT: {
        if("layout/fragment_parent_0".equals(tag)) {
          return new FragmentParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
        if("layout/fragment_payment_confirmation_0".equals(tag)) {
          // fragment_payment_confirmation yields OrderConfirmationBinding, not a class named after
          // the payment confirmation layout. FragmentPaymentBindingImpl, in the case above, wraps
          // fragment_payment only.
          return new OrderConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILSPAGE: {
        if("layout/fragment_product_details_page_0".equals(tag)) {
          // The product detail page, filter and list layouts yield ProductDetailsBinding,
          // ProductFilterBinding and ProductListBinding. These differ from ProductItemBinding,
          // which wraps item_product_list in the second block.
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTFILTER: {
        if("layout/fragment_product_filter_0".equals(tag)) {
          return new ProductFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if("layout/fragment_product_list_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION: {
        if("layout/fragment_product_quantity_paintcalc_section_0".equals(tag)) {
          return new FragmentProductQuantityPaintcalcSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_quantity_paintcalc_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSMAIN: {
        if("layout/fragment_products_main_0".equals(tag)) {
          return new FragmentProductsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPAGE: {
        if("layout/fragment_search_page_0".equals(tag)) {
          return new FragmentSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSTORE: {
        if("layout/fragment_search_store_0".equals(tag)) {
          return new FragmentSearchStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCART: {
        if("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHSCREEN: {
        if("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREFILTER: {
        if("layout/fragment_store_filter_0".equals(tag)) {
          return new FragmentStoreFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREFINDER: {
        if("layout/fragment_store_finder_0".equals(tag)) {
          // fragment_store_finder yields MapScreenBinding. The two third-party layouts that follow
          // yield LicenseBinding for the detail layout and AboutBinding for the list layout.
          return new MapScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_finder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDPARTYDETAIL: {
        if("layout/fragment_third_party_detail_0".equals(tag)) {
          return new LicenseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_party_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDPARTYLIST: {
        if("layout/fragment_third_party_list_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_party_list is invalid. Received: " + tag);
      }
      // Two variants share local number 47, and the view's tag chooses between them.
      // "layout-sw600dp/fragment_tooltip_0" builds HomeScreenAltBinding, and
      // "layout/fragment_tooltip_0" builds HomeScreenBinding. Both are tested before the
      // exception, and since the strings differ the order of the two tests does not change the
      // result. The return type is ViewDataBinding either way, so code that needs a specific class
      // must check which one it received.
      case  LAYOUT_FRAGMENTTOOLTIP: {
        if("layout-sw600dp/fragment_tooltip_0".equals(tag)) {
          return new HomeScreenAltBinding(component, view);
        }
        if("layout/fragment_tooltip_0".equals(tag)) {
          return new HomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR: {
        if("layout/fragment_trends_color_of_the_year_0".equals(tag)) {
          return new FragmentTrendsColorOfTheYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trends_color_of_the_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGUIDE: {
        if("layout/fragment_video_guide_0".equals(tag)) {
          return new FragmentVideoGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_guide is invalid. Received: " + tag);
      }
      // Local number 50 is the last case of the first block; numbers 51 and up belong to
      // getDataBinderForLayouts51To100.
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, because block 0 carries exactly the numbers 1 to 50 and
    // each of them has a case above. Only a direct call with another number gets this null.
    return null;
  }

  /**
   * The View[] form of getDataBinder. It returns null for a null or empty array. For a known
   * layout it reads only the first element's tag and throws RuntimeException if that tag is
   * absent. Every path that does not throw returns null, so no binding is constructed through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same LAYOUT_IDS lookup as the single-view form. Only view[0] is read, and later
    // elements are ignored.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call holding one new mapper instance. The capacity of 1 matches that
   * single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl inside
    // this class refers to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 51 to 100 under the same contract as
   * getDataBinderForLayouts1To50. It expects a tag already checked for null, builds the binding on
   * an exact match, throws IllegalArgumentException on a wrong tag, and returns null for numbers
   * without a case.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTVIEWCOLORANIMATE: {
        if("layout/fragment_view_color_animate_0".equals(tag)) {
          return new FragmentViewColorAnimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_color_animate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWIMAGE: {
        if("layout/fragment_view_image_0".equals(tag)) {
          return new FragmentViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWIMAGES: {
        if("layout/fragment_view_images_0".equals(tag)) {
          return new FragmentViewImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSCREENPROGRESSBAR: {
        if("layout/full_screen_progress_bar_0".equals(tag)) {
          return new FullScreenProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORPILLAR: {
        // Two variants share local number 55. The sw600dp tag builds
        // ItemColorPillarSw600dpBindingImpl, and the plain tag builds ItemColorPillarBindingImpl.
        // LAYOUT_TAG_IDS maps both tags to the one R.layout.item_color_pillar value.
        if("layout-sw600dp/item_color_pillar_0".equals(tag)) {
          return new ItemColorPillarSw600dpBindingImpl(component, view);
        }
        if("layout/item_color_pillar_0".equals(tag)) {
          return new ItemColorPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOURHOLDERCOLORS: {
        if("layout/item_colour_holder_colors_0".equals(tag)) {
          return new ItemColourHolderColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_colour_holder_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERCHILDCOLORPILLAR: {
        if("layout/item_inner_child_color_pillar_0".equals(tag)) {
          return new ItemInnerChildColorPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inner_child_color_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERCHILDCOLORWALL: {
        if("layout/item_inner_child_color_wall_0".equals(tag)) {
          return new ItemInnerChildColorWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inner_child_color_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARY: {
        if("layout/item_order_summary_0".equals(tag)) {
          // item_order_summary yields ProductCartItemBinding. The next case,
          // item_order_summary_subtotal, yields OrderSummaryBinding, while fragment_order_summary
          // in the first block yields FragmentOrderSummaryBindingImpl. The class named
          // OrderSummaryBinding therefore wraps the subtotal item layout.
          return new ProductCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARYSUBTOTAL: {
        if("layout/item_order_summary_subtotal_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERROWITEM: {
        if("layout/item_product_filter_row_item_0".equals(tag)) {
          // item_product_filter_row_item yields FilterChipsBinding, and item_product_list in the
          // next case yields ProductItemBinding.
          return new FilterChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_filter_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLIST: {
        if("layout/item_product_list_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE: {
        if("layout/item_shopping_cart_discount_code_0".equals(tag)) {
          return new ItemShoppingCartDiscountCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_discount_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOGUIDE: {
        if("layout/item_video_guide_0".equals(tag)) {
          return new ItemVideoGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWIMAGE: {
        if("layout/item_view_image_0".equals(tag)) {
          return new ItemViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDIDEAITEM: {
        if("layout/layout_add_idea_item_0".equals(tag)) {
          return new LayoutAddIdeaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_idea_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDTOCARTRADIOBTNS: {
        if("layout/layout_add_to_cart_radio_btns_0".equals(tag)) {
          return new LayoutAddToCartRadioBtnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_to_cart_radio_btns is invalid. Received: " + tag);
      }
      // The sw600dp tag builds TwoButtonDialogBinding, while the plain tag builds
      // LayoutAlertAddToCartBindingImpl. The two variants of this one layout therefore come back
      // as classes with unrelated names.
      case  LAYOUT_LAYOUTALERTADDTOCART: {
        if("layout-sw600dp/layout_alert_add_to_cart_0".equals(tag)) {
          return new TwoButtonDialogBinding(component, view);
        }
        if("layout/layout_alert_add_to_cart_0".equals(tag)) {
          return new LayoutAlertAddToCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_add_to_cart is invalid. Received: " + tag);
      }
      // The plain tag builds ThreeButtonDialogBinding and the sw600dp tag builds
      // ThreeButtonDialogCopyBinding. The plain tag is tested first here, unlike the case above,
      // but with distinct strings the order has no effect.
      case  LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS: {
        if("layout/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new ThreeButtonDialogBinding(component, view);
        }
        if("layout-sw600dp/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new ThreeButtonDialogCopyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog_delete_ideas is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALLCOLORS: {
        if("layout/layout_all_colors_0".equals(tag)) {
          // layout_all_colors yields ColourWallBinding. AllColoursBinding belongs to
          // fragment_all_color_for_products at local number 9, not to this layout.
          return new ColourWallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEET: {
        if("layout/layout_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION: {
        if("layout/layout_bottom_sheet_colourcollection_0".equals(tag)) {
          return new LayoutBottomSheetColourcollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_colourcollection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART: {
        if("layout/layout_checkout_content_add_to_cart_0".equals(tag)) {
          return new LayoutCheckoutContentAddToCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_content_add_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLORHOME: {
        if("layout/layout_color_home_0".equals(tag)) {
          return new LayoutColorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT: {
        if("layout/layout_colour_holder_component_0".equals(tag)) {
          return new LayoutColourHolderComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_colour_holder_component is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENTERIDEA: {
        if("layout/layout_enter_idea_0".equals(tag)) {
          return new LayoutEnterIdeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_idea is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEIGHTWIDTH: {
        if("layout/layout_height_width_0".equals(tag)) {
          return new LayoutHeightWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_height_width is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDEAITEM: {
        if("layout/layout_idea_item_0".equals(tag)) {
          return new LayoutIdeaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_idea_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOTTOMSHEET: {
        if("layout/layout_item_bottom_sheet_0".equals(tag)) {
          return new LayoutItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_sheet is invalid. Received: " + tag);
      }
      // layout_make_a_note has two variants sharing local number 81. The plain tag builds
      // LayoutMakeANoteBindingImpl and the sw600dp tag builds LayoutMakeANoteSw600dpBindingImpl.
      case  LAYOUT_LAYOUTMAKEANOTE: {
        if("layout/layout_make_a_note_0".equals(tag)) {
          return new LayoutMakeANoteBindingImpl(component, view);
        }
        if("layout-sw600dp/layout_make_a_note_0".equals(tag)) {
          return new LayoutMakeANoteSw600dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_a_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOLORS: {
        if("layout/layout_my_colors_0".equals(tag)) {
          return new LayoutMyColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVDRAWERBOTTOM: {
        if("layout/layout_nav_drawer_bottom_0".equals(tag)) {
          return new LayoutNavDrawerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE: {
        if("layout/layout_nav_drawer_video_guide_0".equals(tag)) {
          // layout_nav_drawer_video_guide yields HelpCenterBinding, and layout_pack_size in the
          // next case yields QuantityPriceBinding.
          return new HelpCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_video_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPACKSIZE: {
        if("layout/layout_pack_size_0".equals(tag)) {
          return new QuantityPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pack_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT: {
        if("layout/layout_page_under_development_0".equals(tag)) {
          // layout_page_under_development yields FrameTitleBinding, and layout_page_visualizer in
          // the next case yields FrameTitleAltBinding.
          return new FrameTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_under_development is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGEVISUALIZER: {
        if("layout/layout_page_visualizer_0".equals(tag)) {
          return new FrameTitleAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_visualizer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAINTESTIMATEINFO: {
        if("layout/layout_paint_estimate_info_0".equals(tag)) {
          return new LayoutPaintEstimateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paint_estimate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRADIOBUTTONOPTIONS: {
        if("layout/layout_radiobutton_options_0".equals(tag)) {
          return new LayoutRadiobuttonOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radiobutton_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOTALAREA: {
        if("layout/layout_total_area_0".equals(tag)) {
          return new LayoutTotalAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_area is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE: {
        if("layout/product_color_section_product_detail_page_0".equals(tag)) {
          return new ProductColorSectionProductDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_color_section_product_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION: {
        if("layout/product_descripton_product_details_page_section_0".equals(tag)) {
          return new ProductDescriptonProductDetailsPageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_descripton_product_details_page_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION: {
        if("layout/product_detail_page_ideas_share_section_0".equals(tag)) {
          return new ProductDetailPageIdeasShareSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_page_ideas_share_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT: {
        if("layout/product_details_page_market_section_layout_0".equals(tag)) {
          return new ProductDetailsPageMarketSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page_market_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEOTHERDESC: {
        if("layout/product_details_page_other_desc_0".equals(tag)) {
          // product_details_page_other_desc (95) yields ProductDescBinding, while the similarly
          // named product_details_page_other_description_section (96) yields ContainerBinding.
          // Swapping the two tags between views raises IllegalArgumentException in whichever case
          // is reached.
          return new ProductDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION: {
        if("layout/product_details_page_other_description_section_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_description_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT: {
        if("layout/product_details_page_price_layout_0".equals(tag)) {
          // The price and product-info sections yield ProductPriceBinding and ProductInfoBinding,
          // while the size and special sections that follow use the Impl classes named after their
          // layouts.
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page_price_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION: {
        if("layout/product_details_page_product_info_section_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page_product_info_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT: {
        if("layout/product_details_page_size_section_layout_0".equals(tag)) {
          return new ProductDetailsPageSizeSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page_size_section_layout is invalid. Received: " + tag);
      }
      // Local number 100 is the last case of the second block.
      case  LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT: {
        if("layout/product_details_page_special_section_parent_0".equals(tag)) {
          return new ProductDetailsPageSpecialSectionParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page_special_section_parent is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, since block 1 carries exactly 51 to 100 and each of them
    // has a case above.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 and 102 only. getDataBinder also routes 103 to 150 here,
   * and those numbers fall through to null because they have no case.
   */
  public final ViewDataBinding getDataBinderForLayouts101To102(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_PRODUCTIMAGENAMELAYOUT: {
        if("layout/product_image_name_layout_0".equals(tag)) {
          return new ProductImageNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_image_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALSECTIONROWLAYOUT: {
        if("layout/special_section_row_layout_0".equals(tag)) {
          return new SpecialSectionRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_section_row_layout is invalid. Received: " + tag);
      }
    }
    // Also the result for 103 to 150, which getDataBinder sends to this method.
    return null;
  }

  /**
   * Each LAYOUT_ constant is a compile-time constant, so it can be a case label, and its place
   * after the static block does not matter. Each value must equal the number put into LAYOUT_IDS
   * for the same layout (1 for activity_main). A mismatch routes a view to another layout's case,
   * where its tag fails and IllegalArgumentException follows.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE = 2;

  private static final int LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR = 3;

  private static final int LAYOUT_ADAPTERDELIVERYOPTIONS = 4;

  private static final int LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER = 5;

  private static final int LAYOUT_ADAPTERSHOPPINGCART = 6;

  private static final int LAYOUT_DRAWERMAIN = 7;

  private static final int LAYOUT_FRAGMENTADDRESS = 8;

  private static final int LAYOUT_FRAGMENTALLCOLORFORPRODUCTS = 9;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGE = 10;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB = 11;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB = 12;

  private static final int LAYOUT_FRAGMENTCOLORPICKERTAB = 13;

  private static final int LAYOUT_FRAGMENTCOLORPILLAR = 14;

  private static final int LAYOUT_FRAGMENTCOLOURACCURACY = 15;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 16;

  private static final int LAYOUT_FRAGMENTDISPLAYSEARCHRESULT = 17;

  private static final int LAYOUT_FRAGMENTEMPTYSEARCHRESULT = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTIDEADETAILS = 20;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 21;

  private static final int LAYOUT_FRAGMENTINSPIRATIONDETAILS = 22;

  private static final int LAYOUT_FRAGMENTMYIDEAS = 23;

  private static final int LAYOUT_FRAGMENTMYPRODUCT = 24;

  private static final int LAYOUT_FRAGMENTNEWIDEA = 25;

  private static final int LAYOUT_FRAGMENTNEWPROJECT = 26;

  private static final int LAYOUT_FRAGMENTOPENINGANIMATION = 27;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 28;

  private static final int LAYOUT_FRAGMENTPAINTCALCULATOR = 29;

  private static final int LAYOUT_FRAGMENTPAINTESTIMATE = 30;

  private static final int LAYOUT_FRAGMENTPARENT = 31;

  private static final int LAYOUT_FRAGMENTPAYMENT = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 33;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSPAGE = 34;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTER = 35;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 36;

  private static final int LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION = 37;

  private static final int LAYOUT_FRAGMENTPRODUCTSMAIN = 38;

  private static final int LAYOUT_FRAGMENTSEARCHPAGE = 39;

  private static final int LAYOUT_FRAGMENTSEARCHSTORE = 40;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 41;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 42;

  private static final int LAYOUT_FRAGMENTSTOREFILTER = 43;

  private static final int LAYOUT_FRAGMENTSTOREFINDER = 44;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYDETAIL = 45;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYLIST = 46;

  private static final int LAYOUT_FRAGMENTTOOLTIP = 47;

  private static final int LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR = 48;

  private static final int LAYOUT_FRAGMENTVIDEOGUIDE = 49;

  /**
   * 50 is the top of the range handled by getDataBinderForLayouts1To50.
   */
  private static final int LAYOUT_FRAGMENTVIDEOLIST = 50;

  /**
   * 51 is the first value handled by getDataBinderForLayouts51To100.
   */
  private static final int LAYOUT_FRAGMENTVIEWCOLORANIMATE = 51;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 52;

  private static final int LAYOUT_FRAGMENTVIEWIMAGES = 53;

  private static final int LAYOUT_FULLSCREENPROGRESSBAR = 54;

  private static final int LAYOUT_ITEMCOLORPILLAR = 55;

  private static final int LAYOUT_ITEMCOLOURHOLDERCOLORS = 56;

  private static final int LAYOUT_ITEMINNERCHILDCOLORPILLAR = 57;

  private static final int LAYOUT_ITEMINNERCHILDCOLORWALL = 58;

  private static final int LAYOUT_ITEMORDERSUMMARY = 59;

  private static final int LAYOUT_ITEMORDERSUMMARYSUBTOTAL = 60;

  private static final int LAYOUT_ITEMPRODUCTFILTERROWITEM = 61;

  private static final int LAYOUT_ITEMPRODUCTLIST = 62;

  private static final int LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE = 63;

  private static final int LAYOUT_ITEMVIDEO = 64;

  private static final int LAYOUT_ITEMVIDEOGUIDE = 65;

  private static final int LAYOUT_ITEMVIEWIMAGE = 66;

  private static final int LAYOUT_LAYOUTADDIDEAITEM = 67;

  private static final int LAYOUT_LAYOUTADDTOCARTRADIOBTNS = 68;

  private static final int LAYOUT_LAYOUTALERTADDTOCART = 69;

  private static final int LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS = 70;

  private static final int LAYOUT_LAYOUTALLCOLORS = 71;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 72;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION = 73;

  private static final int LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART = 74;

  private static final int LAYOUT_LAYOUTCOLORHOME = 75;

  private static final int LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT = 76;

  private static final int LAYOUT_LAYOUTENTERIDEA = 77;

  private static final int LAYOUT_LAYOUTHEIGHTWIDTH = 78;

  private static final int LAYOUT_LAYOUTIDEAITEM = 79;

  private static final int LAYOUT_LAYOUTITEMBOTTOMSHEET = 80;

  private static final int LAYOUT_LAYOUTMAKEANOTE = 81;

  private static final int LAYOUT_LAYOUTMYCOLORS = 82;

  private static final int LAYOUT_LAYOUTNAVDRAWERBOTTOM = 83;

  private static final int LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE = 84;

  private static final int LAYOUT_LAYOUTPACKSIZE = 85;

  private static final int LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT = 86;

  private static final int LAYOUT_LAYOUTPAGEVISUALIZER = 87;

  private static final int LAYOUT_LAYOUTPAINTESTIMATEINFO = 88;

  private static final int LAYOUT_LAYOUTRADIOBUTTONOPTIONS = 89;

  private static final int LAYOUT_LAYOUTTOTALAREA = 90;

  private static final int LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE = 91;

  private static final int LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION = 92;

  private static final int LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION = 93;

  private static final int LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT = 94;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESC = 95;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION = 96;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT = 97;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION = 98;

  private static final int LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT = 99;

  /**
   * 100 is the top of the range handled by getDataBinderForLayouts51To100.
   */
  private static final int LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT = 100;

  /**
   * 101 is the first value handled by getDataBinderForLayouts101To102.
   */
  private static final int LAYOUT_PRODUCTIMAGENAMELAYOUT = 101;

  /**
   * 102 is the highest local number, matching the capacity of LAYOUT_IDS.
   */
  private static final int LAYOUT_SPECIALSECTIONROWLAYOUT = 102;

  /**
   * Holder class for LAYOUT_TAG_IDS. The JVM initializes a nested class on first access to one of
   * its static fields. The map and all its put calls therefore run on the first getLayoutId call
   * with a non-null tag, not when the outer class loads.
   */
  private static class LayoutTagMap {

    /**
     * Holds 107 entries: one per layout, plus a second tag for each of fragment_tooltip,
     * item_color_pillar, layout_alert_add_to_cart, layout_alert_dialog_delete_ideas and
     * layout_make_a_note. Keys are exact tag strings and values are R.layout values, so two keys
     * can share one value. The capacity equals the entry count.
     */
    public static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(107);

    static {
      // Each key must match, character for character, a literal tested in the switch methods. A
      // tag listed here but not tested there makes getLayoutId succeed while getDataBinder throws
      // IllegalArgumentException for the same tag.
      LAYOUT_TAG_IDS.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_TAG_IDS.put("layout/adapter_all_colors_fragment_pallete_0", R.layout.adapter_all_colors_fragment_pallete);
      LAYOUT_TAG_IDS.put("layout/adapter_colour_hue_bar_for_product_to_color_0", R.layout.adapter_colour_hue_bar_for_product_to_color);
      LAYOUT_TAG_IDS.put("layout/adapter_delivery_options_0", R.layout.adapter_delivery_options);
      LAYOUT_TAG_IDS.put("layout/adapter_products_to_color_visualizer_0", R.layout.adapter_products_to_color_visualizer);
      LAYOUT_TAG_IDS.put("layout/adapter_shopping_cart_0", R.layout.adapter_shopping_cart);
      LAYOUT_TAG_IDS.put("layout/drawer_main_0", R.layout.drawer_main);
      LAYOUT_TAG_IDS.put("layout/fragment_address_0", R.layout.fragment_address);
      LAYOUT_TAG_IDS.put("layout/fragment_all_color_for_products_0", R.layout.fragment_all_color_for_products);
      LAYOUT_TAG_IDS.put("layout/fragment_color_detail_page_0", R.layout.fragment_color_detail_page);
      LAYOUT_TAG_IDS.put("layout/fragment_color_detail_page_combination_tab_0", R.layout.fragment_color_detail_page_combination_tab);
      LAYOUT_TAG_IDS.put("layout/fragment_color_detail_page_product_tab_0", R.layout.fragment_color_detail_page_product_tab);
      LAYOUT_TAG_IDS.put("layout/fragment_color_picker_tab_0", R.layout.fragment_color_picker_tab);
      LAYOUT_TAG_IDS.put("layout/fragment_color_pillar_0", R.layout.fragment_color_pillar);
      LAYOUT_TAG_IDS.put("layout/fragment_colour_accuracy_0", R.layout.fragment_colour_accuracy);
      LAYOUT_TAG_IDS.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      LAYOUT_TAG_IDS.put("layout/fragment_display_search_result_0", R.layout.fragment_display_search_result);
      LAYOUT_TAG_IDS.put("layout/fragment_empty_search_result_0", R.layout.fragment_empty_search_result);
      LAYOUT_TAG_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
      LAYOUT_TAG_IDS.put("layout/fragment_idea_details_0", R.layout.fragment_idea_details);
      LAYOUT_TAG_IDS.put("layout/fragment_inspiration_0", R.layout.fragment_inspiration);
      LAYOUT_TAG_IDS.put("layout/fragment_inspiration_details_0", R.layout.fragment_inspiration_details);
      LAYOUT_TAG_IDS.put("layout/fragment_my_ideas_0", R.layout.fragment_my_ideas);
      LAYOUT_TAG_IDS.put("layout/fragment_my_product_0", R.layout.fragment_my_product);
      LAYOUT_TAG_IDS.put("layout/fragment_new_idea_0", R.layout.fragment_new_idea);
      LAYOUT_TAG_IDS.put("layout/fragment_new_project_0", R.layout.fragment_new_project);
      LAYOUT_TAG_IDS.put("layout/fragment_opening_animation_0", R.layout.fragment_opening_animation);
      LAYOUT_TAG_IDS.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      LAYOUT_TAG_IDS.put("layout/fragment_paint_calculator_0", R.layout.fragment_paint_calculator);
      LAYOUT_TAG_IDS.put("layout/fragment_paint_estimate_0", R.layout.fragment_paint_estimate);
      LAYOUT_TAG_IDS.put("layout/fragment_parent_0", R.layout.fragment_parent);
      LAYOUT_TAG_IDS.put("layout/fragment_payment_0", R.layout.fragment_payment);
      LAYOUT_TAG_IDS.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      LAYOUT_TAG_IDS.put("layout/fragment_product_details_page_0", R.layout.fragment_product_details_page);
      LAYOUT_TAG_IDS.put("layout/fragment_product_filter_0", R.layout.fragment_product_filter);
      LAYOUT_TAG_IDS.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      LAYOUT_TAG_IDS.put("layout/fragment_product_quantity_paintcalc_section_0", R.layout.fragment_product_quantity_paintcalc_section);
      LAYOUT_TAG_IDS.put("layout/fragment_products_main_0", R.layout.fragment_products_main);
      LAYOUT_TAG_IDS.put("layout/fragment_search_page_0", R.layout.fragment_search_page);
      LAYOUT_TAG_IDS.put("layout/fragment_search_store_0", R.layout.fragment_search_store);
      LAYOUT_TAG_IDS.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      LAYOUT_TAG_IDS.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      LAYOUT_TAG_IDS.put("layout/fragment_store_filter_0", R.layout.fragment_store_filter);
      LAYOUT_TAG_IDS.put("layout/fragment_store_finder_0", R.layout.fragment_store_finder);
      LAYOUT_TAG_IDS.put("layout/fragment_third_party_detail_0", R.layout.fragment_third_party_detail);
      LAYOUT_TAG_IDS.put("layout/fragment_third_party_list_0", R.layout.fragment_third_party_list);
      // These two entries map both fragment_tooltip tags to one value, so getLayoutId cannot tell
      // the caller which variant a tag names. Only getDataBinder separates them, by the class it
      // builds.
      LAYOUT_TAG_IDS.put("layout-sw600dp/fragment_tooltip_0", R.layout.fragment_tooltip);
      LAYOUT_TAG_IDS.put("layout/fragment_tooltip_0", R.layout.fragment_tooltip);
      LAYOUT_TAG_IDS.put("layout/fragment_trends_color_of_the_year_0", R.layout.fragment_trends_color_of_the_year);
      LAYOUT_TAG_IDS.put("layout/fragment_video_guide_0", R.layout.fragment_video_guide);
      LAYOUT_TAG_IDS.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      LAYOUT_TAG_IDS.put("layout/fragment_view_color_animate_0", R.layout.fragment_view_color_animate);
      LAYOUT_TAG_IDS.put("layout/fragment_view_image_0", R.layout.fragment_view_image);
      LAYOUT_TAG_IDS.put("layout/fragment_view_images_0", R.layout.fragment_view_images);
      LAYOUT_TAG_IDS.put("layout/full_screen_progress_bar_0", R.layout.full_screen_progress_bar);
      // The two item_color_pillar tags also share one value; the same holds for the other three
      // layouts that have sw600dp variants.
      LAYOUT_TAG_IDS.put("layout-sw600dp/item_color_pillar_0", R.layout.item_color_pillar);
      LAYOUT_TAG_IDS.put("layout/item_color_pillar_0", R.layout.item_color_pillar);
      LAYOUT_TAG_IDS.put("layout/item_colour_holder_colors_0", R.layout.item_colour_holder_colors);
      LAYOUT_TAG_IDS.put("layout/item_inner_child_color_pillar_0", R.layout.item_inner_child_color_pillar);
      LAYOUT_TAG_IDS.put("layout/item_inner_child_color_wall_0", R.layout.item_inner_child_color_wall);
      LAYOUT_TAG_IDS.put("layout/item_order_summary_0", R.layout.item_order_summary);
      LAYOUT_TAG_IDS.put("layout/item_order_summary_subtotal_0", R.layout.item_order_summary_subtotal);
      LAYOUT_TAG_IDS.put("layout/item_product_filter_row_item_0", R.layout.item_product_filter_row_item);
      LAYOUT_TAG_IDS.put("layout/item_product_list_0", R.layout.item_product_list);
      LAYOUT_TAG_IDS.put("layout/item_shopping_cart_discount_code_0", R.layout.item_shopping_cart_discount_code);
      LAYOUT_TAG_IDS.put("layout/item_video_0", R.layout.item_video);
      LAYOUT_TAG_IDS.put("layout/item_video_guide_0", R.layout.item_video_guide);
      LAYOUT_TAG_IDS.put("layout/item_view_image_0", R.layout.item_view_image);
      LAYOUT_TAG_IDS.put("layout/layout_add_idea_item_0", R.layout.layout_add_idea_item);
      LAYOUT_TAG_IDS.put("layout/layout_add_to_cart_radio_btns_0", R.layout.layout_add_to_cart_radio_btns);
      LAYOUT_TAG_IDS.put("layout-sw600dp/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      LAYOUT_TAG_IDS.put("layout/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      // The plain tag precedes the sw600dp tag here, the reverse of the layout_alert_add_to_cart
      // pair above. HashMap keeps no order, so this changes nothing.
      LAYOUT_TAG_IDS.put("layout/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      LAYOUT_TAG_IDS.put("layout-sw600dp/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      LAYOUT_TAG_IDS.put("layout/layout_all_colors_0", R.layout.layout_all_colors);
      LAYOUT_TAG_IDS.put("layout/layout_bottom_sheet_0", R.layout.layout_bottom_sheet);
      LAYOUT_TAG_IDS.put("layout/layout_bottom_sheet_colourcollection_0", R.layout.layout_bottom_sheet_colourcollection);
      LAYOUT_TAG_IDS.put("layout/layout_checkout_content_add_to_cart_0", R.layout.layout_checkout_content_add_to_cart);
      LAYOUT_TAG_IDS.put("layout/layout_color_home_0", R.layout.layout_color_home);
      LAYOUT_TAG_IDS.put("layout/layout_colour_holder_component_0", R.layout.layout_colour_holder_component);
      LAYOUT_TAG_IDS.put("layout/layout_enter_idea_0", R.layout.layout_enter_idea);
      LAYOUT_TAG_IDS.put("layout/layout_height_width_0", R.layout.layout_height_width);
      LAYOUT_TAG_IDS.put("layout/layout_idea_item_0", R.layout.layout_idea_item);
      LAYOUT_TAG_IDS.put("layout/layout_item_bottom_sheet_0", R.layout.layout_item_bottom_sheet);
      LAYOUT_TAG_IDS.put("layout/layout_make_a_note_0", R.layout.layout_make_a_note);
      LAYOUT_TAG_IDS.put("layout-sw600dp/layout_make_a_note_0", R.layout.layout_make_a_note);
      LAYOUT_TAG_IDS.put("layout/layout_my_colors_0", R.layout.layout_my_colors);
      LAYOUT_TAG_IDS.put("layout/layout_nav_drawer_bottom_0", R.layout.layout_nav_drawer_bottom);
      LAYOUT_TAG_IDS.put("layout/layout_nav_drawer_video_guide_0", R.layout.layout_nav_drawer_video_guide);
      LAYOUT_TAG_IDS.put("layout/layout_pack_size_0", R.layout.layout_pack_size);
      LAYOUT_TAG_IDS.put("layout/layout_page_under_development_0", R.layout.layout_page_under_development);
      LAYOUT_TAG_IDS.put("layout/layout_page_visualizer_0", R.layout.layout_page_visualizer);
      LAYOUT_TAG_IDS.put("layout/layout_paint_estimate_info_0", R.layout.layout_paint_estimate_info);
      LAYOUT_TAG_IDS.put("layout/layout_radiobutton_options_0", R.layout.layout_radiobutton_options);
      LAYOUT_TAG_IDS.put("layout/layout_total_area_0", R.layout.layout_total_area);
      LAYOUT_TAG_IDS.put("layout/product_color_section_product_detail_page_0", R.layout.product_color_section_product_detail_page);
      LAYOUT_TAG_IDS.put("layout/product_descripton_product_details_page_section_0", R.layout.product_descripton_product_details_page_section);
      LAYOUT_TAG_IDS.put("layout/product_detail_page_ideas_share_section_0", R.layout.product_detail_page_ideas_share_section);
      LAYOUT_TAG_IDS.put("layout/product_details_page_market_section_layout_0", R.layout.product_details_page_market_section_layout);
      LAYOUT_TAG_IDS.put("layout/product_details_page_other_desc_0", R.layout.product_details_page_other_desc);
      LAYOUT_TAG_IDS.put("layout/product_details_page_other_description_section_0", R.layout.product_details_page_other_description_section);
      LAYOUT_TAG_IDS.put("layout/product_details_page_price_layout_0", R.layout.product_details_page_price_layout);
      LAYOUT_TAG_IDS.put("layout/product_details_page_product_info_section_0", R.layout.product_details_page_product_info_section);
      LAYOUT_TAG_IDS.put("layout/product_details_page_size_section_layout_0", R.layout.product_details_page_size_section_layout);
      LAYOUT_TAG_IDS.put("layout/product_details_page_special_section_parent_0", R.layout.product_details_page_special_section_parent);
      LAYOUT_TAG_IDS.put("layout/product_image_name_layout_0", R.layout.product_image_name_layout);
      // Last of the 107 entries; its key matches the literal tested in the case for local number
      // 102.
      LAYOUT_TAG_IDS.put("layout/special_section_row_layout_0", R.layout.special_section_row_layout);
    }
  }

  /** Names a BR id for the data-binding runtime; the app's layouts bind no variables. */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key not put into sKeys. Only BR._all has a name,
    // "_all", and every other localId gives null. The first call here initializes InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class whose static initializer runs on the first convertBrIdToString call. sKeys is
   * sized for its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }
}
