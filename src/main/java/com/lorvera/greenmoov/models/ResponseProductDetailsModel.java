/*
 * Gson model of one product's detail: a single data object holding location, prices, booking
 * rules, flags, the owner and four lists. Product_optionBeans also implements Parcelable, writing
 * and reading its seven fields in one fixed order. This lets an option cross an Intent together
 * with the selection and total that the booking screens set. The other nested types are read-only
 * holders filled only by Gson.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Product detail of productDetail, shown by the product screen and its tabs. Every list in data
 * must be present in the JSON (empty as []), since the tabs iterate them unchecked.
 */
public class ResponseProductDetailsModel {

    /**
     * Null when the response has no data key, and getData then returns null.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("name")
        private String name;
        @SerializedName("address")
        private String address;
        @SerializedName("pro_latitude")
        private String pro_latitude;
        /**
         * Both coordinates are kept as text, so callers must parse them, and Double.parseDouble
         * throws on an empty or non-numeric value.
         */
        @SerializedName("pro_longitude")
        private String pro_longitude;
        /**
         * Prices are passed on as text and parsed with Float.parseFloat by the booking screen.
         */
        @SerializedName("price_per_hour")
        private float price_per_hour;
        /**
         * As with the other prices, Gson accepts a JSON number or a numeric string such as "12.5",
         * and a missing key leaves 0.0.
         */
        @SerializedName("price_per_day")
        private float price_per_day;
        @SerializedName("price_per_month")
        private float price_per_month;
        @SerializedName("accept_reservation_automatically")
        private boolean accept_reservation_automatically;
        @SerializedName("caution")
        private boolean caution;
        /**
         * Text, so a JSON number arrives as its digits, for example 150 becomes "150".
         */
        @SerializedName("caution_amount")
        private String caution_amount;
        /**
         * Hours of notice the owner needs before a booking starts.
         */
        @SerializedName("notice_period")
        private int notice_period;
        @SerializedName("electric_status")
        private boolean electric_status;
        @SerializedName("security_status")
        private boolean security_status;
        @SerializedName("terms_of_use")
        private String terms_of_use;
        /**
         * When true, the calendar marks the availabilities.
         */
        @SerializedName("deactive")
        private boolean deactive;
        @SerializedName("additional_information")
        private String additional_information;
        /**
         * Deserialized as UserBean, which inherits every annotated ModelUserInfo key, is_liked
         * among them.
         */
        @SerializedName("user")
        private UserBean user;
        /**
         * totalPrice and selected in each option are read from the JSON as well, when present,
         * before the booking screens overwrite them.
         */
        @SerializedName("product_option")
        private ArrayList<Product_optionBeans> product_option;
        /**
         * Gson matches the key gallery_dates_beans exactly. A different key in the response leaves
         * this list null.
         */
        @SerializedName("gallery_dates_beans")
        private ArrayList<GalleryDatesBean> galleryDatesBeans;
        /**
         * Reserved and available days share DatesBean, so both lists have the same one-string
         * shape.
         */
        @SerializedName("reserved_dates")
        private ArrayList<DatesBean> reserved_dates;
        @SerializedName("availabilities")
        private ArrayList<DatesBean> availabilities;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPro_latitude() {
            return pro_latitude;
        }

        public String getPro_longitude() {
            return pro_longitude;
        }

        public float getPrice_per_hour() {
            return price_per_hour;
        }

        public float getPrice_per_day() {
            return price_per_day;
        }

        public float getPrice_per_month() {
            return price_per_month;
        }

        public boolean isAccept_reservation_automatically() {
            return accept_reservation_automatically;
        }

        public boolean isCaution() {
            return caution;
        }

        public String getCaution_amount() {
            return caution_amount;
        }

        public int getNotice_period() {
            return notice_period;
        }

        public boolean isElectric_status() {
            return electric_status;
        }

        public boolean isSecurity_status() {
            return security_status;
        }

        public String getTerms_of_use() {
            return terms_of_use;
        }

        public boolean isDeactive() {
            return deactive;
        }

        public String getAdditional_information() {
            return additional_information;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * The list getters return the stored list itself, not a copy, so a caller's changes affect
         * this object.
         */
        public ArrayList<Product_optionBeans> getProduct_option() {
            return product_option;
        }

        public ArrayList<GalleryDatesBean> getGalleryDatesBeans() {
            return galleryDatesBeans;
        }

        public ArrayList<DatesBean> getReserved_dates() {
            return reserved_dates;
        }

        public ArrayList<DatesBean> getAvailabilities() {
            return availabilities;
        }

        /**
         * The product's owner, with is_liked telling whether the product is among the caller's
         * favourites (the product screen's like and block read it as its ModelUserInfo).
         */
        public static class UserBean extends ModelUserInfo {

            /**
             * A snake_case alias that reads the inherited first_name value through getFirstName.
             */
            public String getFirst_name() {
                return getFirstName();
            }
        }

        /**
         * One gallery image and its id, both read-only.
         */
        public static class GalleryDatesBean {

            @SerializedName("id")
            private int id;
            @SerializedName("image")
            private String image;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * A reserved or available day, as yyyy-MM-dd.
         */
        public static class DatesBean {

            @SerializedName("dates")
            private String dates;

            public String getDates() {
                return dates;
            }
        }

        /**
         * An option of the product, also a booking's booking_product_options entry. It travels
         * to the booking screen in an Intent and is kept in the stored booking summary.
         * totalPrice and selected are set by the booking screens.
         */
        public static class Product_optionBeans implements Parcelable {

            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("description")
            private String description;
            /**
             * Price text; it may carry "€", "EUR" or a decimal comma.
             */
            @SerializedName("price")
            private String price;
            /**
             * Id of a ResponseProductOptions.DataBean price type.
             */
            @SerializedName("price_type_id")
            private int priceTypeId;
            /**
             * Text, like price; setTotalPrice overwrites it locally.
             */
            @SerializedName("total_price")
            private String totalPrice;
            /**
             * False when the JSON lacks it; setSelected changes it locally.
             */
            @SerializedName("selected")
            private boolean selected;

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected Product_optionBeans(Parcel in) {
                // Any change to the order or type of these reads must be mirrored in
                // writeToParcel, otherwise later fields are read from the wrong bytes. For
                // example, swapping the title and description reads here would swap their values.
                id = in.readInt();
                title = in.readString();
                description = in.readString();
                price = in.readString();
                priceTypeId = in.readInt();
                totalPrice = in.readString();
                // Any nonzero byte reads as true.
                selected = in.readByte() != 0;
            }

            /**
             * The platform uses this to rebuild options from a Parcel, single ones through
             * createFromParcel and arrays through newArray.
             */
            public static final Creator<Product_optionBeans> CREATOR = new Creator<Product_optionBeans>() {
                @Override
                public Product_optionBeans createFromParcel(Parcel in) {
                    return new Product_optionBeans(in);
                }

                @Override
                public Product_optionBeans[] newArray(int size) {
                    return new Product_optionBeans[size];
                }
            };

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getPrice() {
                return price;
            }

            public int getPriceTypeId() {
                return priceTypeId;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            /**
             * Changes this instance only; an option already written into a Parcel or Intent keeps
             * the value it had then.
             */
            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order defines the parcel layout that the Parcel constructor reads back: an
                // int, three strings, an int, a string, then a byte.
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(description);
                dest.writeString(price);
                dest.writeInt(priceTypeId);
                dest.writeString(totalPrice);
                // The boolean is written as one byte, 1 or 0, which the constructor reads back
                // with readByte.
                dest.writeByte((byte) (selected ? 1 : 0));
            }
        }
    }
}
