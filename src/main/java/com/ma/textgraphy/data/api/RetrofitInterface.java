/*
 * Declares the app's backend endpoints as a Retrofit service interface: each method maps one HTTP
 * request to a Call whose body the converter on the Retrofit instance turns into a model, while
 * Call<ResponseBody> returns the raw body and Call<Void> keeps only the status. The methods cover
 * the product store and its comments, posts and online media, account login, registration and
 * passwords, challenges, device and notification registration, and ad and video view tracking.
 * Nothing is sent until a Call is executed or enqueued, and a Call can run only once.
 */
package com.ma.textgraphy.data.api;

import com.ma.textgraphy.data.models.AboutUs;
import com.ma.textgraphy.data.models.AllNewsActor;
import com.ma.textgraphy.data.models.BaseApiModel;
import com.ma.textgraphy.data.models.Chalengesposts;
import com.ma.textgraphy.data.models.ChallengeLike;
import com.ma.textgraphy.data.models.ChallengePhotosText;
import com.ma.textgraphy.data.models.ChallengeText;
import com.ma.textgraphy.data.models.Comment;
import com.ma.textgraphy.data.models.Device;
import com.ma.textgraphy.data.models.DeviceInfo;
import com.ma.textgraphy.data.models.ErrorsModel;
import com.ma.textgraphy.data.models.Likes;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.data.models.GalnenorAd;
import com.ma.textgraphy.data.models.NewsActor;
import com.ma.textgraphy.data.models.OAuthToken;
import com.ma.textgraphy.data.models.OnlineGalleryModel;
import com.ma.textgraphy.data.models.OnlineStickerModel;
import com.ma.textgraphy.Models.OwnerActor;
import com.ma.textgraphy.data.models.Price;
import com.ma.textgraphy.data.models.ProductModel;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.data.models.Purchase;
import com.ma.textgraphy.data.models.QuotesModel;
import com.ma.textgraphy.data.models.ReportItems;
import com.ma.textgraphy.data.models.ResetPasswordModel;
import com.ma.textgraphy.data.models.ResetPasswordTokenModel;
import com.ma.textgraphy.data.models.Subscribtion;
import com.ma.textgraphy.data.models.SubscriptionItems;
import com.ma.textgraphy.data.models.Toast;
import com.ma.textgraphy.data.models.TopPhotoActor;
import com.ma.textgraphy.data.models.Topsactors;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.data.models.UserProfile;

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

public interface RetrofitInterface {

    static String API_V2 = "v2/";
    /**
     * Prefix for the newer endpoint set; each method picks its own prefix, so one resource can be
     * split across both. For example getVitrineProduct(12, ...) calls v2.1/products/12 while
     * getProductsCategories still calls v2/products/cats, and rating and reporting a product use
     * v2. Moving a method between prefixes changes only that one request.
     */
    static String API_V2_1 = "v2.1/";

    /************************************************* vitrine *******************************************************/
    //Get Vitrine Main List
    @GET( API_V2_1 + "products/main/list")
    Call<ResponseBody> getVitrineMainList(
            @Query("page") int page
    );

    //Get Vitrine Products
    @GET(API_V2_1 + "products")
    Call<List<ProductsActor>> getVitrineProducts(
            @Query("page") int page,
            @Query("category") Integer category,
            @Query("tag") Integer tag,
            @Query("designer") Integer designer,
            @Query("q") String search,
            @Query("response") String response
    );

    //Get Vitrine Product
    @GET(API_V2_1 + "products/{id}")
    Call<ProductModel> getVitrineProduct(
            @Path("id") int id,
            @Query("preview") String preview_mode,
            @Query("auth") String authenticated
    );

    //Get ProductsCategory
    @GET(API_V2 + "products/cats")
    Call<List<ProductsCatsActor>> getProductsCategories();

    //Get My Comment
    @GET(API_V2_1 + "products/comments/list/my-comments")
    Call<List<Comment>> myComment(@Query("page") int page);

    //Get Vitrine Comment
    @GET(API_V2_1 + "products/comments/list/{productId}/{order}")
    Call<List<Comment>> getVitrineProductComments(@Path("productId") int productId, @Path("order") String order, @Query("page") int page);

    //Like Comment
    @POST(API_V2_1 + "products/comments/like/{comment}/{action}")
    Call<Likes> likeComment(@Path("comment") int comment, @Path("action") String action);

    //Delete Like Comment
    @DELETE(API_V2_1 + "products/comments/like/{comment}")
    Call<Likes> removeCommentLike(@Path("comment") int comment);

