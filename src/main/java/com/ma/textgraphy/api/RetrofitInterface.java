/*
 * Declares the HTTP endpoints of a REST backend as a Retrofit service interface, covering ad
 * banners and video tracking, posts, products and designers, device registration, online media and
 * quotes, subscriptions, user accounts and passwords, notifications and challenges. Retrofit turns
 * each annotated method into a Call. Callers get the implementation from RetrofitProvider, which
 * supplies the base URL, the shared OkHttp client and Gson conversion, so every path here is
 * relative to that base. The interface holds no state, and the Authorization header and hl
 * language parameter come from the provider's interceptor rather than from any method here.
 */
package com.ma.textgraphy.api;

import com.ma.textgraphy.Models.AboutUs;
import com.ma.textgraphy.data.models.AllNewsActor;
import com.ma.textgraphy.Models.Chalengesposts;
import com.ma.textgraphy.data.models.ChallengeLike;
import com.ma.textgraphy.data.models.ChallengePhotosText;
import com.ma.textgraphy.Models.ChallengeText;
import com.ma.textgraphy.Models.Device;
import com.ma.textgraphy.data.models.DeviceInfo;
import com.ma.textgraphy.Models.ErrorsModel;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.Models.GalnenorAd;
import com.ma.textgraphy.Models.NewsActor;
import com.ma.textgraphy.data.models.OAuthToken;
import com.ma.textgraphy.data.models.OnlineGalleryModel;
import com.ma.textgraphy.data.models.OnlineStickerModel;
import com.ma.textgraphy.Models.OwnerActor;
import com.ma.textgraphy.data.models.ProductModel;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.data.models.QuotesModel;
import com.ma.textgraphy.data.models.ReportItems;
import com.ma.textgraphy.Models.ResetPasswordModel;
import com.ma.textgraphy.Models.ResetPasswordTokenModel;
import com.ma.textgraphy.Models.Subscribtion;
import com.ma.textgraphy.data.models.SubscriptionItems;
import com.ma.textgraphy.data.models.TopPhotoActor;
import com.ma.textgraphy.data.models.Topsactors;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.Models.UserProfile;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each returned Call runs once, either synchronously through execute or asynchronously through
 * enqueue, and repeating a request needs clone. Call<Void> methods discard the response body,
 * while ResponseBody methods hand the raw payload to the caller.
 */
public interface RetrofitInterface {
    /**
     * The device id is written into the URL path, so the banner list is requested per registered
     * device.
     */
    @GET("ads/banners/{device}")
    Call<List<GalnenorAd>> getPushAds(@Path("device") int deviceId);

    @POST("ads/banner/clicked")
    @FormUrlEncoded
    Call<Void> adBannerClicked(@Field("device") int deviceId,
                               @Field("ad") int adId,
                               @Field("action") int action);

    /**
     * Shares its four form fields with adVideoWatched and differs only in path, so clicks and
     * views are told apart by URL alone; the ad argument travels under the field name video.
     */
    @POST("ads/video/clicked")
    @FormUrlEncoded
    Call<Void> adVideoClicked(@Field("device") int deviceId,
                              @Field("post") int postId,
                              @Field("video") int ad,
                              @Field("duration") int second);

    @POST("ads/video/view")
    @FormUrlEncoded
    Call<Void> adVideoWatched(@Field("device") int deviceId,
                              @Field("post") int postId,
                              @Field("video") int ad,
                              @Field("duration") int second);

    /**
     * Like adVideoWatched but with no video field, reporting only device, post and duration.
     */
    @POST("video/view")
    @FormUrlEncoded
    Call<Void> videoWatched(@Field("device") int deviceId,
                            @Field("post") int postId,
                            @Field("duration") int second);
    /**
     * type fills the path while page goes in the query string, e.g. getPosts(2, 3) requests
     * posts/all/2?page=3 before the interceptor appends hl.
     */
    @GET("posts/all/{type}")
    Call<List<AllNewsActor>> getPosts(@Path("type") int type, @Query("page") int page);

