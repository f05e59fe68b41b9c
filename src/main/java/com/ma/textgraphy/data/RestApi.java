/*
 * Wraps the app's server endpoints in asynchronous methods. Most methods follow the same path:
 * build a Retrofit call from RetrofitInterface, store it in requestsQueue under a fresh tag from
 * registerRequest, and enqueue it. When the call finishes, the callback removes the tag and
 * reports to one of the listener interfaces declared at the bottom of the class. Nearly every
 * listener call is gated on isOnline, which destroy clears before cancelling the tracked calls, so
 * a screen that has called destroy hears no further results. Methods for signed-in actions answer
 * a 401 by running refreshToken and then replaying themselves with the same arguments. A few
 * endpoints return raw JSON, which is parsed here or by the splash-list utilities into model
 * lists.
 */
package com.ma.textgraphy.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ma.textgraphy.data.api.RetrofitInterface;
import com.ma.textgraphy.data.api.RetrofitProvider;
import com.ma.textgraphy.data.models.AboutUs;
import com.ma.textgraphy.data.models.Actorsst;
import com.ma.textgraphy.data.models.AllNewsActor;
import com.ma.textgraphy.data.models.AppUpdate;
import com.ma.textgraphy.data.models.BadgeCounter;
import com.ma.textgraphy.data.models.BaseApiModel;
import com.ma.textgraphy.data.models.Catsactor;
import com.ma.textgraphy.data.models.Chalengesposts;
import com.ma.textgraphy.data.models.ChallengeLike;
import com.ma.textgraphy.data.models.ChallengePhotosText;
import com.ma.textgraphy.data.models.ChallengeText;
import com.ma.textgraphy.data.models.ChekameModel;
import com.ma.textgraphy.data.models.Comment;
import com.ma.textgraphy.data.models.Device;
import com.ma.textgraphy.data.models.DeviceInfo;
import com.ma.textgraphy.data.models.ErrorsModel;
import com.ma.textgraphy.data.models.JamedadiMainActors;
import com.ma.textgraphy.data.models.Likes;
import com.ma.textgraphy.data.models.Login;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.data.models.GalnenorAd;
import com.ma.textgraphy.data.models.NewsActor;
import com.ma.textgraphy.data.models.Newsspactor;
import com.ma.textgraphy.data.models.OAuthToken;
import com.ma.textgraphy.data.models.OnlineGalleryModel;
import com.ma.textgraphy.data.models.OnlinePhotoModel;
import com.ma.textgraphy.data.models.OnlineStickerModel;
import com.ma.textgraphy.Models.OwnerActor;
import com.ma.textgraphy.data.models.Price;
import com.ma.textgraphy.data.models.ProductModel;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.data.models.ProductsSplashActor;
import com.ma.textgraphy.data.models.Purchase;
import com.ma.textgraphy.data.models.QuotesModel;
import com.ma.textgraphy.data.models.ReportItems;
import com.ma.textgraphy.data.models.ResetPasswordModel;
import com.ma.textgraphy.data.models.ResetPasswordTokenModel;
import com.ma.textgraphy.data.models.SplashItems;
import com.ma.textgraphy.data.models.SplashList;
import com.ma.textgraphy.data.models.Subscribtion;
import com.ma.textgraphy.data.models.SubscriptionItems;
import com.ma.textgraphy.data.models.Tabssplas;
import com.ma.textgraphy.data.models.Tabsucs;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.data.models.Toast;
import com.ma.textgraphy.data.models.ToastModel;
import com.ma.textgraphy.data.models.TopPhotoActor;
import com.ma.textgraphy.data.models.Topsactors;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.data.models.UserProfile;
import com.ma.textgraphy.data.models.chCatsactor;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.ErrorUtils;
import com.ma.textgraphy.helper.utils.SplashListUtils;
import com.ma.textgraphy.helper.utils.VitrineSplashListUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestApi {

    /**
     * Base address for REST endpoints: the JVM system property galnenor.server when it is set,
     * otherwise the built-in default, with restapi/ appended. The value is computed when the class
     * is initialized, so setting the property after that does not change it.
     */
    public static String api_link_url = System.getProperty("galnenor.server", "https://service.example/") + "restapi/";
    /**
     * The same server root without the restapi/ suffix, read from the same property when the class
     * is initialized.
     */
    public static String link_url = System.getProperty("galnenor.server", "https://service.example/");
    /**
     * Prefix for request tags; registerRequest appends an underscore and the counter, giving
     * JsonRequestDD_1, JsonRequestDD_2 and so on.
     */
    private final String TAG = "JsonRequestDD";
    /**
     * Retrofit service obtained once in the constructor and used by every request this instance
     * makes.
     */
    private final RetrofitInterface retrofitInterface;
    /**
     * Store identifier copied from TapsellInfos when the instance is created. registerDevice and
     * updateDevice send it. getSubscriptionItems sends its own market argument instead, because
     * that parameter shadows this field inside the method.
     */
    private final int market = TapsellInfos.market_info;
    /**
     * Starts true and is set false only by destroy, and nothing sets it back. Nearly every
     * callback checks it before touching its listener, so answers that arrive after destroy are
     * dropped. A destroyed instance therefore stays silent for any request made later.
     */
    private boolean isOnline = true;
    /**
     * Used for package-manager version lookups and to build UserInfo. It is also passed to
     * SplashListUtils and to UserInfo's static helpers after login, registration and reset.
     */
    private Context context;
    /**
     * Calls still in flight, keyed by the tag registerRequest returned. Each callback removes its
     * own tag on both response and failure, so the map holds only unfinished calls;
     * killCurrentRequest cancels whatever is left.
     */
    private Map<String, Call<?>> requestsQueue = new HashMap();
    /**
     * Counter behind the tags. It only grows, so no two calls of one instance share a tag.
     */
    private int index = 0;

    // keeps every running call under a unique tag so it can be cancelled later
    private String registerRequest(Call<?> call) {
        // Incrementing before building the tag means the first tag ends in _1, and a new call can
        // never overwrite an unfinished one in the map. Removing one tag therefore never drops a
        // different call.
        index++;
        String tag = TAG + "_" + index;
        requestsQueue.put(tag, call);
        return tag;
    }

    /**
     * Keeps the context and builds a new RetrofitProvider. Each RestApi therefore has its own
     * service object, its own request map and its own isOnline flag.
     */
    public RestApi(Context context) {
        this.context = context;
        RetrofitProvider retrofitProvider = new RetrofitProvider();
        this.retrofitInterface = retrofitProvider.getRetrofitInterface();
    }

    /**
     * Registers the device and reports the id the server assigns. A success whose body is missing,
     * or whose id is zero or negative, is treated as a failure, so onReceived only ever receives a
     * positive id; for example, a body with id 0 leads to onFiled. Error statuses are first handed
     * to ErrorUtils.parseError and then reported as onFiled, and transport failures also end in
     * onFiled.
     */
    public void registerDevice(
            final OnDeviceRegistered onPostsReceived,
            int lang, String product, String model, String manufacture, String screen, String firebase, String provider, int appVersion, int osVersion, int theme) {

        // Bundles every device value into one Device body. market comes from the field captured at
        // construction, not from the caller.
        final Device params = new Device(lang, product, model, manufacture, screen, firebase, provider, appVersion, osVersion, theme, market);
        Call<DeviceInfo> Rregisterauest = retrofitInterface.RegisterDevice(params);
        // Registering before enqueue lets killCurrentRequest cancel the call even while it is
        // still waiting in Retrofit's queue. Every tracked method below follows the same
        // register-then-enqueue order.
        final String tag = registerRequest(Rregisterauest);
        Rregisterauest.enqueue(new Callback<DeviceInfo>() {
            @Override
            public void onResponse(Call<DeviceInfo> call, Response<DeviceInfo> response) {
                // The tag is removed first, before any branch, so a finished call leaves the map
                // whatever the outcome.
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    int deviceId = 0;
                    if (response.body() != null)
                        deviceId = response.body().getId();

                    // deviceId stays 0 when the body is null, so the positive-id check below also
                    // covers a missing body.
                    if (isOnline) {
                        if (deviceId > 0)
                            onPostsReceived.onReceived(deviceId);
                        else
                            onPostsReceived.onFiled();
                    }
                } else {
                    // The parsed errors are not passed on here; only the failure signal reaches
                    // the listener.
                    ErrorUtils.parseError(response);
                    if (isOnline)
                        onPostsReceived.onFiled();
                }
            }

            @Override
            public void onFailure(Call<DeviceInfo> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onFiled();
            }
        });

    }

    /**
     * Fetches the raw splash page and hands the whole body, together with the context, to
     * SplashListUtils. The listener receives the splash items, the challenge count, the vitrine
     * count, the ad flag and the update info. It receives onFiled when the call fails, when the
     * status is an error, or when parsing yields null.
     */
    public void getSplashPageList(
            final OnSplashListRetrieved onSplashListRetrieved,
            int lastChallenge, int appVersion, int vitrine, int deviceId) {

        // The interface takes appVersion, lastChallenge, deviceId, vitrine in that order, which
        // differs from this method's parameter order. Keep the mapping correct when either side
        // changes.
        Call<ResponseBody> Rregisterauest = retrofitInterface.getSplashPage(appVersion, lastChallenge, deviceId, vitrine);
        final String tag = registerRequest(Rregisterauest);
        Rregisterauest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline && response.body() != null) {
                        SplashList splashList = null;
                        try {
                            // string() reads the whole body into memory. An IOException while
                            // reading leaves splashList null, which leads to onFiled just below.
                            splashList = SplashListUtils.parseSplashPage(response.body().string(), context);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (splashList != null)
                            onSplashListRetrieved.onReceived(splashList.getSplashItems(), splashList.getChallenges(), splashList.getVitrineCounts(), splashList.isShowAd(), splashList.getAppUpdate());
                        else
                            onSplashListRetrieved.onFiled();
                    }
                } else if (isOnline)
                    onSplashListRetrieved.onFiled();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onSplashListRetrieved.onFiled();
            }
        });

    }

    /**
     * The first version's home (Splash): the splash list's news, tutorials, top photos and the
     * counts of challenges and products newer than the ones last seen, in that version's models.
     * The device's changed values (token, language, theme, versions) go through updateDevice.
     */
    public void getSplashPage(final OnSplashPageRetrieved onSplashPageRetrieved, String token, String lang,
                              String theme, String deviceId, int language, int lastChallenge, String app,
                              String os, int vitrine, String market) {
        // Version code of the installed package. It stays 0 when the package cannot be found, and
        // 0 is then what the server receives.
        int appVersion = 0;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Only an all-digit string is parsed. Anything else, for example an empty string or 12a,
        // becomes 0, which also stops the device update at the end of this method.
        int device = deviceId.matches("\\d+") ? Integer.parseInt(deviceId) : 0;
        Call<ResponseBody> request = retrofitInterface.getSplashPage(appVersion, lastChallenge, device, vitrine);
        final String tag = registerRequest(request);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestsQueue.remove(tag);
                // After destroy the response is dropped without being parsed, and no listener
                // method runs.
                if (!isOnline)
                    return;
                try {
                    // On an error status Retrofit gives a null body, so this line throws and the
                    // catch below reports onFiled. Error statuses, a missing list key and
                    // malformed JSON all end in the same onFiled call.
                    JSONObject page = new JSONObject(response.body().string());
                    List<Tabssplas> slides = new ArrayList<>();
                    List<Newsspactor> news = new ArrayList<>(), tutorials = new ArrayList<>();
                    List<Topsactors> tops = new ArrayList<>();
                    // The page is a list of typed sections. Only the types tested below are read;
                    // any other type is skipped without error.
                    JSONArray list = page.getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        String type = item.getString("type");
                        // A banner section becomes one slide. Its link is null when extra_value is
                        // absent.
                        if (type.equals("banner")) {
                            Tabssplas slide = new Tabssplas();
                            slide.setImgurl(item.getString("banner"));
                            slide.setLink(item.optString("extra_value", null));
                            slides.add(slide);
                        } else if (type.equals("news") || type.equals("tutorials")) {
                            // News and tutorial sections share the same post shape and differ only
                            // in which list receives them. Several sections of one type append to
                            // the same list in page order.
                            JSONArray posts = item.getJSONArray("posts");
                            for (int j = 0; j < posts.length(); j++) {
                                Newsspactor post = new Newsspactor();
                                // The title goes into titr and the description into name,
                                // following the Newsspactor setters. getInt and getString throw on
                                // a missing key, which aborts the whole page into onFiled.
                                post.setId(posts.getJSONObject(j).getInt("id"));
                                post.setTitr(posts.getJSONObject(j).getString("title"));
                                post.setName(posts.getJSONObject(j).getString("description"));
                                post.setAspimg(posts.getJSONObject(j).getString("thumbnail"));
                                (type.equals("news") ? news : tutorials).add(post);
                            }
                        } else if (type.equals("tops")) {
                            // Gson decodes each tops array straight into Topsactors objects, so
                            // the model's field names must match the keys in each entry. Entries
                            // from several tops sections are concatenated.
                            tops.addAll(Arrays.asList(new Gson().fromJson(item.getJSONArray("tops").toString(), Topsactors[].class)));
                        }
                    }
                    // The challenge count becomes a list of that many blank counters, because the
                    // listener takes a list. For example, challenges 3 gives three empty
                    // BadgeCounter objects, and a missing key gives an empty list.
                    List<BadgeCounter> challenges = new ArrayList<>();
                    for (int i = 0; i < page.optInt("challenges"); i++)
                        challenges.add(new BadgeCounter());
                    // newUser is always false and lastSeen always null from this method. The
                    // vitrine badge is vitrincount, or 0 when that key is absent.
                    onSplashPageRetrieved.onReceived(slides, news, tutorials, tops, false, challenges, null, page.optInt("vitrincount"));
                } catch (Exception e) {
                    onSplashPageRetrieved.onFiled();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onSplashPageRetrieved.onFiled();
            }
        });
        // This runs right after the splash request is enqueued, so the device update goes out
        // alongside the page request instead of waiting for it.
        UserInfo userInfo = new UserInfo(context);
        // The update is sent only for a positive device id, and only when the five strings do not
        // concatenate to five copies of nill, as they do when the caller passes nill for each. Its
        // outcome is ignored through the empty listener. The token, app and OS versions stored in
        // UserInfo are sent as the previous values.
        if (device > 0 && !(token + lang + theme + app + os).equals("nillnillnillnillnill"))
            updateDevice(new OnDeviceRegistered() {
                @Override
                public void onReceived(int id) {
                }

                @Override
                public void onFiled() {
                }
            }, lang, token, app, os, theme, device, userInfo.getuserDeviceFirebaseToken(),
                    userInfo.getuserDeviceIntegerOsVersion(), userInfo.getuserDeviceIntegerAppVersion());
    }

    /**
     * The first version's home's newest store products: the splash list's store section, each with
     * its designer's name, photo and badge.
     */
    public void getSplashproducts(final OnSplashproductsRetrieved onSplashproductsRetrieved, int language) {
        // Sends zero for app version, last challenge, device and vitrine, then reads only the
        // store sections of the answer.
        Call<ResponseBody> request = retrofitInterface.getSplashPage(0, 0, 0, 0);
        final String tag = registerRequest(request);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestsQueue.remove(tag);
                if (!isOnline)
                    return;
                try {
                    // A null body, as on an error status, or a missing list key throws and is
                    // caught below, ending in onFiled.
                    JSONArray list = new JSONObject(response.body().string()).getJSONArray("list");
                    List<ProductsSplashActor> products = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        // Only sections whose type starts with vitrine_ carry products. Their
                        // products are merged into one list in page order, so two such sections
                        // yield one combined list.
                        if (!list.getJSONObject(i).getString("type").startsWith("vitrine_"))
                            continue;
                        JSONArray found = list.getJSONObject(i).getJSONArray("products");
                        for (int j = 0; j < found.length(); j++) {
                            JSONObject product = found.getJSONObject(j);
                            ProductsSplashActor actor = new ProductsSplashActor();
                            actor.setId(product.getInt("id"));
                            actor.setTitle(product.getString("name"));
                            actor.setPhoto(product.getString("photo"));
                            // isNull is true both for a missing key and for a JSON null. This
                            // keeps getString from turning a JSON null into the text null, so
                            // absent profiles and designers become real nulls.
                            actor.setProfile(product.isNull("profile") ? null : product.getString("profile"));
                            actor.setName(product.isNull("designer") ? null : product.getString("designer"));
                            // optBoolean yields false when verified is absent.
                            actor.setVerified(product.optBoolean("verified"));
                            products.add(actor);
                        }
                    }
                    onSplashproductsRetrieved.onReceived(products);
                } catch (Exception e) {
                    onSplashproductsRetrieved.onFiled();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onSplashproductsRetrieved.onFiled();
            }
        });
    }

    /**
     * The first version's sign-in check: CheckUserLoggedIn's answer as the user, the password the
     * device keeps and the subscription; notFilled when the server no longer accepts the session.
     */
    public void CheckUserLoggedin(final OnRegisterUser onRegisterUser, String userId, final String password,
                                  String loginToken, String deviceId) {
        // Delegates to CheckUserLoggedIn, which already handles token refresh, and translates each
        // of its outcomes into the OnRegisterUser callbacks.
        CheckUserLoggedIn(new OnLoginChecked() {
            @Override
            public void onDone(LoginUserModel loginRegisterUser) {
                // The Login handed on has only its password set, taken from the caller's argument.
                Login login = new Login();
                login.setPassword(password);
                onRegisterUser.OnRegistered(loginRegisterUser.getUserInfo().getUser(), login, loginRegisterUser.getSubscription());
            }

            @Override
            public void onFailed() {
                onRegisterUser.onFailed();
            }

            @Override
            public void onError() {
                onRegisterUser.onFailed();
            }

            // A session that the token refresh could not save is reported as notFilled. Network
            // and server failures are reported separately as onFailed.
            @Override
            public void onUnAuth() {
                onRegisterUser.notFilled();
            }

            @Override
            public void onError(Map<String, List<String>> errors) {
                // The error map is flattened to its string form and tagged with the event name
                // check.
                onRegisterUser.onError(String.valueOf(errors), "check");
            }
        });
    }

    /**
     * Sends the device's current language, push token, versions and theme with the stored market,
     * together with the previously stored token, app version and OS version. A positive id in the
     * answer goes to onReceived. A missing body or a non-positive id goes to onFiled, and so do
     * transport failures.
     */
    public void updateDevice(
            final OnDeviceRegistered onPostsReceived,
            String lang, String firebase, String appVersion, String osVersion, String theme, int deviceID, String prevFirebase, int prevOS, int prevAppVersion
    ) {
        // Note the order: the interface takes prevFirebase, prevAppVersion, prevOS, while this
        // method's parameters end with prevFirebase, prevOS, prevAppVersion.
        Call<DeviceInfo> UpdateDevicerequest = retrofitInterface.UpdateDevice(deviceID, lang, firebase, appVersion, osVersion, theme, market, prevFirebase, prevAppVersion, prevOS);
        final String tag = registerRequest(UpdateDevicerequest);
        UpdateDevicerequest.enqueue(new Callback<DeviceInfo>() {
            @Override
            public void onResponse(Call<DeviceInfo> call, Response<DeviceInfo> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    int deviceId = 0;
                    if (response.body() != null)
                        deviceId = response.body().getId();

                    if (isOnline) {
                        if (deviceId > 0)
                            onPostsReceived.onReceived(deviceId);
                        else
                            onPostsReceived.onFiled();
                    }
                } else {
                    ErrorUtils.parseError(response);
                }
            }

            @Override
            public void onFailure(Call<DeviceInfo> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onFiled();
            }
        });
    }

    /**
     * Loads one page of top photos. A non-empty list goes to ontopreceived. An empty list or a
     * missing body, which includes every error status, goes to onNoMorePosts, so a pager stops
     * there. Only transport failures reach onError.
     */
    public void getTopPhotos(final OnTopReceived onPostsReceived, int lang, int page) {
        Call<List<Topsactors>> toppostsrequest = retrofitInterface.getTopPhotos(page);
        final String tag = registerRequest(toppostsrequest);
        toppostsrequest.enqueue(new Callback<List<Topsactors>>() {
            @Override
            public void onResponse(Call<List<Topsactors>> call, Response<List<Topsactors>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    if (isOnline) {
                        if (response.body().size() > 0)
                            onPostsReceived.ontopreceived(response.body());
                        else
                            onPostsReceived.onNoMorePosts();
                    }

                } else if (isOnline)
                    onPostsReceived.onNoMorePosts();
            }

            @Override
            public void onFailure(Call<List<Topsactors>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Loads the store's category list. An empty list, a missing body (as on an error status) and a
     * transport failure all end in onError.
     */
    public void getProductsCats(final OnProductsCatsReceived onPostsReceived, int lang) {
        Call<List<ProductsCatsActor>> productsbycatrequest = retrofitInterface.getProductsCategories();
        final String tag = registerRequest(productsbycatrequest);
        productsbycatrequest.enqueue(new Callback<List<ProductsCatsActor>>() {
            @Override
            public void onResponse(Call<List<ProductsCatsActor>> call, Response<List<ProductsCatsActor>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    if (isOnline) {
                        if (response.body().size() > 0)
                            onPostsReceived.onProductsCatsReceived(response.body());
                        else
                            onPostsReceived.onError();
                    }

                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<List<ProductsCatsActor>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Inside this method the market parameter shadows the field, so the caller's value, not the
     * one from TapsellInfos, is sent. The list is passed on as received, even when empty. Only a
     * missing body or a transport failure gives onError.
     */
    public void getSubscriptionItems(final OnSubItemsReceived onPostsReceived, int lang, int market) {
        Call<List<SubscriptionItems>> productsbycatrequest = retrofitInterface.getSubscriptionItems(market);
        final String tag = registerRequest(productsbycatrequest);
        productsbycatrequest.enqueue(new Callback<List<SubscriptionItems>>() {
            @Override
            public void onResponse(Call<List<SubscriptionItems>> call, Response<List<SubscriptionItems>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    if (isOnline)
                            onPostsReceived.onSubItemsReceived(response.body());

                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<List<SubscriptionItems>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Checks a subscription coupon and returns the subscription items the server sends for it. A
     * 401 runs refreshToken and then calls this method again with the same listener and coupon.
     * Other error statuses are parsed into a field-error map for onError(Map), and transport
     * failures give onError().
     */
    public void checkSubscriptionCoupon(final OnCouponSubItemsReceived onPostsReceived, final String coupon) {
        Call<List<SubscriptionItems>> productsbycatrequest = retrofitInterface.checkSubscriptionCoupon(coupon);
        final String tag = registerRequest(productsbycatrequest);
        productsbycatrequest.enqueue(new Callback<List<SubscriptionItems>>() {
            @Override
            public void onResponse(Call<List<SubscriptionItems>> call, Response<List<SubscriptionItems>> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    onPostsReceived.onSubItemsReceived(response.body());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                // The replay is a fresh call with a new tag; this call's tag was
                                // already removed at the top of onResponse, so nothing is left
                                // behind in the map.
                                checkSubscriptionCoupon(onPostsReceived , coupon);
                            }

                            @Override
                            public void onError() {
                                // Refresh outcomes are gated on isOnline, since refreshToken
                                // itself does not check the flag.
                                if (isOnline )
                                    onPostsReceived.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline )
                                    onPostsReceived.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onPostsReceived.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SubscriptionItems>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Loads the report item list. Any response with a body, even an empty list, goes to
     * onItemsReceived; a missing body or a failure gives onError.
     */
    public void getReportItems(final OnReportItemsReceived onReportItemsReceived, int lang) {
        Call<List<ReportItems>> productsbycatrequest = retrofitInterface.getReportItems();
        final String tag = registerRequest(productsbycatrequest);
        productsbycatrequest.enqueue(new Callback<List<ReportItems>>() {
            @Override
            public void onResponse(Call<List<ReportItems>> call, Response<List<ReportItems>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    if (isOnline)
                        onReportItemsReceived.onItemsReceived(response.body());

                } else if (isOnline)
                    onReportItemsReceived.onError();
            }

            @Override
            public void onFailure(Call<List<ReportItems>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onReportItemsReceived.onError();
            }
        });
    }

    /**
     * Looks up one text by key and locale and hands back only the value string from the response.
     */
    public void getAboutUsItem(final OnAboutUsReceived onAboutUsReceived, int lang, String key, String locale) {
        // A null locale is sent as the literal nill, so the request always carries a locale value.
        if (locale == null) locale = "nill";
        Call<AboutUs> aboutUsRequest = retrofitInterface.getAboutUs(key, locale);
        final String tag = registerRequest(aboutUsRequest);
        aboutUsRequest.enqueue(new Callback<AboutUs>() {
            @Override
            public void onResponse(Call<AboutUs> call, Response<AboutUs> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    if (isOnline)
                        onAboutUsReceived.onAboutUsReceived(response.body().getValue());

                } else if (isOnline)
                    onAboutUsReceived.onError();
            }

            @Override
            public void onFailure(Call<AboutUs> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onAboutUsReceived.onError();
            }
        });
    }

    /**
     * Loads a single top photo by id. Any response with a body goes to ontopphotoreceived; a
     * missing body (as on an error status) or a failure gives onError.
     */
    public void getTopPhoto(final OnTopPhotoReceived onPostsReceived, int lang, int ontpostid) {
        Call<TopPhotoActor> toppostsrequest = retrofitInterface.getTopPhoto(ontpostid);
        final String tag = registerRequest(toppostsrequest);
        toppostsrequest.enqueue(new Callback<TopPhotoActor>() {
            @Override
            public void onResponse(Call<TopPhotoActor> call, Response<TopPhotoActor> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    if (isOnline)
                        onPostsReceived.ontopphotoreceived(response.body());

                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<TopPhotoActor> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Loads a page of posts of the given type. Note that the interface call takes type before
     * page, the reverse of this method's order.
     */
    public void getPosts(final OnPostsReceived onPostsReceived, int page, int type) {
        Call<List<AllNewsActor>> postsrequest = retrofitInterface.getPosts(type, page);
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<List<AllNewsActor>>() {
            @Override
            public void onResponse(Call<List<AllNewsActor>> call, Response<List<AllNewsActor>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline)
                        onPostsReceived.onpostsreceived(response.body());
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<List<AllNewsActor>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Requests quotes in the full tier when isAdvaned is true, otherwise in the free tier. Before
     * delivery the free list gets placeholder entries and the category list gets an extra first
     * entry.
     */
    public void getQuotes(final OnQuotesReceived onPostsReceived, int catid, final boolean isAdvaned, int page) {
        String tempType = "free";
        if (isAdvaned)
            tempType = "full";
        Call<QuotesModel> postsrequest = retrofitInterface.getQuotes(tempType, catid, page);
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<QuotesModel>() {
            @Override
            public void onResponse(Call<QuotesModel> call, Response<QuotesModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    // free tier: insert an empty placeholder item after every 5 entries
                    if (response.body().getPoems().size() > 0) {
                        if (!isAdvaned) {
                            // The bound is re-read on every pass, so each insert can raise it. For
                            // 12 poems, placeholders go to indexes 5 and 10, leaving 5 real
                            // entries, a placeholder, 4 real, a placeholder and 3 real. Because j
                            // is below size/5, (j+1)*5 never exceeds the current size, so add
                            // never throws.
                            for (int j = 0; j < response.body().getPoems().size() / 5; j++) {
                                // Placeholders carry id 0 and empty text and poet.
                                ChekameModel tempChekameItem = new ChekameModel();
                                tempChekameItem.setId(0);
                                tempChekameItem.setMatn("");
                                tempChekameItem.setPoet("");
                                response.body().getPoems().add((j + 1) * 5, tempChekameItem);
                            }
                        }
                    }

                    // Quotes are delivered first, then ads, then categories when any exist.
                    if (isOnline)
                        onPostsReceived.onQuotesReceived(response.body().getPoems());
                    onPostsReceived.onAdsReceived(response.body().getTextAds());

                    if (response.body().getCats().size() > 0) {
                        // An entry with id 0 and a fixed label is placed first. The categories are
                        // delivered only when the server returned at least one, so the added entry
                        // never appears alone.
                        chCatsactor newModel = new chCatsactor();
                        newModel.setId(0);
                        newModel.setName("ذخیره شده ها");
                        response.body().getCats().add(0, newModel);
                        onPostsReceived.onCatsReceived(response.body().getCats());
                    }
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<QuotesModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Loads a page of online gallery photos for a category, in the full or free tier chosen by
     * isAdvaned.
     */
    public void getGalleryOnline(final OnNegarkhanehReceived onPostsReceived, int lang, int catId, final boolean isAdvaned, int page) {
        String tempType = "free";
        if (isAdvaned)
            tempType = "full";
        // Pages start at 1, so zero or a negative page becomes 1; for example, page 0 requests
        // page 1.
        if (page<=0) page = 1;
        Call<OnlineGalleryModel> postsrequest = retrofitInterface.getOnlineGallery(tempType, catId, page);
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<OnlineGalleryModel>() {
            @Override
            public void onResponse(Call<OnlineGalleryModel> call, Response<OnlineGalleryModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    // free tier: insert an empty placeholder item after every 9 photos
                    if (response.body().getPhotos().size() > 0) {
                        if (!isAdvaned) {
                            // As with quotes, the bound grows with each insert. 20 photos get
                            // placeholders at indexes 9 and 18, giving 9 real, a placeholder, 8
                            // real, a placeholder and 3 real. Each placeholder has id 0 and empty
                            // strings.
                            for (int j = 0; j < response.body().getPhotos().size() / 9; j++) {
                                OnlinePhotoModel tempPhotoItem = new OnlinePhotoModel();
                                tempPhotoItem.setId(0);
                                tempPhotoItem.setSmallphoto("");
                                tempPhotoItem.setFilename("");
                                tempPhotoItem.setSize("");
                                response.body().getPhotos().add((j + 1) * 9, tempPhotoItem);
                            }
                        }
                    }
                    // Delivery order is categories (only when non-empty), then ads, then photos.
                    if (isOnline) {
                        if (response.body().getCats().size() > 0)
                            onPostsReceived.onNegarkhanehCatsReceived(response.body().getCats());
                        onPostsReceived.onNegarkhanehAdsReceived(response.body().getTextAds());
                        onPostsReceived.onNegarkhanehReceived(response.body().getPhotos());
                    }
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<OnlineGalleryModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }


    /**
     * Loads masks for the free or full tier, passing skip through unchanged. Only the stickers
     * list of the response reaches the listener, through the single-argument callback.
     */
    public void getMask(final OnTextureReceived onPostsReceived, int lang, final boolean isAdvaned, int skip) {
        String tempType = "free";
        if (isAdvaned)
            tempType = "full";
        Call<OnlineStickerModel> postsrequest = retrofitInterface.getOnlineMasks(tempType, skip);
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<OnlineStickerModel>() {
            @Override
            public void onResponse(Call<OnlineStickerModel> call, Response<OnlineStickerModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline)
                        onPostsReceived.onTextureReceived(response.body().getStickers());
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<OnlineStickerModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });

    }


    /**
     * Same flow as getMask, but against the textures endpoint. skip is passed through without any
     * clamping.
     */
    public void getTextures(final OnTextureReceived onPostsReceived, int lang, final boolean isAdvaned, int skip) {
        String tempType = "free";
        if (isAdvaned)
            tempType = "full";
        Call<OnlineStickerModel> postsrequest = retrofitInterface.getOnlineTextures(tempType, skip);
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<OnlineStickerModel>() {
            @Override
            public void onResponse(Call<OnlineStickerModel> call, Response<OnlineStickerModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline)
                        onPostsReceived.onTextureReceived(response.body().getStickers());
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<OnlineStickerModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });

    }

    /**
     * Loads stickers for a category in the free or full tier, the tier chosen by isAdvaned.
     */
    public void getStickers(final OnStickerReceived onPostsReceived, int catId, final boolean isAdvaned, int page) {
        String tempType = "free";
        if (isAdvaned)
            tempType = "full";
        // Pages start at 1, as in getGalleryOnline.
        if (page <= 0)
            page = 1;
        Call<OnlineStickerModel> postsrequest = retrofitInterface.getOnlineStickers(tempType, catId, page);
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<OnlineStickerModel>() {
            @Override
            public void onResponse(Call<OnlineStickerModel> call, Response<OnlineStickerModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    // Categories are sent only when the list is non-empty; the stickers and then
                    // the ads follow.
                    if (isOnline && response.body().getCats().size() > 0) {
                        onPostsReceived.onCatsReceived(response.body().getCats());
                    }
                    onPostsReceived.onStickerReceived(response.body().getStickers());
                    onPostsReceived.onAds(response.body().getAds());
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<OnlineStickerModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * The challenge list is passed on as received. A missing body, as on an error status, or a
     * failure gives onError.
     */
    public void getChallenges(final OnChlReceived onPostsReceived, int lang) {
        Call<List<Chalengesposts>> postsrequest = retrofitInterface.getChallenges();
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<List<Chalengesposts>>() {
            @Override
            public void onResponse(Call<List<Chalengesposts>> call, Response<List<Chalengesposts>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline)
                        onPostsReceived.onReceived(response.body());
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<List<Chalengesposts>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Loads one challenge by id. The body goes to onChallengeReceived when present; otherwise
     * onError.
     */
    public void getChallengeText(final OnChallengeReceived onChallengeReceived, int challengeId) {
        Call<ChallengeText> postsrequest = retrofitInterface.getChallenge(challengeId);
        final String tag = registerRequest(postsrequest);
        postsrequest.enqueue(new Callback<ChallengeText>() {
            @Override
            public void onResponse(Call<ChallengeText> call, Response<ChallengeText> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline)
                        onChallengeReceived.onChallengeReceived(response.body());
                } else if (isOnline)
                    onChallengeReceived.onError();
            }

            @Override
            public void onFailure(Call<ChallengeText> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onChallengeReceived.onError();
            }
        });
    }

    /**
     * Reports that a notification arrived; only noti_id is sent. The outcome is not reported to
     * anyone, and the tag is removed either way.
     */
    public void notificationReceived(String em, int noti_id) {
        Call<Void> notirequest = retrofitInterface.notificationReceived(noti_id);
        final String tag = registerRequest(notirequest);
        notirequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Listener for requests that only report completion, with no data returned.
     */
    public interface OnDoneJob {
        void onDone();

        void onError();
    }

    /**
     * Records a click on a designer link. Any HTTP response, including an error status, counts as
     * done here; only a transport failure reaches onError.
     */
    public void ownerLinkClicked(
            final OnDoneJob onPostsReceived,
            final String link, final int ownerId, final int userId) {
        Call<Void> ownerlinkrequest = retrofitInterface.designerLinkClicked(link, ownerId, userId);
        final String tag = registerRequest(ownerlinkrequest);
        ownerlinkrequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onDone();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Uses the three-argument notificationReceived overload, whose order is deviceId,
     * notificationId, userId, not this method's userId-first order. There is no listener, so the
     * result is dropped after the tag is removed.
     */
    public void activeUserCallback(int userId, int deviceId, int notificationId) {
        Call<Void> ownerlinkrequest = retrofitInterface.notificationReceived(deviceId, notificationId, userId);
        final String tag = registerRequest(ownerlinkrequest);
        ownerlinkrequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Reports an ad view with its duration for a news item. Any HTTP response calls onDone. On a
     * transport failure the listener hears nothing, so callers must not depend on a callback
     * arriving.
     */
    public void adVideoWatched(
            final OnDoneJob onPostsReceived,
            int adId, int duration, int newsId, int deviceId) {
        // Interface order is deviceId, newsId, adId, duration.
        Call<Void> postRequest = retrofitInterface.adVideoWatched(deviceId, newsId, adId, duration);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onDone();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Same pattern as adVideoWatched without an ad id; the interface order is deviceId, newsId,
     * duration.
     */
    public void videoWatched(
            final OnDoneJob onPostsReceived,
            int duration, int newsId, int deviceId) {
        Call<Void> postRequest = retrofitInterface.videoWatched(deviceId, newsId, duration);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onDone();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Same argument order and callbacks as adVideoWatched, sent to the click endpoint.
     */
    public void adVideoClicked(
            final OnDoneJob onPostsReceived,
            int adId, int duration, int newsId, int deviceId) {
        Call<Void> postRequest = retrofitInterface.adVideoClicked(deviceId, newsId, adId, duration);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onDone();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Sends an action code for a pushed ad through the banner-click endpoint. It is done on any
     * response and silent on a transport failure.
     */
    public void pushedAdActioned(
            final OnDoneJob onPostsReceived,
            int deviceId, int adId, int action) {
        Call<Void> postRequest = retrofitInterface.adBannerClicked(deviceId, adId, action);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onDone();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Delivers only the first ad of the returned list. An empty list or a missing body gives
     * onNoAd. Every path ends in exactly one callback: onNoAd is called without the isOnline
     * check, both after destroy and on a transport failure.
     */
    public void getPushedAd(
            final OnPushedReceived onPostsReceived,
            int deviceId) {
        Call<List<GalnenorAd>> postRequest = retrofitInterface.getPushAds(deviceId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<List<GalnenorAd>>() {
            @Override
            public void onResponse(Call<List<GalnenorAd>> call, Response<List<GalnenorAd>> response) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    if (response.body() != null && response.body().size() > 0)
                        onPostsReceived.onPushedReceived(response.body().get(0));
                    else
                        onPostsReceived.onNoAd();
                } else {
                    onPostsReceived.onNoAd();
                }
            }

            @Override
            public void onFailure(Call<List<GalnenorAd>> call, Throwable t) {
                requestsQueue.remove(tag);
                onPostsReceived.onNoAd();
            }
        });
    }

    /**
     * Asks the server to check value under the kind named by types for userId. Any 2xx means onOk.
     * An error status is parsed into a field-error map for onError, and a transport failure gives
     * onFailed.
     */
    public void checkUserInput(
            final OnCheckAvailability onPostsReceived,
            String types, String value, int userId) {
        Call<ErrorsModel> postRequest = retrofitInterface.checkUserInputAvailability(types, value, userId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPostsReceived.onOk();
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline)
                        onPostsReceived.onError(errorsModel.getErrors());
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onFailed();
            }
        });
    }

    /**
     * On success the body is passed straight on, even if it is null. Error statuses and failures
     * give onError.
     */
    public void getPost(
            final OnPostReceived onPostReceived,
            int langId, int postId) {
        Call<NewsActor> postRequest = retrofitInterface.getPost(postId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<NewsActor>() {
            @Override
            public void onResponse(Call<NewsActor> call, Response<NewsActor> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPostReceived.onPostReceived(response.body());
                } else if (isOnline)
                    onPostReceived.onError();
            }

            @Override
            public void onFailure(Call<NewsActor> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostReceived.onError();
            }
        });
    }

    /**
     * Downloads the image body for a news item and kind. While online, every outcome ends with
     * onEnd, after onDownloaded or onError, so a caller can put its cleanup in onEnd alone. The
     * ResponseBody is handed over unread, for the listener to consume.
     */
    public void downloadPhotos(
            final DownloadsInterface onDownload,
            String species, int news_id) {
        Call<ResponseBody> postRequest = retrofitInterface.downloadImage(species, news_id);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null)
                            onDownload.onDownloaded(response.body());
                        else
                            onDownload.onError();

                        onDownload.onEnd();
                    }
                } else if (isOnline) {

                    onDownload.onError();
                    onDownload.onEnd();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onDownload.onError();
                    onDownload.onEnd();
                }
            }
        });
    }

    /**
     * Loads the photos entered in a challenge. Only challengeId reaches the server; a missing body
     * or a failure gives onError.
     */
    public void getChallengeVote(
            final OnChallengeVoteReceived onPostsReceived,
            int challengeId, int lang, int userid) {
        Call<ChallengePhotosText> postRequest = retrofitInterface.getChallengePhotos(challengeId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ChallengePhotosText>() {
            @Override
            public void onResponse(Call<ChallengePhotosText> call, Response<ChallengePhotosText> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline)
                        onPostsReceived.onChallengeReceived(response.body());
                } else if (isOnline)
                    onPostsReceived.onError();
            }

            @Override
            public void onFailure(Call<ChallengePhotosText> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Redeems a gift code for the device stored in UserInfo and the current app version. A 401
     * refreshes tokens and replays with the same code and UserInfo. Other error statuses go to
     * onError(Map), and transport failures to onError().
     */
    public void userEnteredFreeCode(
            final OnGiftCodeResult onPostsReceived,
            final String lastCode, final UserInfo userInfo) {

        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // The device id comes from UserInfo, not from an argument; the version code falls back to
        // 0 as in getSplashPage.
        Call<Void> usereferralcoderequest = retrofitInterface.userFreeCode(lastCode, userInfo.getuserDeviceIntegerid(), versionCode);
        final String tag = registerRequest(usereferralcoderequest);
        usereferralcoderequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    // Success is reported without the isOnline check that guards the other paths
                    // of this method.
                    onPostsReceived.onGiftCodeReceived();
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                userEnteredFreeCode(onPostsReceived, lastCode, userInfo);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onPostsReceived.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onPostsReceived.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onPostsReceived.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Exchanges the stored refresh token for a new access and refresh token pair, then tells the
     * caller whether to replay, to report an error or to treat the user as signed out. The call is
     * enqueued directly without a tag, so killCurrentRequest does not cancel it. Its callbacks do
     * not check isOnline; each caller's RefreshToken handler does that.
     */
    public void refreshToken(
            final RefreshToken refreshToken
    ) {
        final UserInfo userInfo = new UserInfo(context);
        // The access token is captured before the request, so that a 401 can be compared against
        // whatever is stored when the answer comes back.
        final String token = userInfo.getuserlogintoken();
        retrofitInterface.refreshToken(userInfo.getUserRefreshToken()).enqueue(new Callback<OAuthToken>() {
            @Override
            public void onResponse(Call<OAuthToken> call, Response<OAuthToken> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Both tokens are saved before onRefresh, so the replayed request is built
                        // after storage is updated.
                        userInfo.setUserRefreshToken(response.body().getRefresh_token());
                        userInfo.setuserlogintoken(response.body().getToken());
                        refreshToken.onRefresh();
                    } else {
                        // A success without a body cannot supply tokens, so it is reported as an
                        // error and the stored user is kept.
                        refreshToken.onError();
                    }
                } else {
                    if (response.code() == 401) {
                        // another request may already have refreshed the token meanwhile
                        if (token != null && !token.equals(userInfo.getuserlogintoken())) {
                            refreshToken.onRefresh();
                        } else {
                            // Otherwise, including when no token was stored, the saved user is
                            // cleared and the caller is told the session is gone. For example, if
                            // the stored token still equals the captured one, no other refresh
                            // happened in between, so the user is reset.
                            userInfo.resetUser();
                            refreshToken.onUnAuth();
                        }
                    } else {
                        // Other statuses leave the stored user untouched and report a plain error.
                        refreshToken.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OAuthToken> call, Throwable t) {
                refreshToken.onError();
            }
        });
    }

    /**
     * Verifies a reset code of the given type. On success it passes the token from the response to
     * onCodeSent; that token is what ResetForgotPass later sends. Error statuses give a field map,
     * and transport failures give onError().
     */
    public void CheckResetCode(
            final OnRequestPass onPostsReceived,
            String type, String code) {
        Call<ResetPasswordTokenModel> postRequest = retrofitInterface.rememberPasswordCode(type, code);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ResetPasswordTokenModel>() {
            @Override
            public void onResponse(Call<ResetPasswordTokenModel> call, Response<ResetPasswordTokenModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPostsReceived.onCodeSent(response.body().getToken());
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline)
                        onPostsReceived.onError(errorsModel.getErrors());
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordTokenModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Sets a new password using the reset token; the password is sent twice, as value and as
     * confirmation. On success the returned user goes through UserInfo.checkUser before the
     * listener hears onDone. On an error status the toast and the field map are reported
     * separately, so the listener may get one call, both or neither.
     */
    public void ResetForgotPass(
            final OnResetPass onPostsReceived,
            final String token,
            String password) {
        Call<LoginUserModel> postRequest = retrofitInterface.resetPassword(token, password, password);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    UserInfo.checkUser(response.body().getUserInfo().getUser(), context);
                    if (isOnline)
                        onPostsReceived.onDone(response.body());
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline) {
                        if (errorsModel.getToastModel() != null)
                            onPostsReceived.onError(errorsModel.getToastModel());
                        if (errorsModel.getErrors()!=null && errorsModel.getErrors().size()>0)
                            onPostsReceived.onError(errorsModel.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onFailed();
            }
        });
    }

    /**
     * Sends edited profile fields. The interface order is userName, phone, email, firstName,
     * lostName, unlike this method's parameters. Success reports onOk with null, whereas
     * UploadProfile passes the new profile value. A 401 refreshes and replays with all five
     * fields.
     */
    public void UpdateUserProfile(
            final OnUserUploadProfile onUserUploadProfile,
            final String firstName, final String lostName, final String userName, final String email, final String phone) {
        Call<ErrorsModel> postRequest = retrofitInterface.updateProfile(userName, phone, email, firstName, lostName);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onUserUploadProfile.onOk(null);
                } else {
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                UpdateUserProfile(onUserUploadProfile, firstName, lostName, userName, email, phone);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onUserUploadProfile.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onUserUploadProfile.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onUserUploadProfile.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onUserUploadProfile.onFailed();
            }
        });
    }

    /**
     * Sends the current password first, then the new one twice as value and confirmation. The 401
     * replay and the error reporting match UpdateUserProfile.
     */
    public void ChangePass(
            final OnUserUploadProfile onUserUploadProfile,
            final String curentPassword, final String newPass) {
        Call<ErrorsModel> postRequest = retrofitInterface.changePassword(curentPassword, newPass, newPass);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onUserUploadProfile.onOk(null);
                } else {
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                ChangePass(onUserUploadProfile, curentPassword, newPass);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onUserUploadProfile.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onUserUploadProfile.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onUserUploadProfile.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onUserUploadProfile.onFailed();
            }
        });
    }

    /**
     * Creates an account by email, with the password sent twice and the referrer and device id
     * included. On success the email is saved as the login detail before onDone. An error status
     * calls onError with the field map and then onFailed, so the listener sees both.
     */
    public void RegisterWithMail(
            final OnLoginRegister onLoginRegister,
            final String username, final String password, final String email, String referrer, final int deviceId) {
        Call<LoginUserModel> postRequest = retrofitInterface.registerUserByMail(email, username, password, password, referrer, deviceId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    UserInfo.saveUserLoginDetails(email, context);
                    if (isOnline) {
                        onLoginRegister.onDone(response.body());
                    }
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onLoginRegister.onError(errorsModel.getErrors());
                        onLoginRegister.onFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onLoginRegister.onFailed();
            }
        });
    }

    /**
     * Asks the server for the signed-in user. Success stores that user through UserInfo.checkUser
     * and returns the full LoginUserModel. A 401 refreshes and replays. Refresh errors go to
     * onError(), a lost session to onUnAuth, other statuses to onError(Map), and transport
     * failures to onFailed.
     */
    public void CheckUserLoggedIn(
            final OnLoginChecked onLoginRegister) {
        Call<LoginUserModel> postRequest = retrofitInterface.checkLogin();
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    // Runs before the isOnline check, so the stored user is updated even after
                    // destroy; only the listener call is gated.
                    UserInfo.checkUser(response.body().getUserInfo().getUser(), context);
                    if (isOnline)
                        onLoginRegister.onDone(response.body());
                } else {
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                CheckUserLoggedIn(onLoginRegister);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onLoginRegister.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onLoginRegister.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onLoginRegister.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onLoginRegister.onFailed();
            }
        });
    }

    /**
     * Binds the current session to a device id. Success calls onDone, and a 401 refreshes and
     * replays. A failed refresh, any other error status and a transport failure produce no
     * callback.
     */
    public void updateTokenDevice(final OnLogOut onLoginRegister, int deviceId) {
        Call<Void> postRequest = retrofitInterface.updateSessionDevice(deviceId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) onLoginRegister.onDone();
                }else{
                    if (response.code() == 401)
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                // deviceId is not declared final but is never reassigned, so it is
                                // effectively final and the anonymous class may capture it.
                                updateTokenDevice(onLoginRegister, deviceId);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onUnAuth() {

                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Any HTTP response, error statuses included, reaches onDone; only transport failures give
     * onError. No stored credentials are changed by this method.
     */
    public void logOutUser(
            final OnLogOut onPostsReceived) {
        Call<ErrorsModel> postRequest = retrofitInterface.logout();
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onDone();
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Removes the account's profile. A 401 refreshes and replays. Refresh errors and transport
     * failures both go to onFailure, a lost session to onUnAuth, and other error statuses to
     * onError(Map).
     */
    public void RemoveProfile(
            final OnUserRemoveProfile onUserRemoveProfile) {
        Call<ErrorsModel> postRequest = retrofitInterface.removeProfile();
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onUserRemoveProfile.onOk();
                } else {
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                RemoveProfile(onUserRemoveProfile);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onUserRemoveProfile.onFailure();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onUserRemoveProfile.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onUserRemoveProfile.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onUserRemoveProfile.onFailure();
            }
        });
    }

    /**
     * Uploads the file as a multipart part named photo with the fixed file name uploadFile. On
     * success the listener receives the profile value from the response.
     */
    public void UploadProfile(final OnUserUploadProfile onUserUploadProfile, final File file) {
        // The body is built from the File, and a 401 replay calls this method again with the same
        // File. The file must therefore still exist when the replay runs.
        MultipartBody.Part photo =
                MultipartBody.Part.createFormData("photo", "uploadFile",
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
        Call<UserProfile> postRequest = retrofitInterface.uploadProfile(photo);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onUserUploadProfile.onOk(response.body().getProfile());
                } else {
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                UploadProfile(onUserUploadProfile, file);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onUserUploadProfile.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onUserUploadProfile.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onUserUploadProfile.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onUserUploadProfile.onFailed();
            }
        });
    }

    /**
     * Fetches the current user as a User for editing, with the usual 401 refresh and replay.
     * Refresh errors and transport failures both give onFailed; other error statuses give
     * onError(Map).
     */
    public void GetUserEditToken(
            final OnEditTokenReceived onEditTokenReceived) {
        Call<User> postRequest = retrofitInterface.getUserProfile();
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onEditTokenReceived.onOK(response.body());
                } else {
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                GetUserEditToken(onEditTokenReceived);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onEditTokenReceived.onFailed();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onEditTokenReceived.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onEditTokenReceived.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onEditTokenReceived.onFailed();
            }
        });
    }

    /**
     * Same flow as RegisterWithMail, but keyed on phone; on success the phone is what gets saved
     * as the login detail.
     */
    public void RegisterUserByPhone(
            final OnLoginRegister onLoginRegister,
            final String username, final String password, final String phone, String referrer, final int deviceId) {
        Call<LoginUserModel> postRequest = retrofitInterface.registerUserByPhone(phone, username, password, password, referrer, deviceId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    UserInfo.saveUserLoginDetails(phone, context);
                    if (isOnline) {
                        onLoginRegister.onDone(response.body());
                    }
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onLoginRegister.onError(errorsModel.getErrors());
                        onLoginRegister.onFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onLoginRegister.onFailed();
            }
        });
    }

    /**
     * isOTP chooses between the one-time-code endpoint and the password endpoint. The same
     * username, password argument and device id go to either one.
     */
    public void LogIn(
            final OnLoginRegister onLoginRegister,
            final String username, String password, final int deviceId, final boolean isOTP) {
        Call<LoginUserModel> postRequest;
        if (!isOTP)
            postRequest = retrofitInterface.logIn(username, password, deviceId);
        else
            postRequest = retrofitInterface.loginOtp(username, password, deviceId);

        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    // The returned user is stored before the listener sees success. Unlike the
                    // register methods, an error status calls only onError(Map), not onFailed.
                    UserInfo.checkUser(response.body().getUserInfo().getUser(), context);
                    if (isOnline)
                        onLoginRegister.onDone(response.body());
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onLoginRegister.onError(errorsModel.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onLoginRegister.onFailed();
            }
        });
    }

    /**
     * Asks the server to send a one-time code for username and passes on the toast it returns. A
     * success without a body produces no callback.
     */
    public void sendOtp(
            final OnOTPSent onOTPSent,
            String username) {
        Call<Toast> postRequest = retrofitInterface.sendOtp(username);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Toast>() {
            @Override
            public void onResponse(Call<Toast> call, Response<Toast> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null)
                            onOTPSent.onSent(response.body().toast);
                    }
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onOTPSent.onError(errorsModel.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<Toast> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onOTPSent.onFailed();
            }
        });

    }

    /**
     * Starts a password reset for username. onCodeSent receives the value field of the response;
     * error statuses give a field map and transport failures give onError().
     */
    public void RequestResetPass(
            final OnRequestPass onRequestPass,
            String username, int langId) {
        Call<ResetPasswordModel> postRequest = retrofitInterface.rememberPassword(username);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ResetPasswordModel>() {
            @Override
            public void onResponse(Call<ResetPasswordModel> call, Response<ResetPasswordModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onRequestPass.onCodeSent(response.body().getValue());
                } else {
                    ErrorsModel errorsModel = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onRequestPass.onError(errorsModel.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onRequestPass.onError();
            }
        });
    }

    /**
     * Subscribes using the user's score and passes the subscription on. On an error status other
     * than 401, the field map is reported when non-empty and then the toast when present, so a
     * listener may get both calls.
     */
    public void UserPurchaseByScore(
            final OnPurchased onPostsReceived) {
        Call<Subscribtion> postRequest = retrofitInterface.subscribeByScore();
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Subscribtion>() {
            @Override
            public void onResponse(Call<Subscribtion> call, Response<Subscribtion> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPostsReceived.onOK(response.body());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                UserPurchaseByScore(onPostsReceived);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onPostsReceived.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onPostsReceived.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            if (errorsModel.getErrors().size()>0)
                                onPostsReceived.onError(errorsModel.getErrors());
                            if (errorsModel.getToastModel()!=null)
                                onPostsReceived.onToast(errorsModel.getToastModel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Subscribtion> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Votes for a challenge photo and passes on the new like count. Error statuses are reported as
     * in UserPurchaseByScore; refresh errors and transport failures go to onFailed.
     */
    public void LikeChallengePhoto(
            final OnLikeChallengePhoto onPostsReceived,
            final int photo_id) {
        Call<ChallengeLike> postRequest = retrofitInterface.voteChallenge(photo_id);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ChallengeLike>() {
            @Override
            public void onResponse(Call<ChallengeLike> call, Response<ChallengeLike> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPostsReceived.onLiked(response.body().getLikes());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                LikeChallengePhoto(onPostsReceived, photo_id);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onPostsReceived.onFailed();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onPostsReceived.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            if (errorsModel.getErrors().size()>0)
                                onPostsReceived.onError(errorsModel.getErrors());
                            if (errorsModel.getToastModel()!=null)
                                onPostsReceived.onToast(errorsModel.getToastModel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ChallengeLike> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onFailed();
            }
        });
    }

    /**
     * Prices product pid with the coupon value. A 401 refreshes and replays. Other error statuses
     * reach onError only when the field map is non-empty.
     */
    public void checkCoupon(
            final OnCheckCoupon onCheckCoupon,
            final int pid, final String value) {
        Call<Price> postRequest = retrofitInterface.checkCoupon(pid, value);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Price>() {
            @Override
            public void onResponse(Call<Price> call, Response<Price> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onCheckCoupon.onOk(response.body());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                checkCoupon(onCheckCoupon, pid, value);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onCheckCoupon.onFailed();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onCheckCoupon.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline && errorsModel.getErrors().size()>0)
                            onCheckCoupon.onError(errorsModel.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<Price> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onCheckCoupon.onFailed();
            }
        });
    }

    /**
     * Sends what as the like kind, except that the value remove switches to the unlike endpoint.
     * In that case the first call object is replaced before registration, so only the chosen call
     * is tracked and enqueued. what must not be null because of the equals check. Error statuses
     * other than 401 produce no callback.
     */
    public void likeComment(
            final OnLikeComment onLikeComment,
            final int id, final String what) {
        Call<Likes> postRequest = retrofitInterface.likeComment(id, what);
        if (what.equals("remove"))
            postRequest = retrofitInterface.removeCommentLike(id);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Likes>() {
            @Override
            public void onResponse(Call<Likes> call, Response<Likes> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onLikeComment.onOk(response.body());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                likeComment(onLikeComment, id, what);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onLikeComment.onFailed();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onLikeComment.onUnAuth();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<Likes> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onLikeComment.onFailed();
            }
        });
    }

    /**
     * Pages the signed-in user's comments. Every error status other than 401 is reported as
     * onFailed rather than as a field map.
     */
    public void myComments(
            final OnMyCommentsReceived onCommentsReceived,
            final int page) {
        Call<List<Comment>> postRequest = retrofitInterface.myComment(page);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<List<Comment>>() {
            @Override
            public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onCommentsReceived.onOk(response.body());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                myComments(onCommentsReceived, page);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onCommentsReceived.onFailed();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onCommentsReceived.onUnAuth();
                            }
                        });
                    } else if (isOnline) {
                        onCommentsReceived.onFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Comment>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onCommentsReceived.onFailed();
            }
        });
    }

    /**
     * Pages the user's purchases, with the 401 refresh and replay. Other error statuses produce no
     * callback.
     */
    public void myPurchases(
            final OnMyPurchasesReceived onPurchaseProduct,
            final int page) {
        Call<List<Purchase>> postRequest = retrofitInterface.myPurchases(page);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<List<Purchase>>() {
            @Override
            public void onResponse(Call<List<Purchase>> call, Response<List<Purchase>> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPurchaseProduct.onOk(response.body());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                myPurchases(onPurchaseProduct, page);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onPurchaseProduct.onFailed();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onPurchaseProduct.onUnAuth();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Purchase>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPurchaseProduct.onFailed();
            }
        });
    }

    /**
     * Buys productId, with coupon passed as given. Success passes the generic response model on.
     * As in myPurchases, error statuses other than 401 produce no callback.
     */
    public void purchaseProduct(
            final OnPurchaseProduct onPurchaseProduct,
            final int productId, final String coupon) {
        Call<BaseApiModel> postRequest = retrofitInterface.purchaseProduct(productId, coupon);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<BaseApiModel>() {
            @Override
            public void onResponse(Call<BaseApiModel> call, Response<BaseApiModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPurchaseProduct.onOk(response.body());
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                purchaseProduct(onPurchaseProduct, productId, coupon);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onPurchaseProduct.onFailed();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onPurchaseProduct.onUnAuth();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseApiModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPurchaseProduct.onFailed();
            }
        });
    }

    /**
     * Pages store products, filtered by the nullable cat, tag and owner ids, the search text and
     * the order. An empty or missing list and error statuses all end in onNoMore, so paging stops.
     * Only transport failures give onError.
     */
    public void getProducts(
            final OnProductsReceived onPostsReceived,
            int page, Integer cat, Integer tag, Integer owner, String search, final String order
    ) {
        Call<List<ProductsActor>> postRequest = retrofitInterface.getVitrineProducts(page, cat, tag, owner, search, order);
        // Named tagId because the parameter tag is the product tag filter and would otherwise be
        // shadowed.
        final String tagId = registerRequest(postRequest);
        postRequest.enqueue(new Callback<List<ProductsActor>>() {
            @Override
            public void onResponse(Call<List<ProductsActor>> call, Response<List<ProductsActor>> response) {
                requestsQueue.remove(tagId);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null && response.body().size() > 0)
                            onPostsReceived.onProductsReceived(response.body());
                        else
                            onPostsReceived.onNoMore();
                    }
                } else if (isOnline)
                    onPostsReceived.onNoMore();
            }

            @Override
            public void onFailure(Call<List<ProductsActor>> call, Throwable t) {
                requestsQueue.remove(tagId);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Pages a product's comments; the interface order is pid, order, page. Empty pages and error
     * statuses give onNoMore; transport failures give onError.
     */
    public void getProductComments(
            final OnCommentsReceived onCommentsReceived,
            final int page, int pid, String order
    ) {
        Call<List<Comment>> postRequest = retrofitInterface.getVitrineProductComments(pid, order, page);
        final String id = registerRequest(postRequest);
        postRequest.enqueue(new Callback<List<Comment>>() {
            @Override
            public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
                requestsQueue.remove(id);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null && response.body().size() > 0)
                            onCommentsReceived.onCommentsReceived(response.body());
                        else
                            onCommentsReceived.onNoMore();
                    }
                } else if (isOnline)
                    onCommentsReceived.onNoMore();
            }

            @Override
            public void onFailure(Call<List<Comment>> call, Throwable t) {
                requestsQueue.remove(id);
                if (isOnline)
                    onCommentsReceived.onError();
            }
        });
    }

    /**
     * Loads one page of the store's main screen as raw JSON and turns it into section models with
     * VitrineSplashListUtils. A read error, a null or empty result, or an error status all give
     * onNoMore.
     */
    public void getMainPage(
            final OnMainProductsReceived onPostsReceived,
            int page
    ) {
        Call<ResponseBody> postRequest = retrofitInterface.getVitrineMainList(page);
        final String tagId = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestsQueue.remove(tagId);
                if (response.isSuccessful()) {
                    if (isOnline && response.body() != null) {
                        List<JamedadiMainActors> list = null;
                        try {
                            // An IOException while reading the body leaves list null, which is
                            // reported as onNoMore below.
                            list = VitrineSplashListUtils.parseVitrineSplashPage(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (isOnline) {
                            if (list != null && list.size() > 0) {
                                onPostsReceived.onProductsReceived(list);
                            } else
                                onPostsReceived.onNoMore();
                        }
                    }
                } else if (isOnline)
                    onPostsReceived.onNoMore();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestsQueue.remove(tagId);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Sends a rating and a comment for a product; the interface order is rate, comment, productId.
     * Error statuses other than 401 reach onError(Map) only when the map is non-empty.
     */
    public void userRatedProduct(
            final OnDoneAuthJob onDoneAuthJob,
            final int productId, final int rate, String comment) {
        Call<Void> postRequest = retrofitInterface.userRatedProduct(rate, comment, productId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onDoneAuthJob.onDone();
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                // comment is not declared final but is never reassigned, so the
                                // anonymous class can capture it for the replay.
                                userRatedProduct(onDoneAuthJob, productId, rate, comment);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onDoneAuthJob.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onDoneAuthJob.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline && errorsModel.getErrors().size()>0)
                            onDoneAuthJob.onError(errorsModel.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onDoneAuthJob.onError();
            }
        });
    }

    /**
     * A response with a body goes to onOwnerReceived. A missing body or any error status means
     * onNotFound, and a transport failure means onError.
     */
    public void getOwnerInfo(
            final OnOwnerReceived onPostsReceived, Object identifier
    ) {
        // the owner can be looked up either by numeric id or by name
        Call<OwnerActor> postRequest = null;
        if (identifier instanceof Integer) {
            postRequest = retrofitInterface.getOwnerPage((int) identifier);
        } else if (identifier instanceof String) {
            postRequest = retrofitInterface.getOwnerPage((String) identifier);
        }
        // Only a request that was built is registered. For an identifier that is neither Integer
        // nor String, null included, nothing is sent and the listener hears nothing.
        if (postRequest != null) {
            final String tagId = registerRequest(postRequest);
            postRequest.enqueue(new Callback<OwnerActor>() {
                @Override
                public void onResponse(Call<OwnerActor> call, Response<OwnerActor> response) {
                    requestsQueue.remove(tagId);
                    if (response.isSuccessful()) {
                        if (isOnline) {
                            if (response.body() != null)
                                onPostsReceived.onOwnerReceived(response.body());
                            else
                                onPostsReceived.onNotFound();
                        }
                    } else if (isOnline)
                        onPostsReceived.onNotFound();
                }

                @Override
                public void onFailure(Call<OwnerActor> call, Throwable t) {
                    requestsQueue.remove(tagId);
                    if (isOnline)
                        onPostsReceived.onError();
                }
            });
        }
    }

    /**
     * Loads one product. It asks for login-dependent data with required when UserInfo reports a
     * signed-in user, and with none otherwise. Error statuses other than 401, and empty bodies,
     * give onNotFound.
     */
    public void getProductInfo(
            final OnProductReceived onPostsReceived,
            final int pid, final String preview
    ) {
        final UserInfo userInfo = new UserInfo(context);
        // The login state is read on every call, including replays after a token refresh.
        Call<ProductModel> postRequest = retrofitInterface.getVitrineProduct(pid, preview, userInfo.isUserLoggedIn() ? "required" : "none");

        final String id = registerRequest(postRequest);
        postRequest.enqueue(new Callback<ProductModel>() {
            @Override
            public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {
                requestsQueue.remove(id);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null)
                            onPostsReceived.onProductReceived(response.body());
                        else
                            onPostsReceived.onNotFound();
                    }
                } else {
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                getProductInfo(onPostsReceived, pid, preview);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onPostsReceived.onError();
                            }

                            // after the user was reset the product is requested again without login
                            @Override
                            public void onUnAuth() {
                                // This replay ignores isOnline, but the replayed call still checks
                                // the flag before reporting.
                                getProductInfo(onPostsReceived, pid, preview);
                            }
                        });
                    }else if (isOnline)
                        onPostsReceived.onNotFound();
                }
            }

            @Override
            public void onFailure(Call<ProductModel> call, Throwable t) {
                requestsQueue.remove(id);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * The interface order is orderBy, page. Any list with a body, even an empty one, goes to
     * onReceived; a missing body or an error status gives onNoMore.
     */
    public void getDesigners(
            final OnDesignerReceived onPostsReceived,
            int page, String orderBy) {
        Call<List<User>> postRequest = retrofitInterface.getDesigners(orderBy, page);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null)
                            onPostsReceived.onReceived(response.body());
                        else
                            onPostsReceived.onNoMore();
                    }
                } else if (isOnline)
                    onPostsReceived.onNoMore();
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * Reports a product, with a code in rate and a message; the interface order is rate, message,
     * productId. Error statuses other than 401 always reach onError(Map), whereas userRatedProduct
     * requires a non-empty map.
     */
    public void userReportedProduct(
            final OnDoneAuthJob onPostsReceived,
            final int productId, final int rate, final String message) {
        Call<Void> postRequest = retrofitInterface.userReportedProduct(rate, message, productId);
        final String tag = registerRequest(postRequest);
        postRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline)
                        onPostsReceived.onDone();
                }else{
                    if (response.code() == 401) {
                        refreshToken(new RefreshToken() {
                            @Override
                            public void onRefresh() {
                                userReportedProduct(onPostsReceived, productId, rate, message);
                            }

                            @Override
                            public void onError() {
                                if (isOnline)
                                    onPostsReceived.onError();
                            }

                            @Override
                            public void onUnAuth() {
                                if (isOnline)
                                    onPostsReceived.onUnAuth();
                            }
                        });
                    }else{
                        ErrorsModel errorsModel = ErrorUtils.parseError(response);
                        if (isOnline) {
                            onPostsReceived.onError(errorsModel.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline)
                    onPostsReceived.onError();
            }
        });
    }

    /**
     * The flag must be cleared before cancelling. Retrofit reports a cancelled call through
     * onFailure, and with isOnline already false those failures reach no listener.
     */
    public void destroy() {
        isOnline = false;
        killCurrentRequest();
    }

    /**
     * Cancels every tracked call and empties the map. Called alone it leaves isOnline true, so the
     * cancelled calls still report their failure to their listeners, usually as onError or
     * onFailed. Calls started afterwards are tracked as usual.
     */
    public void killCurrentRequest() {
        if (requestsQueue != null) {
            for (Map.Entry<String, Call<?>> call : requestsQueue.entrySet()) {
                // isCanceled avoids cancelling twice. The callbacks that later remove their tags
                // find the map already cleared, and a remove on a missing key does nothing.
                if (!call.getValue().isCanceled())
                    call.getValue().cancel();
            }
            requestsQueue.clear();
        }
    }

    /**
     * onNotFound covers both a missing body and any error status from getOwnerInfo.
     */
    public interface OnOwnerReceived {
        void onOwnerReceived(OwnerActor ownerActor);

        void onNotFound();

        void onError();
    }

    /**
     * getDesigners sends an empty list to onReceived and uses onNoMore only for a missing body or
     * an error status.
     */
    public interface OnDesignerReceived {
        void onReceived(List<User> owners);

        void onNoMore();

        void onError();
    }

    /**
     * downloadPhotos calls onDownloaded or onError, followed by onEnd.
     */
    public interface DownloadsInterface {
        void onEnd();

        void onDownloaded(ResponseBody body);

        void onError();

        void onNotFound();

        void onUpdateProgress(int progress);
    }

    /**
     * Extends the download listener with byte counts and a signed-out signal.
     */
    public interface AuthDownloadsInterface extends DownloadsInterface {
        void onProgressUpdate(long read, long total);

        void onUnAuth();
    }

    public interface OnMainProductsReceived {
        void onProductsReceived(List<JamedadiMainActors> products);

        void onNoMore();

        void onError();
    }

    public interface OnProductReceived {
        void onProductReceived(ProductModel product);

        void onNotFound();

        void onError();
    }

    public interface OnProductsReceived {
        void onProductsReceived(List<ProductsActor> products);

        void onNoMore();

        void onError();
    }

    public interface OnCommentsReceived {
        void onCommentsReceived(List<Comment> comments);

        void onNoMore();

        void onError();
    }

    /**
     * Listeners that extend AuthErrors receive onUnAuth when refreshToken finds the session gone,
     * and field-error maps through ErrorHolder.
     */
    public interface OnMyPurchasesReceived extends AuthErrors {
        void onFailed();

        void onOk(List<Purchase> purchases);
    }

    public interface OnMyCommentsReceived extends AuthErrors {
        void onFailed();

        void onOk(List<Comment> comments);
    }

    public interface OnPurchaseProduct extends AuthErrors {
        void onFailed();

        void onOk(BaseApiModel response);
    }

    /**
     * userRatedProduct and userReportedProduct report through this listener: onDone on success,
     * onError() for transport and refresh errors, onError(Map) for validation errors.
     */
    public interface OnDoneAuthJob extends AuthErrors {
        void onDone();

        void onError();
    }

    /**
     * logOutUser calls onDone for any HTTP response; updateTokenDevice calls it only on success.
     */
    public interface OnLogOut {
        void onDone();

        void onError();
    }

    public interface OnLikeComment extends AuthErrors {
        void onFailed();

        void onOk(Likes likes);
    }

    /**
     * Combines the field-error map with the signed-out signal that follows a refused token
     * refresh.
     */
    public interface AuthErrors extends ErrorHolder {
        void onUnAuth();
    }

    /**
     * Outcome of refreshToken. onRefresh means the tokens were replaced, by this call or an
     * earlier one, and the request should be replayed. onUnAuth means the stored user was cleared.
     * onError covers other statuses, an empty body and transport failures.
     */
    public interface RefreshToken {
        void onRefresh();

        void onError();

        void onUnAuth();
    }

    public interface OnCheckCoupon extends AuthErrors {
        void onOk(Price body);

        void onFailed();
    }

    public interface OnUserRemoveProfile extends AuthErrors {
        void onOk();

        void onFailure();
    }

    /**
     * onOk receives null from UpdateUserProfile and ChangePass, and the new profile value from
     * UploadProfile.
     */
    public interface OnUserUploadProfile extends AuthErrors {
        void onOk(String profile);

        void onError();

        void onFailed();
    }

    public interface OnPushedReceived {
        void onPushedReceived(GalnenorAd galnenorAd);

        void onNoAd();
    }


    /**
     * Receives the server's validation errors as field name to messages, as parsed by ErrorUtils.
     */
    public interface ErrorHolder {
        void onError(Map<String, List<String>> errors);
    }

    /**
     * checkUserInput calls onOk for any 2xx, onError(Map) for error statuses and onFailed for
     * transport failures.
     */
    public interface OnCheckAvailability extends ErrorHolder {
        void onOk();

        void onFailed();
    }

    /**
     * onReceived only ever gets a positive id; zero, negative ids and missing bodies go to
     * onFiled.
     */
    public interface OnDeviceRegistered {

        void onFiled();

        void onReceived(int deviceIntegerId);
    }

    public interface OnChallengeVoteReceived {
        void onChallengeReceived(ChallengePhotosText postSubmit);

        void onError();
    }

    /**
     * ResetForgotPass may call both onError overloads for one response, the toast first.
     */
    public interface OnResetPass extends ErrorHolder {
        void onDone(LoginUserModel loginRegisterUser);

        void onError(ToastModel toast);

        void onFailed();
    }

    /**
     * CheckResetCode passes the reset token to onCodeSent; RequestResetPass passes the response's
     * value field.
     */
    public interface OnRequestPass extends ErrorHolder {
        void onError();

        void onCodeSent(String codeSent);
    }

    public interface OnEditTokenReceived extends AuthErrors {
        void onFailed();

        void onOK(User userEdit);
    }


    public interface OnChallengeReceived {
        void onChallengeReceived(ChallengeText postSubmit);

        void onError();
    }

    /**
     * onToast and onError(Map) can both fire for one error response, the map first.
     */
    public interface OnLikeChallengePhoto extends AuthErrors {
        void onFailed();

        void onLiked(int likes);

        void onToast(ToastModel toast);
    }

    /**
     * Adds onError() for refresh errors and onUnAuth for a lost session; CheckUserLoggedIn uses
     * these beside onDone, onFailed and onError(Map).
     */
    public interface OnLoginChecked extends OnLoginRegister {
        void onError();

        void onUnAuth();
    }

    /**
     * The register methods call onError(Map) and then onFailed on an error status; LogIn calls
     * only onError(Map).
     */
    public interface OnLoginRegister extends ErrorHolder {
        void onDone(LoginUserModel loginRegisterUser);

        void onFailed();
    }

    public interface OnOTPSent extends ErrorHolder {
        void onFailed();

        void onSent(ToastModel sent);
    }

    public interface OnGiftCodeResult extends AuthErrors {
        void onError();

        void onGiftCodeReceived();
    }

    /**
     * slides, news, tutorials and tops come from the page's list sections. challengesBadge holds
     * one blank entry per counted challenge. getSplashPage always passes false for newUser and
     * null for lastSeen.
     */
    public interface OnSplashPageRetrieved {
        void onReceived(List<Tabssplas> slides, List<Newsspactor> news, List<Newsspactor> tutorials, List<Topsactors> tops, boolean newUser, List<BadgeCounter> challengesBadge, List<Tabsucs> lastSeen, int vitrineBadge);

        void onFiled();
    }

    public interface OnSplashproductsRetrieved {
        void onReceived(List<ProductsSplashActor> products);

        void onFiled();
    }

    /**
     * notFilled signals that the refresh was refused and the user reset; onError receives a
     * flattened error map and an event label.
     */
    public interface OnRegisterUser {
        void OnRegistered(User user, Login login, Subscribtion subscribtion);

        void onFailed();

        void notFilled();

        void onError(String response, String event);
    }

    /**
     * Filled from the SplashList parsed by SplashListUtils; onFiled also covers a null parse
     * result.
     */
    public interface OnSplashListRetrieved {
        void onFiled();

        void onReceived(List<SplashItems> splashItems, int challenges, int vitrineCounts, boolean showAD, AppUpdate appUpdate);
    }

    /**
     * getMask and getTextures call the single-argument form.
     */
    public interface OnTextureReceived {
        void onError();

        void onTextureReceived(List<Actorsst> stickers, List<TextAds> ads);

        void onTextureReceived(List<Actorsst> stickers);
    }

    public interface OnChlReceived {
        void onError();

        void onReceived(List<Chalengesposts> challenges);
    }

    /**
     * getStickers calls onCatsReceived only for a non-empty list, then onStickerReceived and
     * onAds.
     */
    public interface OnStickerReceived {
        void onError();

        void onCatsReceived(List<Catsactor> catsactors);

        void onStickerReceived(List<Actorsst> stickers);

        void onAds(List<TextAds> ads);
    }

    /**
     * getGalleryOnline calls these in the order categories (only when non-empty), ads, photos.
     */
    public interface OnNegarkhanehReceived {
        void onNegarkhanehCatsReceived(List<Catsactor> catsactors);

        void onError();

        void onNegarkhanehReceived(List<OnlinePhotoModel> photos);

        void onNegarkhanehAdsReceived(List<TextAds> ads);
    }

    /**
     * The quotes may include id-0 placeholders in the free tier, and the categories start with the
     * id-0 entry that getQuotes adds.
     */
    public interface OnQuotesReceived {
        void onError();

        void onQuotesReceived(List<ChekameModel> chekame);

        void onCatsReceived(List<chCatsactor> chCatsactors);

        void onAdsReceived(List<TextAds> ads);
    }

    public interface OnPostReceived {
        void onError();

        void onPostReceived(NewsActor newsActor);
    }

    public interface OnPostsReceived {
        void onError();

        void onpostsreceived(List<AllNewsActor> allNewsActors);
    }

    public interface OnTopPhotoReceived {
        void onError();

        void ontopphotoreceived(TopPhotoActor topPhotoActor);
    }

    /**
     * onNoMorePosts also stands for error statuses, since those arrive with a null body.
     */
    public interface OnTopReceived {
        void onError();

        void onNoMorePosts();

        void ontopreceived(List<Topsactors> topsactors);
    }

    public interface OnProductsCatsReceived {
        void onError();

        void onProductsCatsReceived(List<ProductsCatsActor> productsCatsActors);
    }

    public interface OnSubItemsReceived {
        void onError();

        void onSubItemsReceived(List<SubscriptionItems> subscriptionItems);
    }

    /**
     * Merges the subscription-list callbacks with AuthErrors, so that checkSubscriptionCoupon can
     * report refresh outcomes and field errors to one listener.
     */
    public interface OnCouponSubItemsReceived extends OnSubItemsReceived,AuthErrors {
    }

    public interface OnReportItemsReceived {
        void onError();

        void onItemsReceived(List<ReportItems> reportItems);
    }

    public interface OnAboutUsReceived {
        void onError();

        void onAboutUsReceived(String value);
    }

    /**
     * UserPurchaseByScore may call onError(Map) and then onToast for one error response; refresh
     * and transport errors use onError().
     */
    public interface OnPurchased extends AuthErrors {
        void onError();

        void onOK(Subscribtion subscribtion);

        void onToast(ToastModel toast);
    }

}
