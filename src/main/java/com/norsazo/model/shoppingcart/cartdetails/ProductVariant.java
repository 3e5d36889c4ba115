/*
 * Holds one product variant that Gson reads from or writes to JSON. Each field is bound to the
 * snake_case key in its @SerializedName, and @Expose includes it when the Gson instance is built
 * to skip unexposed fields. The getters return the field and the setters overwrite it, with no
 * checks, conversion or defaults, so callers see exactly what Gson parsed, including null for a
 * missing key. Prices, weight and size stay as strings, loosely typed keys are held as Object, and
 * option values are nested as a list of OptionValue.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so Gson can create the object and run the
 * images initializer before it fills fields from the JSON; keys absent from the input leave their
 * fields null.
 */
public class ProductVariant {

    /**
     * Boxed Integer rather than int, so a missing or null id stays null, and unboxing it, for
     * example by comparing it with an int, throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("product_id")
    public Integer product_id;
    @Expose
    @SerializedName("slug")
    public String slug;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * Kept as text: Gson also reads a JSON number here as its string form, so callers must parse
     * it themselves before doing any arithmetic.
     */
    @Expose
    @SerializedName("price")
    public String price;
    /**
     * A separate preformatted string; nothing here derives it from price, so setting one by hand
     * does not update the other.
     */
    @Expose
    @SerializedName("display_price")
    public String display_price;
    @Expose
    @SerializedName("size")
    public String size;
    @Expose
    @SerializedName("color")
    public String color;
    @Expose
    @SerializedName("color_hex")
    public String color_hex;
    @Expose
    @SerializedName("sku")
    public String sku;
    @Expose
    @SerializedName("weight")
    public String weight;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a number becomes a
     * Double, a string a String, an object a map, and null stays null. Width, depth, tinting_id
     * and total_on_hand follow the same rule, so check the runtime type before casting.
     */
    @Expose
    @SerializedName("height")
    public Object height;
    @Expose
    @SerializedName("width")
    public Object width;
    @Expose
    @SerializedName("depth")
    public Object depth;
    /**
     * Flags like this are Boolean, not boolean, giving three states; Boolean.TRUE.equals(...)
     * treats null as false without the NullPointerException that unboxing would throw.
     */
    @Expose
    @SerializedName("is_backorderable")
    public Boolean is_backorderable;
    @Expose
    @SerializedName("is_master")
    public Boolean is_master;
    @Expose
    @SerializedName("options_text")
    public String options_text;
    @Expose
    @SerializedName("in_stock")
    public Boolean in_stock;
    @Expose
    @SerializedName("tinting_id")
    public Object tinting_id;
    @Expose
    @SerializedName("is_destroyed")
    public Boolean is_destroyed;
    @Expose
    @SerializedName("display_image")
    public String display_image;
    @Expose
    @SerializedName("display_image_filename")
    public String display_image_filename;
    @Expose
    @SerializedName("santa_maria_product_id")
    public String santa_maria_product_id;

    @Expose
    @SerializedName("ready_mix")
    public Boolean ready_mix;

    @Expose
    @SerializedName("total_on_hand")
    public Object total_on_hand;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("track_inventory")
    public Boolean track_inventory;

    @Expose
    @SerializedName("product_sku")
    public String product_sku;

    /**
     * The Java name differs from the JSON key option_values, so this annotation alone binds them;
     * without it the list would stay null after parsing.
     */
    @Expose
    @SerializedName("option_values")
    public List<OptionValue> optionValues;

    @Expose
    public List<Object> images = null;

    public String getColor() {
        return color;
    }

    public String getColor_hex() {
        return color_hex;
    }

    public Object getDepth() {
        return depth;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay_image() {
        return display_image;
    }

    public String getDisplay_image_filename() {
        return display_image_filename;
    }

    public String getDisplay_price() {
        return display_price;
    }

    public Object getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it also changes this
     * variant.
     */
    public List<Object> getImages() {
        return images;
    }

    public Boolean getIn_stock() {
        return in_stock;
    }

    public Boolean getIs_backorderable() {
        return is_backorderable;
    }

    public Boolean getIs_destroyed() {
        return is_destroyed;
    }

    public Boolean getIs_master() {
        return is_master;
    }

    public String getName() {
        return name;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }

    public String getOptions_text() {
        return options_text;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public String getProduct_sku() {
        return product_sku;
    }

    public Boolean getReady_mix() {
        return ready_mix;
    }

    public String getSanta_maria_product_id() {
        return santa_maria_product_id;
    }

    public String getSize() {
        return size;
    }

    public String getSku() {
        return sku;
    }

    public String getSlug() {
        return slug;
    }

    public Object getTinting_id() {
        return tinting_id;
    }

    public Object getTotal_on_hand() {
        return total_on_hand;
    }

    public Boolean getTrack_inventory() {
        return track_inventory;
    }

    public String getVersion() {
        return version;
    }

    public String getWeight() {
        return weight;
    }

    public Object getWidth() {
        return width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColor_hex(String color_hex) {
        this.color_hex = color_hex;
    }

    public void setDepth(Object depth) {
        this.depth = depth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay_image(String display_image) {
        this.display_image = display_image;
    }

    public void setDisplay_image_filename(String display_image_filename) {
        this.display_image_filename = display_image_filename;
    }

    public void setDisplay_price(String display_price) {
        this.display_price = display_price;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the given reference as is; passing null makes getImages return null.
     */
    public void setImages(List<Object> images) {
        this.images = images;
    }

    public void setIn_stock(Boolean in_stock) {
        this.in_stock = in_stock;
    }

    public void setIs_backorderable(Boolean is_backorderable) {
        this.is_backorderable = is_backorderable;
    }

    public void setIs_destroyed(Boolean is_destroyed) {
        this.is_destroyed = is_destroyed;
    }

    public void setIs_master(Boolean is_master) {
        this.is_master = is_master;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionValues(List<OptionValue> optionValues) {
        this.optionValues = optionValues;
    }

    public void setOptions_text(String options_text) {
        this.options_text = options_text;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public void setProduct_sku(String product_sku) {
        this.product_sku = product_sku;
    }

    public void setReady_mix(Boolean ready_mix) {
        this.ready_mix = ready_mix;
    }

    public void setSanta_maria_product_id(String santa_maria_product_id) {
        this.santa_maria_product_id = santa_maria_product_id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTinting_id(Object tinting_id) {
        this.tinting_id = tinting_id;
    }

    public void setTotal_on_hand(Object total_on_hand) {
        this.total_on_hand = total_on_hand;
    }

    public void setTrack_inventory(Boolean track_inventory) {
        this.track_inventory = track_inventory;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWidth(Object width) {
        this.width = width;
    }

}