    @GET("posts/{id}")
    Call<NewsActor> getPost(@Path("id") int id);


    @GET("products")
    Call<List<ProductsActor>> getVitrineProducts(@Query("page") int page,
                                                 @Query("category") Integer category,
                                                 @Query("tag") Integer tag,
                                                 @Query("designer") Integer designer,
                                                 @Query("q") String search,
                                                 @Query("response") String response);

    /**
     * groupKey is sent under the query name preview, and a null value leaves the parameter out.
     */
    @GET("products/{id}")
    Call<ProductModel> getVitrineProduct(@Path("id") int id,
                                         @Query("preview") String groupKey);

    /**
     * Returns the raw ResponseBody rather than a model, so the caller must parse the payload
     * itself and close the body.
     */
    @GET("products/main/list")
    Call<ResponseBody> getVitrineMainList(@Query("page") int page);

    @GET("products/cats")
    Call<List<ProductsCatsActor>> getProductsCategories();

    /**
     * Designers come back as User objects; response and page are both query parameters.
     */
    @GET("products/designers")
    Call<List<User>> getDesigners(@Query("response") String response,
                                  @Query("page") int page);

    @GET("product/report/items")
    Call<List<ReportItems>> getReportItems();

    /**
     * The rate travels in the form body while the product id is substituted into the path.
     */
    @POST("products/rate/{product}")
    @FormUrlEncoded
    Call<Void> userRatedProduct(@Field("rate") int rate,
                                @Path("product") int productId);

    /**
     * message is a form field that Retrofit drops when null, while report is always sent and the
     * product id goes in the path.
     */
    @POST("products/report/{product}")
    @FormUrlEncoded
    Call<Void> userReportedProduct(@Field("report") int report,
                                   @Field("message") String message,
                                   @Path("product") int productId);


    /**
     * Unlike the other POSTs, this serializes the whole Device object as a JSON body through the
     * Gson converter.
     */
    @POST("register/device")
    Call<DeviceInfo> RegisterDevice(@Body Device data);

    /**
     * Mixes form fields and query parameters. appVersion (String) goes in the body and
     * appVersionCode (int) goes in the URL, both under the name app_version, so the server
     * receives two values with that name.
     */
    @POST("register/device/update/{device}")
    @FormUrlEncoded
    Call<DeviceInfo> UpdateDevice(@Path("device") int deviceId,
                                  @Field("language") String language,
                                  @Field("firebase_code") String firebaseToken,
                                  @Field("app_version") String appVersion,
                                  @Field("os_version") String osVersion,
                                  @Field("theme") String theme,
                                  @Field("market") int market,
                                  @Query("firebase") String pushService,
                                  @Query("app_version") int appVersionCode,
                                  @Query("os") int systemService);

    /**
     * The form field is named deviceid, unlike the device field used by the other calls.
     */
    @POST("session/device/update")
    @FormUrlEncoded
    Call<Void> updateSessionDevice(@Field("deviceid") int data);

    /**
     * All four query values are primitive ints, so each is always sent, including zero. The
     * response is a raw body that the caller parses.
     */
    @GET("splash/list")
    Call<ResponseBody> getSplashPage(@Query("app_version") int appVersionCode,
                                     @Query("challenge") int challengeId,
                                     @Query("device_id") int uniqueDeviceId,
                                     @Query("vitrine") int productId);

    /**
     * Retrofit URL-encodes item into its path segment, so a slash in it cannot create extra
     * segments.
     */
    @GET("about/{ITEM}")
    Call<AboutUs> getAboutUs(@Path("ITEM") String item, @Query("version") String version);