    //Get Tops List
    @GET(API_V2 + "photos/top")
    Call<List<Topsactors>> getTopPhotos(
            @Query("page") int total
    );

    //Get Product Report Items
    @GET(API_V2 + "product/report/items")
    Call<List<ReportItems>> getReportItems();

    /***************************************************** TextGraphy *****************************************************/
    //Get Designers
    @GET(API_V2 + "products/designers")
    Call<List<User>> getDesigners(
            @Query("response") String response,
            @Query("page") int page
    );

    //Get a Post by id
    @GET(API_V2 + "posts/{id}")
    Call<NewsActor> getPost(
            @Path("id") int PostId
    );

    /**
     * Both arguments are ints, so both are always sent: getPosts(3, 2) requests
     * v2/posts/all/3?page=2, and the client in RetrofitProvider then appends the hl language
     * parameter. The response is read as a JSON array of AllNewsActor, while getPost above reads a
     * single NewsActor.
     */
    @GET(API_V2 + "posts/all/{type}")
    Call<List<AllNewsActor>> getPosts(
           @Path("type") int type,
           @Query("page") int page
    );

    //Get Online Gallery
    @GET(API_V2 + "photos/gallery/{limit}/{cat}")
    Call<OnlineGalleryModel> getOnlineGallery(
            @Path("limit") String limit,
            @Path("cat") int cat,
            @Query("page") int page
    );

    //Get Quotes
    @GET(API_V2 + "quotes/all/{limit}/{cat}")
    Call<QuotesModel> getQuotes(
            @Path("limit") String limit,
            @Path("cat") int cat,
            @Query("page") int page
    );

    //Get Online Stickers
    @GET(API_V2 + "photos/stickers/{limit}/{cat}")
    Call<OnlineStickerModel> getOnlineStickers(
            @Path("limit") String limit,
            @Path("cat") int cat,
            @Query("page") int page
    );

    //Get Online Masks
    @GET(API_V2 + "photos/masks/{limit}")
    Call<OnlineStickerModel> getOnlineMasks(
            @Path("limit") String limit,
            @Query("page") int page
    );

    //Get Online Textures
    @GET(API_V2 + "photos/textures/{limit}")
    Call<OnlineStickerModel> getOnlineTextures(
            @Path("limit") String limit,
            @Query("page") int page
    );

    //Get Top Photo Detail
    @GET(API_V2 + "photos/top/{ID}")
    Call<TopPhotoActor> getTopPhoto(
            @Path("ID") int top_id
    );

    //Get Push Ad Banners
    @GET(API_V2 + "ads/banners/{device}")
    Call<List<GalnenorAd>> getPushAds(
            @Path("device") int device_id
    );

    /***************************************************** app *****************************************************/
    //Check Login
    @GET(API_V2 + "users/grant/check/login")
    Call<LoginUserModel> checkLogin();

    //Register User by mail
    @FormUrlEncoded
    @POST(API_V2 + "users/register/mail")
    Call<LoginUserModel> registerUserByMail(
            @Field("mail") String email,
            @Field("username") String firstName,
            @Field("password") String password,
            @Field("repeat_password") String repeatPassword,
            @Field("referral") String referral,
            @Field("device") int device
    );

    //Register User by phone
    @FormUrlEncoded
    @POST(API_V2 + "users/register/phone")
    Call<LoginUserModel> registerUserByPhone(
            @Field("phone") String phone,
            @Field("username") String firstName,
            @Field("password") String password,
            @Field("repeat_password") String repeatPassword,
            @Field("referral") String referral,
            @Field("device") int device
    );

    //User login by password
    @FormUrlEncoded
    @POST(API_V2 + "users/grant/login")
    Call<LoginUserModel> logIn(
            @Field("username") String username,
            @Field("password") String password,
            @Field("device") int device
    );

    //User login by otp
    @FormUrlEncoded
    @POST(API_V2_1 + "users/grant/login/otp")
    Call<LoginUserModel> loginOtp(
            @Field("username") String username,
            @Field("otp_code") String otp,
            @Field("device") int device
    );

    //User logout
    @GET(API_V2 + "users/grant/logout")
    Call<ErrorsModel> logout();

    //Push AdBanner Clicked
    @FormUrlEncoded
    @POST(API_V2 + "ads/banner/clicked")
    Call<Void> adBannerClicked(
            @Field("device") int device_id,
            @Field("ad") int banner_id,
            @Field("action") int banner_type
    );

    //get Vitrine Purchases User
    @GET(API_V2_1 + "products/my/purchases")
    Call<List<Purchase>> myPurchases(@Query("page") int page);

