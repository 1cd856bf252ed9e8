/*
 * Declares the HTTP endpoints of one backend as a Retrofit service interface. Each method maps to
 * one relative path, and Retrofit turns a call into a Call object that sends nothing until it is
 * executed or enqueued. Most methods post a multipart form built from a map of RequestBody parts.
 * They also add per-call headers from a string map, and the JSON reply is decoded into the model
 * class named in the return type. The paths resolve against whatever base URL the Retrofit builder
 * is given, and the constants supply a default base and three further addresses.
 */
package com.lorvera.greenmoov.api;

import com.lorvera.greenmoov.models.ModelGeneralSetting;
import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ResponseAdList;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
import com.lorvera.greenmoov.models.ResponseCard;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseFaq;
import com.lorvera.greenmoov.models.ResponseFilter;
import com.lorvera.greenmoov.models.ResponseNotificationsList;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProblemList;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductListing;
import com.lorvera.greenmoov.models.ResponseProductOptions;
import com.lorvera.greenmoov.models.ResponseRates;
import com.lorvera.greenmoov.models.ResponseReviewList;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;
import com.lorvera.greenmoov.models.UserCommentListModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Fields in an interface are implicitly public, static and final, so these are compile-time
 * strings that any class can read without an instance. The first three addresses share the host of
 * BASE_URL.
 */
public interface ApiInterface {
    String TERMS_OF_SERVICE_URL = "https://app.example/termsofservice";
    String PRIVACY_POLICY_URL = "https://app.example/privacypolicy";
    String CONFIDENTIAL_URL = "https://app.example/confidential";
    /**
     * Retrofit rejects a base URL that does not end in a slash. Every path below has no leading
     * slash, so it is appended to the base: a base of host/api/ yields
     * host/api/webservices/settingData. A replacement base therefore keeps working under a deeper
     * path as long as it keeps its trailing slash.
     */
    String BASE_URL = "https://app.example/";

    /**
     * A plain GET with no parameters and no per-call headers. Only the fixed X-Requested-With
     * header goes out, and the reply is decoded into ModelGeneralSetting.
     */
    @GET("webservices/settingData")
    @Headers("X-Requested-With: XMLHttpRequest")
    Call<ModelGeneralSetting> settingData();

