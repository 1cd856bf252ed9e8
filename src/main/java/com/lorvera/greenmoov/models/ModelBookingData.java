/*
 * Gathers everything about a single booking as Gson decodes it from a response: identifiers and
 * status codes, hourly, daily and monthly prices, costs of extras, dates and times as strings, and
 * the product, traveller, owner and admin. It also holds lists of additional hours, chosen
 * options, departure and arrival photos and money requests. Unlike the Parcelable models beside
 * it, it is a plain mutable bean, so callers can fill or overwrite values after decoding through
 * the setters. Fields without @SerializedName map to JSON keys spelled like the field name under
 * Gson's default naming. Any field whose key is missing keeps its Java default of 0, false or
 * null.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelBookingData {

    /**
     * The booking's own id is separate from productId, which comes from product_id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("product_id")
    private int productId;
    /**
     * This class gives no meaning to the integer codes in status and guideStatus; callers
     * interpret them.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("total_hours")
    private int totalHours;
    /**
     * These three prices are ints, and Gson rejects a fractional JSON number for an int field, so
     * they must arrive as whole numbers. The extra-service prices further down use float instead.
     */
    @SerializedName("price_per_hour")
    private int pricePerHour;
    @SerializedName("price_per_day")
    private int pricePerDay;
    @SerializedName("price_per_month")
    private int pricePerMonth;
    @SerializedName("total_days")
    private int totalDays;
    @SerializedName("total_weeks")
    private int totalWeeks;
    /**
     * totalUnreadCount, ownerUnreadCount and adminUnreadCount are decoded from three separate keys
     * and are stored independently of one another.
     */
    @SerializedName("total_unread_count")
    private int totalUnreadCount;
    private int age;
    /**
     * Costs of extras are decoded as floats. guidePricePerHour comes from guide_price_hour and
     * guidePrice from guide_price, which are two distinct keys.
     */
    @SerializedName("operating_cost")
    private float operatingCost;
    @SerializedName("guide_price_hour")
    private float guidePricePerHour;
    @SerializedName("guide_price")
    private float guidePrice;
    @SerializedName("pickup_price")
    private float pickupPrice;
    @SerializedName("sim_price")
    private float simPrice;
    @SerializedName("booking_number")
    private String bookingNumber;
    @SerializedName("cancel_status")
    private String cancelStatus;
    @SerializedName("start_time")
    private String startTime;
    /**
     * cautionAmount and the total are strings rather than numbers, so any arithmetic needs parsing
     * first. Note that totalCost is filled from the JSON key amount, not from a key named after
     * the field.
     */
    @SerializedName("caution_amount")
    private String cautionAmount;
    @SerializedName("amount")
    private String totalCost;
    @SerializedName("arrival_address")
    private String arrivalAddress;
    @SerializedName("custom_message")
    private String customMessage;
    /**
     * Dates and times arrive as separate strings (start_date with start_time, end_date with
     * end_time) alongside user_timezone. This class does no parsing or time-zone conversion.
     */
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("pickup_address")
    private String pickupAddress;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("user_timezone")
    private String timeZone;
    @SerializedName("created")
    private String created;
    private String endDateTime;
    private String fullName;
    private String startDateTime;
    @SerializedName("flight_number")
    private String flightNumber;
    /**
     * Filled from pickup_address_id, not from a key named selectedId, so changing the annotation
     * changes which JSON value lands here.
     */
    @SerializedName("pickup_address_id")
    private String selectedId;
    @SerializedName("Product")
    private ModelProductInfo productInfo;
    @SerializedName("User")
    private ModelUserInfo traveller;
    @SerializedName("ProductOwner")
    private ModelProductUserInfo productUserInfo;
    @SerializedName("additional_hours")
    private ArrayList<ModelAdditionalHours> additionalHours;
    /**
     * Reuses the option bean nested in ResponseProductDetailsModel, so each entry of
     * booking_product_options must have the shape that bean expects.
     */
    @SerializedName("booking_product_options")
    private ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> productOptions;
    /**
     * Arrival photos come from the upper-case key ARRIVE and departure photos from DEPART. JSON
     * keys are case-sensitive, so a key spelled arrive would not fill this list.
     */
    @SerializedName("ARRIVE")
    private ArrayList<ModelProductStateImage> productStateEndImages;
    @SerializedName("DEPART")
    private ArrayList<ModelProductStateImage> productStateStartImages;
    /**
     * startedStatus and endedStatus are independent flags, each decoded from its own key.
     */
    @SerializedName("started_status")
    private boolean startedStatus;
    @SerializedName("ended_status")
    private boolean endedStatus;
    @SerializedName("guide_status")
    private int guideStatus;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("owner_unread_count")
    private int ownerUnreadCount;
    @SerializedName("admin_unread_count")
    private int adminUnreadCount;
    /**
     * The admin user is decoded from the admin key. Unlike most fields, it has a getter but no
     * setter.
     */
    @SerializedName("admin")
    private ModelUserInfo admin;
    @SerializedName("request_money")
    private ArrayList<ModelRequestMoney> requestMoneyList;
    @SerializedName("pickup_option")
    private boolean pickupOption;
    @SerializedName("sim_option")
    private boolean simOption;
    /**
     * Gson fills this from is_rated. The accessors are named isRate() and setRate(), following the
     * boolean bean naming convention.
     */
    @SerializedName("is_rated")
    private boolean isRate;

    /**
     * Flags decoded from pickup_option and sim_option. They are stored separately from pickupPrice
     * and simPrice, which keep their own decoded values whatever these flags hold.
     */
    public boolean isPickupOption() {
        return pickupOption;
    }

    public void setPickupOption(boolean pickupOption) {
        this.pickupOption = pickupOption;
    }

    public boolean isSimOption() {
        return simOption;
    }

    public void setSimOption(boolean simOption) {
        this.simOption = simOption;
    }

    public boolean isRate() {
        return isRate;
    }

    public void setRate(boolean rate) {
        isRate = rate;
    }

    /**
     * These two fields are declared after the methods but are decoded the same way. With no
     * annotations, Gson expects the keys cautionStatus and instantBookingStatus.
     */
    private boolean cautionStatus;
    private boolean instantBookingStatus;

    public boolean isCautionStatus() {
        return cautionStatus;
    }

    public void setCautionStatus(boolean cautionStatus) {
        this.cautionStatus = cautionStatus;
    }

    public boolean isInstantBookingStatus() {
        return instantBookingStatus;
    }

    public void setInstantBookingStatus(boolean instantBookingStatus) {
        this.instantBookingStatus = instantBookingStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(int totalHours) {
        this.totalHours = totalHours;
    }

    public int getPricePerHour() {
        return pricePerHour;
    }

    public void setPricePerHour(int pricePerHour) {
        this.pricePerHour = pricePerHour;
    }

    public int getPricePerDay() {
        return pricePerDay;
    }

    public void setPricePerDay(int pricePerDay) {
        this.pricePerDay = pricePerDay;
    }

    public int getPricePerMonth() {
        return pricePerMonth;
    }

    public void setPricePerMonth(int pricePerMonth) {
        this.pricePerMonth = pricePerMonth;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getTotalWeeks() {
        return totalWeeks;
    }

    public void setTotalWeeks(int totalWeeks) {
        this.totalWeeks = totalWeeks;
    }

    public int getTotalUnreadCount() {
        return totalUnreadCount;
    }

    public void setTotalUnreadCount(int totalUnreadCount) {
        this.totalUnreadCount = totalUnreadCount;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public float getOperatingCost() {
        return operatingCost;
    }

    public void setOperatingCost(float operatingCost) {
        this.operatingCost = operatingCost;
    }

    public float getGuidePricePerHour() {
        return guidePricePerHour;
    }

    public void setGuidePricePerHour(float guidePricePerHour) {
        this.guidePricePerHour = guidePricePerHour;
    }

    public float getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(float guidePrice) {
        this.guidePrice = guidePrice;
    }

    public float getPickupPrice() {
        return pickupPrice;
    }

    public void setPickupPrice(float pickupPrice) {
        this.pickupPrice = pickupPrice;
    }

    public float getSimPrice() {
        return simPrice;
    }

    public void setSimPrice(float simPrice) {
        this.simPrice = simPrice;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCautionAmount() {
        return cautionAmount;
    }

    public void setCautionAmount(String cautionAmount) {
        this.cautionAmount = cautionAmount;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getArrivalAddress() {
        return arrivalAddress;
    }

    public void setArrivalAddress(String arrivalAddress) {
        this.arrivalAddress = arrivalAddress;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ModelProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ModelProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public ModelUserInfo getTraveller() {
        return traveller;
    }

    public void setTraveller(ModelUserInfo traveller) {
        this.traveller = traveller;
    }

    public ModelProductUserInfo getProductUserInfo() {
        return productUserInfo;
    }

    public void setProductUserInfo(ModelProductUserInfo productUserInfo) {
        this.productUserInfo = productUserInfo;
    }

    /**
     * The list getters return the field itself, so changes a caller makes to a returned list show
     * up in this booking. Each list is null when its key was missing from the JSON.
     */
    public ArrayList<ModelAdditionalHours> getAdditionalHours() {
        return additionalHours;
    }

    public void setAdditionalHours(ArrayList<ModelAdditionalHours> additionalHours) {
        this.additionalHours = additionalHours;
    }

    public ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> productOptions) {
        this.productOptions = productOptions;
    }

    public ArrayList<ModelProductStateImage> getProductStateEndImages() {
        return productStateEndImages;
    }

    public void setProductStateEndImages(ArrayList<ModelProductStateImage> productStateEndImages) {
        this.productStateEndImages = productStateEndImages;
    }

    public ArrayList<ModelProductStateImage> getProductStateStartImages() {
        return productStateStartImages;
    }

    public void setProductStateStartImages(ArrayList<ModelProductStateImage> productStateStartImages) {
        this.productStateStartImages = productStateStartImages;
    }

    public boolean isStartedStatus() {
        return startedStatus;
    }

    public void setStartedStatus(boolean startedStatus) {
        this.startedStatus = startedStatus;
    }

    public boolean isEndedStatus() {
        return endedStatus;
    }

    public void setEndedStatus(boolean endedStatus) {
        this.endedStatus = endedStatus;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public int getAdminUnreadCount() {
        return adminUnreadCount;
    }

    public void setAdminUnreadCount(int adminUnreadCount) {
        this.adminUnreadCount = adminUnreadCount;
    }

    public int getOwnerUnreadCount() {
        return ownerUnreadCount;
    }

    public void setOwnerUnreadCount(int ownerUnreadCount) {
        this.ownerUnreadCount = ownerUnreadCount;
    }

    public ArrayList<ModelRequestMoney> getRequestMoneyList() {
        return requestMoneyList;
    }

    public void setRequestMoneyList(ArrayList<ModelRequestMoney> requestMoneyList) {
        this.requestMoneyList = requestMoneyList;
    }

    /**
     * Returns null when the response had no admin object.
     */
    public ModelUserInfo getAdmin() {
        return admin;
    }
}