    //Purchase a Vitrine Product
    @GET(API_V2_1 + "products/purchase/{product}")
    Call<BaseApiModel> purchaseProduct(
            @Path("product") int id,
            @Query("coupon") String code
    );

    //Check a coupon for a Vitrine Product
    @GET(API_V2_1 + "products/coupon/{product}/{coupon}")
    Call<Price> checkCoupon(
            @Path("product") int id,
            @Path("coupon") String code
    );

    //Rate a Vitrine Product
    @FormUrlEncoded
    @POST(API_V2 + "products/rate/{product}")
    Call<Void> userRatedProduct(
            @Field("rate") int rate,
            @Field("comment") String comment,
            @Path("product") int productId
    );

    //Report a Vitrine Product
    @FormUrlEncoded
    @POST(API_V2 + "products/report/{product}")
    Call<Void> userReportedProduct(
            @Field("report") int reportId,
            @Field("message") String comment,
            @Path("product") int productId
    );

    //User Subscribed By Score
    @GET(API_V2 + "users/subscription/score")
    Call<Subscribtion> subscribeByScore();

    //Get User Subscription Items
    @GET(API_V2 + "subscription/items")
    Call<List<SubscriptionItems>> getSubscriptionItems(@Query("market") int market);


    //Redeem a Subscription Code
    @FormUrlEncoded
    @POST(API_V2 + "users/subscription/code")
    Call<Void> userFreeCode(@Field("code") String code,
                            @Field("device") int device,
                            @Field("app_version") int app_version
    );

    //Get Designer Page
    @GET(API_V2 + "products/designers/{id}")
    Call<OwnerActor> getOwnerPage(
            @Path("id") int id
    );

    //Get Designer Page By Username
    @GET(API_V2 + "products/designers/username/{username}")
    Call<OwnerActor> getOwnerPage(
            @Path("username") String username
    );

    //Edit Profile
    @FormUrlEncoded
    @POST(API_V2 + "users/profile/edit")
    Call<ErrorsModel> updateProfile(
            @Field("username") String firstname,
            @Field("phone") String phone,
            @Field("mail") String email,
            @Field("firstname") String name,
            @Field("lastname") String lastname
    );

    // user profile
    @GET(API_V2 + "users/grant/profile/info")
    Call<User> getUserProfile();

    //Upload Photo Profile
    @Multipart
    @POST(API_V2 + "users/profile/upload")
    Call<UserProfile> uploadProfile(
            @Part MultipartBody.Part image
    );

    //Check User input type
    @GET(API_V2 + "users/check/{check}/{username}/{userId}")
    Call<ErrorsModel> checkUserInputAvailability(
            @Path("check") String check,
            @Path("username") String input,
            @Path("userId") int userId
    );

    /**
     * The three path values fill the segments in the order link, designer, user, so
     * designerLinkClicked("x", 4, 9) requests v2/users/link/clicked/x/4/9. With Call<Void> the
     * response body is discarded, and callers can only tell success from the status code.
     */
    @GET(API_V2 + "users/link/clicked/{link}/{designer}/{user}")
    Call<Void> designerLinkClicked(
            @Path("link") String link,
            @Path("designer")int designer,
            @Path("user") int user
    );

    //reset password
    @FormUrlEncoded
    @POST(API_V2 + "users/password/remember")
    Call<ResetPasswordModel> rememberPassword(
            @Field("usercontact") String usercontact
    );

    //reset password token
    @FormUrlEncoded
    @POST(API_V2 + "users/password/code")
    Call<ResetPasswordTokenModel> rememberPasswordCode(
            @Field("usercontact") String usercontact,
            @Field("code") String code
    );

    //reset password
    @FormUrlEncoded
    @POST(API_V2 + "users/password/reset")
    Call<LoginUserModel> resetPassword(
            @Query("token") String token,
            @Field("password") String password,
            @Field("repeat_password") String repeatPassword
    );

    //remove Profile
    @DELETE(API_V2 + "users/profile/remove")
    Call<ErrorsModel> removeProfile();

    //change Password
    @FormUrlEncoded
    @POST(API_V2 + "users/password/change")
    Call<ErrorsModel> changePassword(
            @Field("old_password") String usercontact,
            @Field("password") String code,
            @Field("repeat_password") String repeat
    );

    /******************************Challenge*****************************/
    // get Challenges
    @GET(API_V2 + "challenges")
    Call<List<Chalengesposts>>getChallenges();

