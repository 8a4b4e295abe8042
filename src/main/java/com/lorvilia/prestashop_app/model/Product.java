/*
 * Holds one product's catalog, cart, order-return and display data, mostly as string fields.
 * Data-bound views can observe discount, old price and price, and the whole object can be passed
 * between Android components as a Parcelable. Several setters skip empty text so their defaults
 * stay in place. A few getters turn stored strings into ready-to-use values: an int count of items
 * still returnable, a minimum order size of at least 1, or a parsed color int. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, and customizedValuesList,
 * color_attributes and arLinksModel are not part of that stream.
 */
package com.lorvilia.prestashop_app.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvilia.prestashop_app.BR;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Product extends BaseObservable implements Parcelable {

    /**
     * Numbers are kept as strings. discount, oldPrice, quantity and pricePack start at "0", and
     * their setters ignore empty strings, so a blank incoming value leaves "0" in place.
     */
    private String discount = "0";
    private String oldPrice = "0";
    private String productName;
    private String img_url;
    private String price;
    private String productId;
    private String attribute;
    private String quantity = "0";
    /**
     * Starts at 1 and changes only through setPriority or through a non-empty priority passed to
     * the constructor.
     */
    private int priority = 1;
    private String id_attribute;
    private String reference;
    private String desc;
    private String shortDescription;
    private float averageRating = 0.0f;
    private String pricePack = "0";
    private boolean available = false;
    private String total_price;
    private String productWebLink;
    private boolean is_downloadable = false;
    private String file_name;
    private boolean addedInWishlist;
    private List<CustomizedValues> customizedValuesList;
    private boolean isSelected = false;
    private String id_order_detail = "0";
    private String returnQuantity = "0";
    private int qty;
    /**
     * The setter stores any int, including 0 or negatives; getMinimalQuantityToOrder raises those
     * to 1 when read.
     */
    private int minimalQuantityToOrder = 1;
    private String deliveryInfo;
    private String availabilityMessage;
    private String availabilityMessageColor;

    private String showPrice;
    private String returnedQuantity;
    private ArLinksModel arLinksModel;

    public boolean isAddedInWishlist() {
        return addedInWishlist;
    }

    public void setAddedInWishlist(boolean addedInWishlist) {
        this.addedInWishlist = addedInWishlist;
    }

    /**
     * Insertion-ordered, so iteration follows the order in which entries were put. It is not
     * written to the parcel.
     */
    private LinkedHashMap<String, String> color_attributes = new LinkedHashMap<>();


    /**
     * A null or empty quantity keeps "0", and a null or empty priority keeps 1. Non-numeric
     * priority text throws NumberFormatException from Integer.valueOf. All other arguments are
     * stored as given, null included.
     */
    public Product(String productId, String productName, String quantity,
                   String priority, String img_url, String price, String id_attribute,
                   String reference, String desc) {
        this.id_order_detail = "0";
        this.returnQuantity = "0";

        this.customizedValuesList = new ArrayList<>();
        this.img_url = img_url;
        this.productName = productName;
        if (quantity != null && !quantity.equals("")) {
            this.quantity = quantity;
        }
        this.price = price;
        this.productId = productId;

        if (priority != null && !priority.equals("")) {
            this.priority = Integer.valueOf(priority);
        }

        this.customizedValuesList = new ArrayList<>();
        this.id_attribute = id_attribute;
        this.reference = reference;
        this.desc = desc;
    }

    /**
     * Passing nulls to every parameter leaves each field at its default and gives an empty
     * customizedValuesList.
     */
    public Product() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Rebuilds a product from the stream written by writeToParcel. Each read must match the write
     * at the same position in type and order, or every later field receives the wrong value. The
     * list and map are created empty here because they are never written, and arLinksModel stays
     * null.
     */
    protected Product(Parcel in) {
        this.id_order_detail = "0";
        this.returnQuantity = "0";

        customizedValuesList = new ArrayList<>();
        color_attributes = new LinkedHashMap<>();

        discount = in.readString();
        oldPrice = in.readString();
        productName = in.readString();
        img_url = in.readString();
        price = in.readString();
        showPrice = in.readString();
        productId = in.readString();
        attribute = in.readString();
        quantity = in.readString();
        priority = in.readInt();
        id_attribute = in.readString();
        reference = in.readString();
        desc = in.readString();
        shortDescription = in.readString();
        averageRating = in.readFloat();
        pricePack = in.readString();
        available = in.readByte() != 0;
        total_price = in.readString();
        productWebLink = in.readString();
        is_downloadable = in.readByte() != 0;
        file_name = in.readString();
        isSelected = in.readByte() != 0;
        id_order_detail = in.readString();
        returnQuantity = in.readString();
        returnedQuantity = in.readString();
        qty = in.readInt();
        minimalQuantityToOrder = in.readInt();
        addedInWishlist = in.readByte() != 0;
        deliveryInfo = in.readString();
        availabilityMessage = in.readString();
        availabilityMessageColor = in.readString();
    }

    public String getId_order_detail() {
        return id_order_detail;
    }

    public void setId_order_detail(String id_order_detail) {
        this.id_order_detail = id_order_detail;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Bindable
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        // Empty text is ignored and no change is signalled. A null argument throws
        // NullPointerException from equals.
        if (!discount.equals("")) {
            this.discount = discount;
            // Makes views bound to the discount property read getDiscount again.
            notifyPropertyChanged(BR.discount);
        }
    }

    @Bindable
    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        // Same rule as setDiscount: empty text keeps the current value, and null throws.
        if (!oldPrice.equals("")) {
            this.oldPrice = oldPrice;
            notifyPropertyChanged(BR.oldPrice);
        }
    }

    public int getReturnQuantityAvailable() {
        // Parses both strings and subtracts; for example, quantity "5" and returnedQuantity "2"
        // give 3. returnedQuantity has no default, so it must be set first, and non-numeric text
        // throws NumberFormatException.
        return (Integer.valueOf(quantity) - Integer.valueOf(returnedQuantity));
    }

    public String getPricePack() {
        return pricePack;
    }

    public void setPricePack(String pricePack) {
        // Empty text keeps the "0" default. Unlike discount and price, this property sends no
        // change notification.
        if (!pricePack.equals(""))
            this.pricePack = pricePack;
    }

    public String getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(String returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        // No empty check here: null or empty text is stored and still notifies bound views.
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        // Null and empty strings are both skipped, so quantity never loses its numeric default
        // this way.
        if (quantity != null) {
            if (!quantity.equals("")) {
                this.quantity = quantity;
            }
        }
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Accepts text from the server; null or empty leaves the current priority, and non-numeric
     * text throws NumberFormatException.
     */
    public void setPriority(String priority) {

        if (priority != null && !priority.equals("")) {
            this.priority = Integer.valueOf(priority);
        }
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getId_attribute() {
        return id_attribute;
    }

    public void setId_attribute(String id_attribute) {
        this.id_attribute = id_attribute;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averRatings) {
        // Float.valueOf throws NumberFormatException for non-numeric text and NullPointerException
        // for null.
        averageRating = Float.valueOf(averRatings);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getProductWebLink() {
        return productWebLink;
    }

    public void setProductWebLink(String productWebLink) {
        this.productWebLink = productWebLink;
    }

    public boolean is_downloadable() {
        return is_downloadable;
    }

    public void setIs_downloadable(boolean is_downloadable) {
        this.is_downloadable = is_downloadable;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public List<CustomizedValues> getCustomizedValuesList() {
        return customizedValuesList;
    }

    public void setCustomizedValuesList(List<CustomizedValues> customizedValuesList) {
        this.customizedValuesList = customizedValuesList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this product.
     */
    public LinkedHashMap<String, String> getColor_attributes() {
        return color_attributes;
    }

    public void setColor_attributes(LinkedHashMap<String, String> color_attributes) {
        this.color_attributes = color_attributes;
    }

    /**
     * Android calls this to rebuild products from a Parcel, which routes them through the Parcel
     * constructor.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getReturnedQuantity() {
        return returnedQuantity;
    }

    public void setReturnedQuantity(String returnedQuantity) {
        this.returnedQuantity = returnedQuantity;
        // Derived from quantity as it is at the time of the call. For example, quantity "4" and
        // returned "1" store "3". A later setQuantity does not update returnQuantity. Non-numeric
        // text throws NumberFormatException.
        this.returnQuantity = Integer.toString(Integer.valueOf(quantity) - Integer.valueOf(returnedQuantity));
    }

    public int getMinimalQuantityToOrder() {
        // Values below 1 read as 1. For example, a stored 0 or -2 both return 1.
        return minimalQuantityToOrder >= 1 ? minimalQuantityToOrder : 1;
    }

    public void setMinimalQuantityToOrder(int minimalQuantityToOrder) {
        this.minimalQuantityToOrder = minimalQuantityToOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the contract read back by the Parcel constructor. Booleans are
        // written as one byte, 1 or 0.
        dest.writeString(discount);
        dest.writeString(oldPrice);
        dest.writeString(productName);
        dest.writeString(img_url);
        dest.writeString(price);
        dest.writeString(showPrice);
        dest.writeString(productId);
        dest.writeString(attribute);
        dest.writeString(quantity);
        dest.writeInt(priority);
        dest.writeString(id_attribute);
        dest.writeString(reference);
        dest.writeString(desc);
        dest.writeString(shortDescription);
        dest.writeFloat(averageRating);
        dest.writeString(pricePack);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeString(total_price);
        dest.writeString(productWebLink);
        dest.writeByte((byte) (is_downloadable ? 1 : 0));
        dest.writeString(file_name);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(id_order_detail);
        dest.writeString(returnQuantity);
        dest.writeString(returnedQuantity);
        dest.writeInt(qty);
        dest.writeInt(minimalQuantityToOrder);
        dest.writeByte((byte) (addedInWishlist ? 1 : 0));
        dest.writeString(deliveryInfo);
        dest.writeString(availabilityMessage);
        dest.writeString(availabilityMessageColor);
    }

    public ArLinksModel getArLinksModel() {
        return arLinksModel;
    }

    public void setArLinksModel(ArLinksModel arLinksModel) {
        this.arLinksModel = arLinksModel;
    }

    public String getDeliveryInfo() {
        // Returns an empty string instead of null, so text views can show it directly.
        return deliveryInfo == null ? "" : deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public String getAvailabilityMessage() {
        return availabilityMessage == null ? "" : availabilityMessage;
    }

    public void setAvailabilityMessage(String availabilityMessage) {
        this.availabilityMessage = availabilityMessage;
    }

    public int getAvailabilityMessageColor() {
        // A null color uses the fixed fallback string. Otherwise Color.parseColor accepts #RRGGBB,
        // #AARRGGBB or a known color name, and throws IllegalArgumentException for any other text.
        return availabilityMessageColor == null ? Color.parseColor("#000000") : Color.parseColor(availabilityMessageColor);
    }

    public void setAvailabilityMessageColor(String availabilityMessageColor) {
        this.availabilityMessageColor = availabilityMessageColor;
    }
}