    /**
     * limit is a String path segment and the category an int, e.g. getOnlineStickers("20", 4, 2)
     * requests photos/stickers/20/4?page=2.
     */
    @GET("photos/stickers/{limit}/{cat}")
    Call<OnlineStickerModel> getOnlineStickers(@Path("limit") String limit,
                                               @Path("cat") int categoryId,
                                               @Query("page") int page);

    @GET("photos/gallery/{limit}/{cat}")
    Call<OnlineGalleryModel> getOnlineGallery(@Path("limit") String limit,
                                              @Path("cat") int categoryId,
                                              @Query("page") int page);

    /**
     * Masks and textures reuse OnlineStickerModel as their response type and take no category or
     * page.
     */
    @GET("photos/masks/{limit}")
    Call<OnlineStickerModel> getOnlineMasks(@Path("limit") String limit);

    @GET("photos/textures/{limit}")
    Call<OnlineStickerModel> getOnlineTextures(@Path("limit") String limit);

    @GET("quotes/all/{limit}/{cat}")
    Call<QuotesModel> getQuotes(@Path("limit") String limit,
                                @Path("cat") int categoryId,
                                @Query("page") int page);

    @GET("photos/top/{ID}")
    Call<TopPhotoActor> getTopPhoto(@Path("ID") int photoId);

    @GET("photos/top")
    Call<List<Topsactors>> getTopPhotos(@Query("page") int page);

    /**
     * The download type picks a path segment and the body is returned raw, so the caller must
     * stream and close it.
     */
    @GET("downloads/{page}/{id}")
    Call<ResponseBody> downloadImage(@Path("page") String downloadType,
                                     @Path("id") int downloadId);

    @GET("subscription/items")
    Call<List<SubscriptionItems>> getSubscriptionItems(@Query("market") int market);

    /**
     * Posts the code together with the device id and app version code as form fields.
     */
    @POST("users/subscription/code")
    @FormUrlEncoded
    Call<Void> userFreeCode(@Field("code") String code,
                            @Field("device") int deviceId,
                            @Field("app_version") int versionCode);

    @GET("users/subscription/score")
    Call<Subscribtion> subscribeByScore();

    /**
     * Every identifier is a path segment, so a null linkId makes Retrofit throw
     * IllegalArgumentException before anything is sent.
     */
    @GET("users/link/clicked/{link}/{designer}/{user}")
    Call<Void> designerLinkClicked(@Path("link") String linkId, @Path("designer") int designerId, @Path("user") int userId);

    /**
     * Overloaded with the username variant below, and Java chooses by argument type: an int goes
     * to products/designers/{id}, while a String goes to products/designers/username/{username}.
     */
    @GET("products/designers/{id}")
    Call<OwnerActor> getOwnerPage(@Path("id") int designerId);

    @GET("products/designers/username/{username}")
    Call<OwnerActor> getOwnerPage(@Path("username") String username);

    /**
     * Credentials and the device id go in the form-encoded body, not the URL.
     */
    @POST("users/grant/login")
    @FormUrlEncoded
    Call<LoginUserModel> logIn(@Field("username") String username,
                               @Field("password") String password,
                               @Field("device") int deviceId);

    /**
     * A parameterless GET that carries only the Authorization header and hl parameter added by the
     * provider.
     */
    @GET("users/grant/logout")
    Call<ErrorsModel> logout();

    /**
     * The two registration methods send identical fields except the first one, mail versus phone.
     * A null referral is dropped from the form.
     */
    @POST("users/register/mail")
    @FormUrlEncoded
    Call<LoginUserModel> registerUserByMail(@Field("mail") String mail,
                                            @Field("username") String username,
                                            @Field("password") String password,
                                            @Field("repeat_password") String repeat_password,
                                            @Field("referral") String referral,
                                            @Field("device") int deviceId);

    @POST("users/register/phone")
    @FormUrlEncoded
    Call<LoginUserModel> registerUserByPhone(@Field("phone") String phone,
                                             @Field("username") String username,
                                             @Field("password") String password,
                                             @Field("repeat_password") String repeat_password,
                                             @Field("referral") String referral,
                                             @Field("device") int deviceId);