    //get Challenge
    @GET(API_V2 + "challenges/{id}")
    Call<ChallengeText> getChallenge(
            @Path("id") int id
    );

    //get Challenge Photos
    @GET(API_V2 + "challenges/photos/{id}")
    Call<ChallengePhotosText> getChallengePhotos(
            @Path("id") int id
    );

    //Vote Challenge
    @FormUrlEncoded
    @POST(API_V2 + "users/challenge/vote")
    Call<ChallengeLike> voteChallenge(
            @Field("photo") int photo_id
    );

    // Get Splash Page
    @GET( API_V2 + "splash/list")
    Call<ResponseBody> getSplashPage(
            @Query("app_version") int app_version,
            @Query("challenge") int show_challenge,
            @Query("device_id") int device_id,
            @Query("vitrine") int show_vitrine
    );

    /******************************Notification*****************************/

    //get about us
    @GET( API_V2 + "about/{ITEM}")
    Call<AboutUs> getAboutUs(
            @Path("ITEM") String item,
            @Query("version") String version
    );

    // get refresh token
    @FormUrlEncoded
    @POST(API_V2 + "users/grant/refresh_token")
    Call<OAuthToken> refreshToken(
            @Field("refresh_token") String refresh_token
    );

    @POST(API_V2 + "register/device")
    Call<DeviceInfo> RegisterDevice(
            @Body Device device
    );

    @FormUrlEncoded
    @POST(API_V2 + "register/device/update/{device}")
    Call<DeviceInfo> UpdateDevice(
            @Path("device") int ID,
            @Field("language") String language,
            @Field("firebase_code") String FirebaseToken,
            @Field("app_version") String versionName,
            @Field("os_version") String androidVersionName,
            @Field("theme") String theme_color,
            @Field("market") int market,
            @Query("firebase") String firebase,
            @Query("app_version") int versionCode,
            @Query("os") int os
    );

    @FormUrlEncoded
    @POST(API_V2 + "notification/received/callback")
    Call<Void> notificationReceived(
            @Field("device") int device_id,
            @Field("message") int message_id,
            @Field("user") int user_id
    );

    /**
     * The one-int overload: notificationReceived(15) sends GET v2/notification/received/15 with no
     * body. Retrofit accepts overloads because it reads each method on its own; getOwnerPage uses
     * the same pattern with an int id or a String username.
     */
    @GET(API_V2 + "notification/received/{id}")
    Call<Void> notificationReceived(
            @Path("id") int id
    );

    // update session device
    @FormUrlEncoded
    @POST(API_V2 + "session/device/update")
    Call<Void> updateSessionDevice(
            @Field("deviceid") int deviceId
    );

    @GET(API_V2 + "downloads/{page}/{id}")
    Call<ResponseBody> downloadImage(
            @Path("page") String page,
            @Path("id") int ID
    );

    //check subscription coupon
    @GET( API_V2_1 + "subscription/items/coupon")
    Call<List<SubscriptionItems>> checkSubscriptionCoupon(
            @Query("coupon") String coupon
    );

    /**
     * Same four form fields, in the same order, as adVideoClicked below; only the path differs, so
     * the same values report a view here and a click there. All fields are primitive ints, so
     * every one of them is always sent, with 0 sent as 0 rather than omitted.
     */
    @FormUrlEncoded
    @POST(API_V2 + "ads/video/view")
    Call<Void> adVideoWatched(
            @Field("device") int device_id,
            @Field("post") int post_id,
            @Field("video") int ad_id,
            @Field("duration") int duration
    );

    /**
     * Mirror of adVideoWatched on the clicked path; a caller can pass the identical device, post,
     * video and duration values to record the click.
     */
    @FormUrlEncoded
    @POST(API_V2 + "ads/video/clicked")
    Call<Void> adVideoClicked(
            @Field("device") int device_id,
            @Field("post") int post_id,
            @Field("video") int ad_id,
            @Field("duration") int duration
    );

    /**
     * Like adVideoWatched without the video field, and on v2/video/view instead of an ads path;
     * the reply body is discarded.
     */
    @FormUrlEncoded
    @POST(API_V2 + "video/view")
    Call<Void> videoWatched(
            @Field("device") int device_id,
            @Field("post") int post_id,
            @Field("duration") int duration
    );

    /**
     * The Toast result type is the model class from com.ma.textgraphy.data.models, not Android's
     * widget, parsed from the reply like any other model. This method and loginOtp both use the
     * v2.1 prefix and send the same username field name.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "users/grant/otp")
    Call<Toast> sendOtp(
            @Field("username") String username
    );

}