    /**
     * POSTs with no form parts at all: only the caller's header map and the fixed header are sent,
     * so any request data must travel in those headers.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("webservices/createfbimg")
    Call<ResponseDefault> createFbImage(@HeaderMap Map<String, String> headers);

    /**
     * Takes no header map and sends no X-Requested-With header. The map entries become form fields
     * named by their keys, and the file part is added as one more part of the same multipart body.
     */
    @Multipart
    @POST("webservices/register")
    Call<ResponseDefault> register(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/productDetail")
    Call<ResponseProductDetailsModel> getProductDetails(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/productList")
    Call<ResponseProductListing> getProductListing(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * This method and the next two decode into the same ResponseFilter type and differ only in
     * path, so a caller can handle all three replies the same way.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/activityList")
    Call<ResponseFilter> activityFilterList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/transportList")
    Call<ResponseFilter> transportFilterList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/spokenList")
    Call<ResponseFilter> languageFilterList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Carries the caller's header map but, unlike its neighbours, not the fixed X-Requested-With
     * header.
     */
    @Multipart
    @POST("webservices/optionProducts")
    Call<ResponseProductOptions> getProductOptions(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Returns the generic ResponseDefault, so the outcome has to be read from that model's fields
     * rather than from a dedicated type.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/chkProductAvailability")
    Call<ResponseDefault> chkProductivity(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Decodes into ResponseUserList, the same type favoriteGuidesList returns.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userList")
    Call<ResponseUserList> guidesList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * The only path here outside webservices/. It decodes into ResponseOauthLogin, the same type
     * SocialLoginCheck returns.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("oauth/token")
    Call<ResponseOauthLogin> oauthLogin(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/viewProfile")
    Call<ResponseUserInfo> viewUserProfile(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * This method, editBookingDetails and confirmBooking all decode into ResponseBookingData,
     * though each posts to its own path.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/bookingDetail")
    Call<ResponseBookingData> getBookingDetails(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editBooking")
    Call<ResponseBookingData> editBookingDetails(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/editSetting")
    Call<ResponseUserInfo> editProfile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part partImg, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/confirmProduct")
    Call<ResponseBookingData> confirmBooking(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/listBooking")
    Call<ResponseBookingList> getBookingList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/postComment")
    Call<ResponseDefault> postComment(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/adslist")
    Call<ResponseAdList> adsList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/removeBlocked")
    Call<ResponseDefault> unblockAllUsers(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/blockUnblock")
    Call<ResponseDefault> blockUser(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/notification")
    Call<ResponseNotificationsList> getNotificationList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Unlike getNotificationList, this reply is only the generic ResponseDefault, so any count has
     * to come from that model's fields.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/unreadnotification")
    Call<ResponseDefault> getNotificationCount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Posts to the same usercommentList path as getUserCommentList but decodes the reply into
     * ResponseReviewList. The same JSON is therefore read through two different model classes.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/usercommentList")
    Call<ResponseReviewList> getReviewList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * This method and the two after it send the caller's headers without the fixed
     * X-Requested-With header.
     */
    @Multipart
    @POST("webservices/updateUserMobileAndDUDID")
    Call<ResponseDefault> UpdateMobileData(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/socialLoginchk")
    Call<ResponseOauthLogin> SocialLoginCheck(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST("webservices/emailVarification")
    Call<ResponseDefault> RechkMail(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST("webservices/accountVerification")
    Call<ResponseDefault> VerifiedAccountData(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Takes no header map, so only the form fields are sent; forgotPassword follows the same
     * pattern.
     */
    @Multipart
    @POST("webservices/regchkMail")
    Call<ResponseDefault> chkMail(@PartMap Map<String, RequestBody> params);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/logout")
    Call<ResponseDefault> logout(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userStatusChk")
    Call<ResponseDefault> updateUserLocation(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/favUserList")
    Call<ResponseUserList> favoriteGuidesList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userFavorite")
    Call<ResponseDefault> favoriteGuide(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteCard")
    Call<ResponseDefault> deleteCard(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/cardList")
    Call<ResponseCard> getCardList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/setdefaultCard")
    Call<ResponseDefault> makeCardDefault(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Decodes into ResponseCard, the same type getCardList returns.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addCard")
    Call<ResponseCard> addNewCard(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST("webservices/forgotpassword")
    Call<ResponseDefault> forgotPassword(@PartMap Map<String, RequestBody> params);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/changePassword")
    Call<ResponseDefault> changePassword(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/sendmail")
    Call<ResponseDefault> sendMail(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/faqList")
    Call<ResponseFaq> faqList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteaccount")
    Call<ResponseDefault> deleteAccount(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/chatNotification")
    Call<ResponseDefault> chatNotification(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Marks the chat_id chat as read for the caller (its unread counters go back to zero).
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateMessageReadStatus")
    Call<ResponseDefault> updateMessageReadStatus(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * This method, getProblemList and confirmExtraPayment omit the fixed X-Requested-With header.
     */
    @Multipart
    @POST("webservices/cancelBookingByClient")
    Call<ResponseDefault> cancelBookingByClient(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST("webservices/getResolutionsList")
    Call<ResponseProblemList> getProblemList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/listRatePickupSim")
    Call<ResponseRates> getGuideRates(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Sends form fields plus one image part and decodes into ModelProductStateImage rather than a
     * generic response.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateBookingImage")
    Call<ModelProductStateImage> updateBookingImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part partImg, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteTransactionImage")
    Call<ResponseDefault> deleteBookingImage(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * Same path as getReviewList, read into UserCommentListModel.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/usercommentList")
    Call<UserCommentListModel> getUserCommentList(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    /**
     * A GET with no form and no per-call headers, matching settingData's pattern.
     */
    @GET("webservices/sendLogNotification")
    @Headers("X-Requested-With: XMLHttpRequest")
    Call<ResponseDefault> sendNotification();

    /**
     * Posts to setPaymentIntent. It and getBookingIntent both decode into ModelPaymentIntent, so
     * one model holds either reply.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/setPaymentIntent")
    Call<ModelPaymentIntent> getExtraIntent(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/setPaymentCapture")
    Call<ModelPaymentIntent> getBookingIntent(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST("webservices/confirmExtraAmount")
    Call<ResponseDefault> confirmExtraPayment(@PartMap Map<String, RequestBody> params, @HeaderMap Map<String, String> headers);
}