    /**
     * Takes no parameters, so the request depends only on the bearer token the interceptor
     * attaches.
     */
    @GET("users/grant/profile/info")
    Call<User> getUserProfile();

    @GET("users/grant/check/login")
    Call<LoginUserModel> checkLogin();

    /**
     * rememberPasswordCode below sends the same usercontact field together with a code.
     */
    @POST("users/password/remember")
    @FormUrlEncoded
    Call<ResetPasswordModel> rememberPassword(@Field("usercontact") String usercontact);

    @POST("users/password/code")
    @FormUrlEncoded
    Call<ResetPasswordTokenModel> rememberPasswordCode(@Field("usercontact") String usercontact, @Field("code") String code);


    /**
     * The token goes in the query string, while the new password and its repeat go in the form
     * body.
     */
    @POST("users/password/reset")
    @FormUrlEncoded
    Call<LoginUserModel> resetPassword(@Query("token") String token,
                                       @Field("password") String password,
                                       @Field("repeat_password") String repeat_password);

    /**
     * All three values are path segments. A slash inside the username is percent-encoded rather
     * than splitting the path, and a null String throws before sending.
     */
    @GET("users/check/{check}/{username}/{userId}")
    Call<ErrorsModel> checkUserInputAvailability(@Path("check") String check,
                                                 @Path("username") String checkValue,
                                                 @Path("userId") int userId);

    /**
     * Every profile field is a nullable String, and Retrofit leaves out any that are null, so only
     * the supplied fields reach the server.
     */
    @POST("users/profile/edit")
    @FormUrlEncoded
    Call<ErrorsModel> updateProfile(@Field("username") String username,
                                    @Field("phone") String phone,
                                    @Field("mail") String mail,
                                    @Field("firstname") String firstname,
                                    @Field("lastname") String lastname);

    @POST("users/password/change")
    @FormUrlEncoded
    Call<ErrorsModel> changePassword(@Field("old_password") String old_password,
                                     @Field("password") String password,
                                     @Field("repeat_password") String repeat_password);

    /**
     * Uses HTTP DELETE with no parameters and no body.
     */
    @DELETE("users/profile/remove")
    Call<ErrorsModel> removeProfile();

    @Multipart
    @POST("users/profile/upload")
    Call<UserProfile> uploadProfile(@Part MultipartBody.Part photo);

    /**
     * refresh_token is posted as a form field, and the interceptor still adds the stored
     * Authorization header when a login token exists.
     */
    @POST("users/grant/refresh_token")
    @FormUrlEncoded
    Call<OAuthToken> refreshToken(@Field("refresh_token") String refresh_token);

    /**
     * Overloaded: this GET sends only the message id in the path, while the POST below reports
     * device, message and user as form fields to a separate callback path.
     */
    @GET("notification/received/{id}")
    Call<Void> notificationReceived(@Path("id") int messageId);

    @POST("notification/received/callback")
    @FormUrlEncoded
    Call<Void> notificationReceived(@Field("device") int deviceId,
                                    @Field("message") int messageId,
                                    @Field("user") int userId);

    @GET("challenges/{id}")
    Call<ChallengeText> getChallenge(@Path("id") int challengeId);

    @GET("challenges")
    Call<List<Chalengesposts>> getChallenges();

    /**
     * Only the photo id is sent, so the voter reaches the server solely through the Authorization
     * header.
     */
    @POST("users/challenge/vote")
    @FormUrlEncoded
    Call<ChallengeLike> voteChallenge(@Field("photo") int photoId);

    /**
     * The challenge id fills the path, the same as in getChallenge.
     */
    @GET("challenges/photos/{id}")
    Call<ChallengePhotosText> getChallengePhotos(@Path("id") int challengeId);
}
