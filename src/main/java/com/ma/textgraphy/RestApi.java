/*
 * Wraps calls to the app's REST backend behind callback-style methods. Each public method builds a
 * Retrofit Call from the shared RetrofitInterface, records it under a generated tag in
 * requestsQueue, enqueues it, and turns the Response or failure into calls on a small listener
 * interface declared just above it. Every tracked callback first removes its own tag. Most then
 * forward results only while isOnline is true, so after destroy() listeners stop hearing from most
 * requests. Methods that need a login react to HTTP 401 by calling refreshToken, which stores new
 * tokens and then re-invokes the same method with the same arguments. destroy() clears isOnline
 * and cancels every tracked call, while killCurrentRequest() cancels without silencing listeners.
 */
package com.ma.textgraphy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Models.AboutUs;
import com.ma.textgraphy.Models.Actorss;
import com.ma.textgraphy.Models.Actorsst;
import com.ma.textgraphy.data.models.AllNewsActor;
import com.ma.textgraphy.Models.AppUpdate;
import com.ma.textgraphy.data.models.Catsactor;
import com.ma.textgraphy.Models.Chalengesposts;
import com.ma.textgraphy.data.models.ChallengeLike;
import com.ma.textgraphy.data.models.ChallengePhotosText;
import com.ma.textgraphy.Models.ChallengeText;
import com.ma.textgraphy.data.models.ChekameModel;
import com.ma.textgraphy.Models.Device;
import com.ma.textgraphy.data.models.DeviceInfo;
import com.ma.textgraphy.Models.ErrorsModel;
import com.ma.textgraphy.data.models.JamedadiMainActors;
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
import com.ma.textgraphy.data.models.SplashItems;
import com.ma.textgraphy.data.models.SplashList;
import com.ma.textgraphy.Models.Subscribtion;
import com.ma.textgraphy.data.models.SubscriptionItems;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.Models.ToastModel;
import com.ma.textgraphy.data.models.TopPhotoActor;
import com.ma.textgraphy.data.models.Topsactors;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.Models.UserProfile;
import com.ma.textgraphy.data.models.chCatsactor;
import com.ma.textgraphy.data.api.RetrofitInterface;
import com.ma.textgraphy.data.api.RetrofitProvider;
import com.ma.textgraphy.utils.ErrorUtils;
import com.ma.textgraphy.helper.utils.SplashListUtils;
import com.ma.textgraphy.helper.utils.VitrineSplashListUtils;

import java.io.File;
import java.io.IOException;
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

/**
 * Each instance keeps its own request map, tag counter and online flag. Calling destroy() on one
 * instance has no effect on calls made through another instance, even though all of them share the
 * same static base addresses.
 */
public class RestApi {
    /**
     * Public mutable statics holding the base addresses. No method in this class reads either
     * field, so whichever value was last assigned is what other readers will see.
     */
    public static String api_link_url = "https://textapp.example/restapi/v2/";
    public static String link_url = "https://textapp.example/";

    /**
     * Prefix for request tags. Because every instance uses the same prefix, tags are unique only
     * within one instance's map.
     */
    private final String TAG = "JsonRequestDD";

    /**
     * Obtained once in the constructor from a new RetrofitProvider. Every request method builds
     * its Call through this interface.
     */
    private final RetrofitInterface retrofitInterface;
    /**
     * Copied from the static market_info field when the instance is created, so a later change to
     * that static is not seen by this instance. registerDevice sends it inside the Device object,
     * and updateDevice sends it as its own argument.
     */
    private final int market = TapsellInfos.market_info;
    /**
     * Held for the instance's lifetime. It is used to read the installed version code, to build a
     * UserInfo for token storage, and as an argument to the splash-page parser.
     */
    private Context context;
    /**
     * Gate checked in the callbacks before most listener calls. It starts true and is only ever
     * set to false, in destroy(), so an instance cannot be brought back online.
     */
    private boolean isOnline = true;

    /**
     * Stores the context and creates the Retrofit interface. No request is sent until one of the
     * public methods is called.
     */
    public RestApi(Context context) {
        this.context = context;
        retrofitInterface = new RetrofitProvider().getRetrofitInterface();
    }

    /**
     * Holds every call that has been enqueued but whose callback has not yet run, keyed by the tag
     * from registerRequest. Each method registers its call before enqueue so the entry exists
     * before any callback can remove it. killCurrentRequest walks this map to cancel everything
     * still pending.
     */
    private Map<String, Call<?>> requestsQueue = new HashMap<>();
    /**
     * Counter behind the tag suffix. It is never reset, not even by killCurrentRequest, so tags
     * stay distinct for the life of the instance.
     */
    private int index = 0;

    /**
     * Builds the tag by pre-incrementing the counter, then stores the call under it. With index at
     * 0, the first call is stored under "JsonRequestDD_1" and the second under "JsonRequestDD_2".
     * The callback later passes this tag back to remove the entry.
     */
    private String registerRequest(Call<?> call) {
        index++;
        String requestTag = TAG + "_" + index;
        requestsQueue.put(requestTag, call);
        return requestTag;
    }

    /**
     * Listener for registerDevice and updateDevice. onReceived gets a positive server id, and
     * onFiled covers every other outcome.
     */
    public interface OnDeviceRegistered {
        void onReceived(int deviceId);

        void onFiled();
    }

    /**
     * Sends the device description, with this instance's market value added, and reports the id
     * the server assigns. A successful response whose id is 0, or whose body is missing, is
     * reported as onFiled rather than onReceived.
     */
    public void registerDevice(OnDeviceRegistered onPostsReceived, int platform, String token, String model, String manufacturer, String version, String appLanguage, String pushLanguage, int screenHeight, int screenWidth, int width) {
        final Device device = new Device(platform, token, model, manufacturer, version, appLanguage, pushLanguage, screenHeight, screenWidth, width, market);
        Call<DeviceInfo> mService = retrofitInterface.RegisterDevice(device);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<DeviceInfo>() {
            @Override
            public void onResponse(Call<DeviceInfo> call, Response<DeviceInfo> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    // Starts at 0 so that an empty body falls into the failure branch below, just
                    // as a zero id does.
                    int deviceId = 0;
                    if (response.body() != null) {
                        deviceId = response.body().getId();
                    }

                    // Only ids above zero count as a registration. For example, a body with id 0
                    // or id -1 leads to onFiled.
                    if (isOnline) {
                        if (deviceId > 0) {
                            onPostsReceived.onReceived(deviceId);
                        } else {
                            onPostsReceived.onFiled();
                        }
                    }
                } else {
                    // The parsed error is discarded here. Any non-2xx status is reported to the
                    // listener only as onFiled, without details.
                    ErrorUtils.parseError(response);
                    if (isOnline) {
                        onPostsReceived.onFiled();
                    }
                }

            }

            @Override
            public void onFailure(Call<DeviceInfo> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onFiled();
                }
            }
        });
    }

    /**
     * Listener for the splash page. The two int arguments carry SplashList.getChallenges() and
     * getVitrineCounts(), in that order, followed by the ad flag and the update info parsed from
     * the same response.
     */
    public interface OnSplashListRetrieved {
        void onReceived(List<SplashItems> posts, int i, int vitrine, boolean showAd, AppUpdate appUpdate);

        void onFiled();
    }

    /**
     * Downloads the raw splash JSON and hands it to SplashListUtils for parsing, instead of
     * relying on a converter. A parse or read failure becomes onFiled.
     */
    public void getSplashPageList(OnSplashListRetrieved onSplashListRetrieved, int emptyChallengePost, int emptySplashPost, int number, int page) {

        // The interface receives emptySplashPost before emptyChallengePost, and page before
        // number, which is a different order from this method's parameters. Keep that mapping if
        // either signature changes.
        Call<ResponseBody> mService = retrofitInterface.getSplashPage(emptySplashPost, emptyChallengePost, page, number);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        // A successful response with no body produces no callback at all, so the
                        // listener gets neither onReceived nor onFiled.
                        if (response.body() != null) {
                            SplashList list = null;
                            try {
                                // string() reads the whole body into memory. If it throws
                                // IOException, list stays null and the listener receives onFiled
                                // below.
                                list = SplashListUtils.parseSplashPage(response.body().string(), context);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (list != null) {
                                onSplashListRetrieved.onReceived(list.getSplashItems(), list.getChallenges(), list.getVitrineCounts(), list.isShowAd(), list.getAppUpdate());
                            } else {
                                onSplashListRetrieved.onFiled();
                            }
                        }

                    }
                } else {
                    if (isOnline) {
                        onSplashListRetrieved.onFiled();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onSplashListRetrieved.onFiled();
                }
            }
        });
    }

    /**
     * Updates an existing device record identified by id, and reports the confirmed id through the
     * same listener type used for registration. Unlike registerDevice, it sends the fields as
     * separate arguments.
     */
    public void updateDevice(OnDeviceRegistered deviceRegistered, String token, String model, String manufacturer, String version, String appLanguage, int id, String pushLanguage, int screenHeight, int screenWidth) {
        // screenWidth is passed before screenHeight here, the reverse of this method's parameter
        // order, and market is inserted from the field between appLanguage and pushLanguage.
        Call<DeviceInfo> mService = retrofitInterface.UpdateDevice(id, token, model, manufacturer, version, appLanguage, market, pushLanguage, screenWidth, screenHeight);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<DeviceInfo>() {
            @Override
            public void onResponse(Call<DeviceInfo> call, Response<DeviceInfo> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    int deviceId = 0;
                    if (response.body() != null) {
                        deviceId = response.body().getId();
                    }
                    if (isOnline) {
                        if (deviceId > 0) {
                            deviceRegistered.onReceived(deviceId);
                        } else {
                            deviceRegistered.onFiled();
                        }
                    }
                } else {
                    // For a non-2xx status the error is parsed but the listener gets no callback,
                    // so a caller waiting on this update is left with no answer.
                    ErrorUtils.parseError(response);
                }
            }

            @Override
            public void onFailure(Call<DeviceInfo> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    deviceRegistered.onFiled();
                }
            }
        });
    }

    /**
     * Listener for the top-photo list. onNoMorePosts covers both an empty list and a missing body,
     * and onError is reserved for transport failures.
     */
    public interface OnTopReceived {
        void ontopreceived(List<Topsactors> topsActors);

        void onNoMorePosts();

        void onError();
    }

    /**
     * Sends only limit to the server. The result depends on the response body, not on the HTTP
     * status.
     */
    public void getTopPhotos(OnTopReceived onPostsReceived, int page, int limit) {
        Call<List<Topsactors>> mService = retrofitInterface.getTopPhotos(limit);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<Topsactors>>() {
            @Override
            public void onResponse(Call<List<Topsactors>> call, Response<List<Topsactors>> response) {
                requestsQueue.remove(tag);
                // Checks the body rather than isSuccessful(). An error status normally arrives
                // with a null body and is therefore reported as onNoMorePosts, not onError.
                if (response.body() != null) {
                    if (isOnline) {
                        if (response.body().size() > 0) {
                            onPostsReceived.ontopreceived(response.body());
                        } else {
                            onPostsReceived.onNoMorePosts();
                        }
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onNoMorePosts();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Topsactors>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for product categories. An empty list is treated the same as an error.
     */
    public interface OnProductsCatsReceived {
        void onProductsCatsReceived(List<ProductsCatsActor> cats);

        void onError();
    }

    /**
     * Requests all product categories. The page argument is not sent, and onError fires for an
     * empty list, a missing body, or a transport failure.
     */
    public void getProductsCats(OnProductsCatsReceived onPostsReceived, int page) {
        Call<List<ProductsCatsActor>> mService = retrofitInterface.getProductsCategories();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<ProductsCatsActor>>() {
            @Override
            public void onResponse(Call<List<ProductsCatsActor>> call, Response<List<ProductsCatsActor>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        if (response.body().size() > 0) {
                            onPostsReceived.onProductsCatsReceived(response.body());
                        } else {
                            onPostsReceived.onError();
                        }
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductsCatsActor>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    public interface OnSubItemsReceived {
        void onSubItemsReceived(List<SubscriptionItems> subscriptionItems);

        void onError();
    }

    /**
     * Only type is sent. A present but empty list is passed through to onSubItemsReceived
     * unchanged, and only a missing body or a failure produces onError.
     */
    public void getSubscriptionItems(OnSubItemsReceived onPostsReceived, int emptyNews, int type) {
        Call<List<SubscriptionItems>> mService = retrofitInterface.getSubscriptionItems(type);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<SubscriptionItems>>() {
            @Override
            public void onResponse(Call<List<SubscriptionItems>> call, Response<List<SubscriptionItems>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onPostsReceived.onSubItemsReceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SubscriptionItems>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    public interface OnReportItemsReceived {
        void onItemsReceived(List<ReportItems> reportItems);

        void onError();
    }

    /**
     * Requests the report reasons without sending type. An empty list still goes to
     * onItemsReceived.
     */
    public void getReportItems(OnReportItemsReceived onReportItemsReceived, int type) {
        Call<List<ReportItems>> mService = retrofitInterface.getReportItems();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<ReportItems>>() {
            @Override
            public void onResponse(Call<List<ReportItems>> call, Response<List<ReportItems>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onReportItemsReceived.onItemsReceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onReportItemsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ReportItems>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onReportItemsReceived.onError();
                }
            }
        });
    }

    public interface OnAboutUsReceived {
        void onAboutUsReceived(String value);

        void onError();
    }

    /**
     * Fetches a single text value for the given type and page key, and forwards only getValue()
     * from the response.
     */
    public void getAboutUsItem(OnAboutUsReceived onAboutUsReceived, int emptyNews, String type, String pageKey) {

        String pKey = pageKey;
        // A null page key is replaced by the literal string "nill" so that the request always
        // carries a key argument.
        if (pageKey == null) {
            pKey = "nill";
        }

        Call<AboutUs> mService = retrofitInterface.getAboutUs(type, pKey);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<AboutUs>() {
            @Override
            public void onResponse(Call<AboutUs> call, Response<AboutUs> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onAboutUsReceived.onAboutUsReceived(response.body().getValue());
                    }
                } else {
                    if (isOnline) {
                        onAboutUsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUs> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onAboutUsReceived.onError();
                }
            }
        });
    }

    public interface OnTopPhotoReceived {
        void ontopphotoreceived(TopPhotoActor topPhotoActor);

        void onError();
    }

    /**
     * Looks up one top photo by id and passes the whole TopPhotoActor to the listener. A missing
     * body counts as an error.
     */
    public void getTopPhoto(OnTopPhotoReceived onPostsReceived, int emptyTopPost, int id) {

        Call<TopPhotoActor> mService = retrofitInterface.getTopPhoto(id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<TopPhotoActor>() {
            @Override
            public void onResponse(Call<TopPhotoActor> call, Response<TopPhotoActor> response) {

                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onPostsReceived.ontopphotoreceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<TopPhotoActor> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    public interface OnPostsReceived {
        void onpostsreceived(List<AllNewsActor> news);

        void onError();
    }

    /**
     * Fetches a page of posts for a category. Note that the interface takes page before category.
     */
    public void getPosts(OnPostsReceived onPostsReceived, int category, int page) {

        Call<List<AllNewsActor>> mService = retrofitInterface.getPosts(page, category);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<AllNewsActor>>() {
            @Override
            public void onResponse(Call<List<AllNewsActor>> call, Response<List<AllNewsActor>> response) {

                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onPostsReceived.onpostsreceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AllNewsActor>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for the quotes screen. A single response can produce up to three calls: quotes,
     * ads, and categories.
     */
    public interface OnQuotesReceived {
        void onQuotesReceived(List<ChekameModel> photos);

        void onAdsReceived(List<TextAds> textureAdModels);

        void onCatsReceived(List<chCatsactor> cats);

        void onError();
    }

    /**
     * Loads one page of quotes. For free content it spaces placeholder entries through the list
     * before delivering it, and it prepends a fixed category to a non-empty category list.
     */
    public void getQuotes(OnQuotesReceived onPostsReceived, int emptyList, boolean paid, int page) {

        // The paid flag is sent as the string "full" when true and "free" when false. The same
        // mapping is used in getGalleryOnline, getMask, getTextures and getStickers.
        String paidStr = "free";
        if (paid) {
            paidStr = "full";
        }

        Call<QuotesModel> mService = retrofitInterface.getQuotes(paidStr, emptyList, page);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<QuotesModel>() {
            @Override
            public void onResponse(Call<QuotesModel> call, Response<QuotesModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (response.body().getPoems().size() > 0) {
                        if (!paid) {
                            // The bound is recomputed against the growing list on every pass. For
                            // 12 quotes, passes run while i < 2 (12/5, then 13/5), placing
                            // placeholders at 5 and 10 for a total of 14. For 20 quotes, four
                            // placeholders go in at 5, 10, 15 and 20, giving 24. Five real quotes
                            // precede the first placeholder, and four separate each later pair.
                            for (int i = 0; i < (response.body().getPoems().size() / 5); i++) {
                                ChekameModel quoteModel = new ChekameModel();
                                quoteModel.setId(0);
                                quoteModel.setMatn("");
                                quoteModel.setPoet("");
                                // The index (i + 1) * 5 never exceeds the current size, because
                                // the loop only runs while i < size / 5. Placeholders are
                                // recognisable by id 0 and empty text and poet.
                                response.body().getPoems().add((i + 1) * 5, quoteModel);
                            }
                        }
                    }

                    if (isOnline) {
                        // The quotes list handed over already contains the placeholders when paid
                        // is false.
                        onPostsReceived.onQuotesReceived(response.body().getPoems());
                    }

                    // This call and the category callback below are not gated by isOnline, so they
                    // still reach the listener after destroy() if the response arrives later.
                    onPostsReceived.onAdsReceived(response.body().getTextAds());

                    // When the server returns no categories, onCatsReceived is skipped entirely
                    // rather than being called with only the added entry.
                    if (response.body().getCats().size() > 0){
                        chCatsactor cats = new chCatsactor();
                        cats.setId(0);
                        // The added category has id 0 and a fixed label, and is inserted at index
                        // 0. Every server category therefore shifts one position to the right.
                        cats.setName("ذخیره شده ها");
                        response.body().getCats().add(0,cats);
                        onPostsReceived.onCatsReceived(response.body().getCats());
                    }

                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuotesModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    public interface OnNegarkhanehReceived {
        void onNegarkhanehReceived(List<Actorss> photos);

        void onNegarkhanehAdsReceived(List<TextAds> textureAdModels);

        void onNegarkhanehCatsReceived(List<Catsactor> cats);

        void onError();
    }

    /**
     * Loads one page of the online gallery, optionally filtered by category. Free results get a
     * placeholder photo spaced through the list.
     */
    public void getGalleryOnline(OnNegarkhanehReceived onPostsReceived, int emptyList, int queryCat, boolean paid, int page) {
        String paidStr = "free";
        if (paid) {
            paidStr = "full";
        }

        // Pages are 1-based here, so 0 or a negative page is sent as page 1.
        if (page <= 0) {
            page = 1;
        }

        Call<OnlineGalleryModel> mService = retrofitInterface.getOnlineGallery(paidStr, queryCat, page);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<OnlineGalleryModel>() {
            @Override
            public void onResponse(Call<OnlineGalleryModel> call, Response<OnlineGalleryModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {

                    if (response.body().getPhotos().size() > 0) {
                        if (!paid) {
                            // Uses the same growing-bound loop as the quotes, but with a step of
                            // 9. For 20 photos, passes run while i < 2 (20/9, then 21/9), placing
                            // placeholders at 9 and 18 for a total of 22. Placeholders have id 0
                            // and empty photo, file name and size.
                            for (int i = 0; i < (response.body().getPhotos().size() / 9); i++) {
                                Actorss quoteModel = new Actorss();
                                quoteModel.setId(0);
                                quoteModel.setSmallphoto("");
                                quoteModel.setFilename("");
                                quoteModel.setSize("");
                                response.body().getPhotos().add((i + 1) * 9, quoteModel);
                            }
                        }
                    }

                    // Everything here is gated. The order is categories (only if non-empty), then
                    // ads, then photos, so a listener can set up categories before the photos
                    // arrive.
                    if (isOnline) {
                        if (response.body().getCats().size() > 0) {
                            onPostsReceived.onNegarkhanehCatsReceived(response.body().getCats());
                        }
                        onPostsReceived.onNegarkhanehAdsReceived(response.body().getTextAds());
                        onPostsReceived.onNegarkhanehReceived(response.body().getPhotos());
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineGalleryModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for masks and textures. Only the single-list onTextureReceived overload is called
     * in this class.
     */
    public interface OnTextureReceived {
        void onTextureReceived(List<Actorsst> textures);

        void onTextureReceived(List<Actorsst> textures, List<TextAds> textureAdModels);

        void onError();
    }

    /**
     * Only the paid flag reaches the server. The whole sticker list from the response is delivered
     * without paging or placeholders.
     */
    public void getMask(OnTextureReceived onPostsReceived, int emptyList, boolean paid, int page) {

        String paidStr = "free";
        if (paid) {
            paidStr = "full";
        }
        Call<OnlineStickerModel> mService = retrofitInterface.getOnlineMasks(paidStr);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<OnlineStickerModel>() {
            @Override
            public void onResponse(Call<OnlineStickerModel> call, Response<OnlineStickerModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onPostsReceived.onTextureReceived(response.body().getStickers());
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineStickerModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Works exactly like getMask, except that the call goes to getOnlineTextures.
     */
    public void getTextures(OnTextureReceived onPostsReceived, int emptyList, boolean paid, int page) {
        String paidStr = "free";
        if (paid) {
            paidStr = "full";
        }
        Call<OnlineStickerModel> mService = retrofitInterface.getOnlineTextures(paidStr);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<OnlineStickerModel>() {
            @Override
            public void onResponse(Call<OnlineStickerModel> call, Response<OnlineStickerModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onPostsReceived.onTextureReceived(response.body().getStickers());
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineStickerModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for the sticker browser. It receives categories, stickers and ads from a single
     * response.
     */
    public interface OnStickerReceived {
        void onStickerReceived(List<Actorsst> textures);

        void onAds(List<TextAds> textureAdModels);

        void onError();

        void onCatsReceived(List<Catsactor> cats);
    }

    /**
     * Loads a page of stickers for a category. The page is clamped to at least 1, as in
     * getGalleryOnline.
     */
    public void getStickers(OnStickerReceived onPostsReceived, int queryCategory, boolean paid, int page) {

        String paidStr = "free";
        if (paid) {
            paidStr = "full";
        }

        if (page <= 0) {
            page = 1;
        }

        Call<OnlineStickerModel> mService = retrofitInterface.getOnlineStickers(paidStr, queryCategory, page);
        // Logs the full request URL under the "SSST" tag before the call is registered. request()
        // is available on a Call before it is executed.
        Log.i("SSST", mService.request().url().toString());
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<OnlineStickerModel>() {
            @Override
            public void onResponse(Call<OnlineStickerModel> call, Response<OnlineStickerModel> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    // Only the category callback is gated by isOnline, and it fires only for a
                    // non-empty list. The stickers and ads below are delivered even after
                    // destroy().
                    if (isOnline) {
                        if (response.body().getCats().size() > 0) {
                            onPostsReceived.onCatsReceived(response.body().getCats());
                        }
                    }
                    onPostsReceived.onStickerReceived(response.body().getStickers());
                    onPostsReceived.onAds(response.body().getAds());
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineStickerModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    public interface OnChlReceived {
        void onReceived(List<Chalengesposts> chalengesposts);

        void onError();
    }

    /**
     * Fetches the challenge list. page is not sent, and an empty list still goes to onReceived.
     */
    public void getChallenges(OnChlReceived onPostsReceived, int page) {
        Call<List<Chalengesposts>> mService = retrofitInterface.getChallenges();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<Chalengesposts>>() {
            @Override
            public void onResponse(Call<List<Chalengesposts>> call, Response<List<Chalengesposts>> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onPostsReceived.onReceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Chalengesposts>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    public interface OnChallengeReceived {
        void onChallengeReceived(ChallengeText challenge);

        void onError();
    }

    /**
     * Fetches a single challenge text by id. A missing body is reported through onError.
     */
    public void getChallengeText(OnChallengeReceived onChallengeReceived, int id) {
        Call<ChallengeText> mService = retrofitInterface.getChallenge(id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ChallengeText>() {
            @Override
            public void onResponse(Call<ChallengeText> call, Response<ChallengeText> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onChallengeReceived.onChallengeReceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onChallengeReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChallengeText> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onChallengeReceived.onError();
                }
            }
        });
    }

    /**
     * Fire-and-forget report for a notification id. Neither the outcome nor the unique argument is
     * used, and no listener exists.
     */
    public void notificationReceived(String unique, int id) {
        Call<Void> mService = retrofitInterface.notificationReceived(id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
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
     * Listener for simple tracking calls. In this class, onError is only used by ownerLinkClicked.
     */
    public interface OnDoneJob {
        void onDone();

        void onError();
    }

    /**
     * Records a click on an owner link. Any HTTP response counts as done, including error
     * statuses; only a transport failure gives onError.
     */
    public void ownerLinkClicked(OnDoneJob onPostsReceived, String type, int source, int id) {
        Call<Void> mService = retrofitInterface.designerLinkClicked(type, source, id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onDone();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Uses the three-argument notificationReceived overload of the interface, passing id,
     * emptyString and emptyInt in that order. No result is reported to anyone.
     */
    public void activeUserCallback(int emptyInt, int id, int emptyString) {

        Call<Void> mService = retrofitInterface.notificationReceived(id, emptyString, emptyInt);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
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
     * The interface receives id, emptyInt2, emptyString and emptyInt, in that order, which differs
     * from the order of this method's parameters. Any HTTP response yields onDone, and a transport
     * failure is silent.
     */
    public void adVideoWatched(OnDoneJob onPostsReceived, int emptyString, int emptyInt, int emptyInt2, int id) {
        Call<Void> mService = retrofitInterface.adVideoWatched(id, emptyInt2, emptyString, emptyInt);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onDone();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Reports a watched video. The interface receives id2, emptyInt and emptyString, in that
     * order. Only an HTTP response is reported, as onDone.
     */
    public void videoWatched(OnDoneJob onPostsReceived, int emptyString, int emptyInt, int id2) {
        Call<Void> mService = retrofitInterface.videoWatched(id2, emptyInt, emptyString);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onDone();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Has the same argument reordering and result handling as adVideoWatched, but sends to
     * adVideoClicked.
     */
    public void adVideoClicked(OnDoneJob onPostsReceived, int emptyString, int emptyInt, int emptyInt2, int id) {
        Call<Void> mService = retrofitInterface.adVideoClicked(id, emptyInt2, emptyString, emptyInt);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onDone();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);

            }
        });
    }

    /**
     * Reports an action on a pushed ad through adBannerClicked, keeping this method's parameter
     * order. Any HTTP response gives onDone, and a failure gives nothing.
     */
    public void pushedAdActioned(OnDoneJob onPostsReceived, int emptyString, int emptyInt, int id) {
        Call<Void> mService = retrofitInterface.adBannerClicked(emptyString, emptyInt, id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onDone();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
            }
        });
    }

    /**
     * Listener for pushed ads. onNoAd covers every outcome except a non-empty list.
     */
    public interface OnPushedReceived {
        void onPushedReceived(GalnenorAd ad);

        void onNoAd();
    }

    /**
     * Asks for ads for a placement type and delivers only the first entry. Any further entries in
     * the list are ignored.
     */
    public void getPushedAd(OnPushedReceived onPostsReceived, int placeType) {
        Call<List<GalnenorAd>> mService = retrofitInterface.getPushAds(placeType);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<GalnenorAd>>() {
            @Override
            public void onResponse(Call<List<GalnenorAd>> call, Response<List<GalnenorAd>> response) {
                requestsQueue.remove(tag);
                // Unlike the other methods, the offline case still produces a callback. After
                // destroy() the listener receives onNoAd instead of silence, and a transport
                // failure also gives onNoAd with no gate.
                if (isOnline) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            onPostsReceived.onPushedReceived(response.body().get(0));
                        } else {
                            onPostsReceived.onNoAd();
                        }
                    } else {
                        onPostsReceived.onNoAd();
                    }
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
     * Base for listeners that can receive field-level validation errors, as a map from each field
     * name to its messages.
     */
    public interface ErrorHolder {
        void onError(Map<String, List<String>> errors);
    }

    /**
     * Listener for availability checks. onOk means a 2xx status, the error map means the server
     * rejected the input, and onFailed means a transport failure.
     */
    public interface OnCheckAvailability extends ErrorHolder {
        void onOk();

        void onFailed();
    }

    /**
     * Asks the server whether an input value is acceptable for the given validation type. No body
     * is read on success.
     */
    public void checkUserInput(OnCheckAvailability onPostsReceived, String validationType, String type, int deviceId) {
        Call<ErrorsModel> mService = retrofitInterface.checkUserInputAvailability(validationType, type, deviceId);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onPostsReceived.onOk();
                    }
                } else {
                    // The errors map is taken from the model built by ErrorUtils.parseError and
                    // passed straight to the listener.
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onPostsReceived.onError(error.getErrors());
                    }
                }

            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onFailed();
                }
            }
        });
    }

    public interface OnPostReceived {
        void onPostReceived(NewsActor news);

        void onError();
    }

    /**
     * Loads one post by id. emptyString is not sent.
     */
    public void getPost(OnPostReceived onPostReceived, int emptyString, int id) {
        Call<NewsActor> mService = retrofitInterface.getPost(id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<NewsActor>() {
            @Override
            public void onResponse(Call<NewsActor> call, Response<NewsActor> response) {
                requestsQueue.remove(tag);
                // Success is judged by status alone, so a 2xx response with no body delivers null
                // to onPostReceived.
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onPostReceived.onPostReceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onPostReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsActor> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for raw downloads. In this class onEnd follows every other callback, while
     * onUpdateProgress and onNotFound are never called.
     */
    public interface DownloadsInterface {
        void onDownloaded(ResponseBody body);

        void onUpdateProgress(int progressPercent);

        void onEnd();

        void onError();

        void onNotFound();
    }

    /**
     * Downloads an image for the given path string and width, and hands back the raw body. The
     * listener owns the ResponseBody and, as with any OkHttp body, must read and close it.
     */
    public void downloadPhotos(DownloadsInterface onDownload, String emptyString, int width) {
        Call<ResponseBody> mService;
        mService = retrofitInterface.downloadImage(emptyString, width);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null) {
                            // The body is passed on without being read here. Consuming it is left
                            // entirely to the listener.
                            onDownload.onDownloaded(response.body());
                        } else {
                            onDownload.onError();
                        }
                        // onEnd runs after both onDownloaded and onError, so a listener can rely
                        // on it to tear down progress UI whatever the outcome.
                        onDownload.onEnd();
                    }
                } else {
                    if (isOnline) {
                        onDownload.onError();
                        onDownload.onEnd();
                    }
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

    public interface OnChallengeVoteReceived {
        void onChallengeReceived(ChallengePhotosText challengePhotosText);

        void onError();
    }

    /**
     * Loads the photos of a challenge by id for voting. The two extra int arguments are not sent.
     */
    public void getChallengeVote(OnChallengeVoteReceived onChallengeVoteReceived, int id, int emptyInt, int emptyInt2) {
        Call<ChallengePhotosText> mService = retrofitInterface.getChallengePhotos(id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ChallengePhotosText>() {
            @Override
            public void onResponse(Call<ChallengePhotosText> call, Response<ChallengePhotosText> response) {
                requestsQueue.remove(tag);
                if (response.body() != null) {
                    if (isOnline) {
                        onChallengeVoteReceived.onChallengeReceived(response.body());
                    }
                } else {
                    if (isOnline) {
                        onChallengeVoteReceived.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChallengePhotosText> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onChallengeVoteReceived.onError();
                }
            }
        });
    }

    /**
     * Adds onUnAuth, which is called when a token refresh itself is rejected and the stored user
     * has been reset.
     */
    public interface AuthErrors extends ErrorHolder {
        void onUnAuth();
    }

    /**
     * Listener for gift codes. onError() without arguments covers transport failures and refresh
     * errors, while the inherited map overload carries validation errors.
     */
    public interface OnGiftCodeResult extends AuthErrors {

        void onGiftCodeReceived();

        void onError();
    }


    /**
     * Submits a gift code together with the device id and the installed version code. If the token
     * has expired, it refreshes the token and retries the whole call.
     */
    public void userEnteredFreeCode(OnGiftCodeResult onPostsReceived, final String code, final UserInfo userInfo) {
        // Stays 0 if the package cannot be found, and 0 is then sent as the version code.
        int version = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        // userInfo is captured so that a retry after a token refresh submits the same device id.
        Call<Void> mService = retrofitInterface.userFreeCode(code, userInfo.getuserDeviceIntegerid(), version);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    // This success call is not gated by isOnline, so it can reach the listener
                    // even after destroy().
                    onPostsReceived.onGiftCodeReceived();
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            // Re-enters the method with the same arguments, which builds and
                            // registers a fresh Call. Each new 401 triggers another refresh and
                            // another retry.
                            userEnteredFreeCode(onPostsReceived, code, userInfo);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onPostsReceived.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onPostsReceived.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onPostsReceived.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Result of a token refresh. onRefresh means new tokens are stored, and onUnAuth means the
     * refresh token was rejected.
     */
    public interface RefreshToken {
        void onRefresh();

        void onError();

        void onUnAuth();
    }

    /**
     * Exchanges the stored refresh token for a new pair. This call is neither registered in
     * requestsQueue nor gated by isOnline, so destroy() neither cancels it nor silences its
     * callbacks.
     */
    public void refreshToken(RefreshToken refreshToken) {
        final UserInfo userInfo = new UserInfo(context);
        String refreshT = userInfo.getUserRefreshToken();
        // A new UserInfo is built from the context on every refresh, so the refresh token read
        // here is whatever is stored at call time.
        retrofitInterface.refreshToken(refreshT).enqueue(new Callback<OAuthToken>() {
            @Override
            public void onResponse(Call<OAuthToken> call, Response<OAuthToken> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Both tokens are stored before onRefresh runs, so the retried request
                        // starts only after the new values are saved.
                        userInfo.setUserRefreshToken(response.body().getRefresh_token());
                        userInfo.setuserlogintoken(response.body().getToken());
                        refreshToken.onRefresh();
                    } else {
                        refreshToken.onError();
                    }
                } else if (response.code() == 401) {
                    // A 401 on the refresh means the refresh token is no longer accepted. The
                    // stored user is reset before onUnAuth, so the caller sees a logged-out state.
                    userInfo.resetUser();
                    refreshToken.onUnAuth();
                } else {
                    refreshToken.onError();
                }
            }

            @Override
            public void onFailure(Call<OAuthToken> call, Throwable t) {
                // Transport failures here are reported as onError, which the callers above
                // translate into their own error callbacks.
                refreshToken.onError();
            }
        });
    }

    /**
     * Listener for the password-reset steps. onCodeSent receives a token string, and validation
     * errors come through the inherited map overload.
     */
    public interface OnRequestPass extends ErrorHolder {
        void onCodeSent(String token);

        void onError();
    }

    /**
     * Checks a reset code for a mobile number. On success, the token from the body is passed to
     * onCodeSent, to be used later with ResetForgotPass.
     */
    public void CheckResetCode(OnRequestPass onPostsReceived, String mobile, String code) {
        Call<ResetPasswordTokenModel> mService = retrofitInterface.rememberPasswordCode(mobile, code);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ResetPasswordTokenModel>() {
            @Override
            public void onResponse(Call<ResetPasswordTokenModel> call, Response<ResetPasswordTokenModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    //response from server
                    if (isOnline) {
                        onPostsReceived.onCodeSent(response.body().getToken());
                    }
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onPostsReceived.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordTokenModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for setting a new password. Server errors may come as a toast, as a field map, or
     * as both.
     */
    public interface OnResetPass extends ErrorHolder {
        void onDone(LoginUserModel user);

        void onError(ToastModel toast);

        void onFailed();
    }

    /**
     * Sets a new password using the token from CheckResetCode. On success, the returned login
     * model is delivered.
     */
    public void ResetForgotPass(OnResetPass onPostsReceived, String token, String pass) {
        // The same pass value is sent twice.
        Call<LoginUserModel> mService = retrofitInterface.resetPassword(token, pass, pass);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    //response from server
                    if (isOnline) {
                        onPostsReceived.onDone(response.body());
                    }
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        // Both checks run independently. A response with a toast and field errors
                        // gives two callbacks, and one with neither gives no callback.
                        if (error.getToastModel() != null) {
                            onPostsReceived.onError(error.getToastModel());
                        }
                        if (error.getErrors() != null && error.getErrors().size() > 0) {
                            onPostsReceived.onError(error.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onFailed();
                }
            }
        });
    }

    /**
     * Listener for profile edits and uploads. onOk carries the new photo path for uploads and null
     * for field edits.
     */
    public interface OnUserUploadProfile extends AuthErrors{
        void onOk(String photo);

        void onError();

        void onFailed();
    }

    /**
     * Updates the profile fields, refreshing the token and retrying once per 401.
     */
    public void UpdateUserProfile(OnUserUploadProfile onUserUploadProfile, String name, String lastName, String username, String email, String phone) {

        // The interface receives username, phone, email, name and lastName, in that order, which
        // differs from this method's parameters.
        Call<ErrorsModel> mService = retrofitInterface.updateProfile(username, phone, email, name, lastName);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        // Field edits return no photo, so onOk is given null.
                        onUserUploadProfile.onOk(null);
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            UpdateUserProfile(onUserUploadProfile, name, lastName, username, email, phone);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onUserUploadProfile.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onUserUploadProfile.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onUserUploadProfile.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onUserUploadProfile.onFailed();
                }
            }
        });
    }

    /**
     * Changes the password for a logged-in user. It uses the same 401 refresh-and-retry flow and
     * the same listener as UpdateUserProfile.
     */
    public void ChangePass(OnUserUploadProfile resultString, String password, String oldPass) {
        Call<ErrorsModel> mService = retrofitInterface.changePassword(password, oldPass, oldPass);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        resultString.onOk(null);
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            ChangePass(resultString, password, oldPass);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                resultString.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                resultString.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        resultString.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    resultString.onFailed();
                }
            }
        });
    }

    /**
     * Listener for login and registration. onDone receives the login model, and onFailed marks a
     * request that did not succeed.
     */
    public interface OnLoginRegister extends ErrorHolder {

        void onDone(LoginUserModel user);

        void onFailed();
    }

    /**
     * Registers a user by email, sending the password twice along with the affiliate code and the
     * device id.
     */
    public void RegisterWithMail(OnLoginRegister onLoginRegister, String userName, String password, String email, String affCode, int deviceId) {
        Call<LoginUserModel> mService = retrofitInterface.registerUserByMail(email, userName, password, password, affCode, deviceId);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onLoginRegister.onDone(response.body());
                    }
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        // A rejected registration gives two callbacks: the field errors first,
                        // then onFailed.
                        onLoginRegister.onError(error.getErrors());
                        onLoginRegister.onFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onLoginRegister.onFailed();
                }
            }
        });
    }

    /**
     * Extends the login listener with onUnAuth and an onError() without arguments, used when a
     * token refresh fails.
     */
    public interface OnLoginChecked extends OnLoginRegister {
        void onUnAuth();

        void onError();
    }

    /**
     * Verifies the current session. A 401 triggers a token refresh and a repeat of this check.
     */
    public void CheckUserLoggedIn(OnLoginChecked onLoginRegister) {
        Call<LoginUserModel> mService = retrofitInterface.checkLogin();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {

                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onLoginRegister.onDone(response.body());
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            CheckUserLoggedIn(onLoginRegister);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onLoginRegister.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onLoginRegister.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onLoginRegister.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onLoginRegister.onFailed();
                }
            }
        });
    }


    /**
     * Listener for session calls that report only done or error.
     */
    public interface OnLogOut {
        void onDone();

        void onError();
    }

    /**
     * Ties the current session to a device id. Only a 2xx status produces onDone. Other statuses,
     * failures, and refresh errors give no callback.
     */
    public void updateTokenDevice(OnLogOut onLoginRegister, int id) {
        Call<Void> mService = retrofitInterface.updateSessionDevice(id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onLoginRegister.onDone();
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            updateTokenDevice(onLoginRegister, id);
                        }

                        // Refresh errors and a rejected refresh are both ignored here, so the
                        // listener hears nothing in those cases.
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
     * Logs the user out on the server. Any HTTP response, including an error status, is reported
     * as onDone, and only a transport failure gives onError.
     */
    public void logOutUser(OnLogOut onPostsReceived) {
        Call<ErrorsModel> mService = retrofitInterface.logout();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ErrorsModel>() {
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
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for profile removal. onFailure covers transport failures and refresh errors.
     */
    public interface OnUserRemoveProfile extends AuthErrors{
        void onOk();

        void onFailure();
    }

    /**
     * Deletes the user's profile. A 401 triggers a token refresh, after which the deletion is
     * repeated.
     */
    public void RemoveProfile(OnUserRemoveProfile resultString) {
        Call<ErrorsModel> mService = retrofitInterface.removeProfile();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ErrorsModel>() {
            @Override
            public void onResponse(Call<ErrorsModel> call, Response<ErrorsModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        resultString.onOk();
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            RemoveProfile(resultString);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                resultString.onFailure();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                resultString.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        resultString.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorsModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    resultString.onFailure();
                }
            }
        });
    }

    /**
     * Uploads a profile photo as one multipart part. On success, the photo value from the
     * UserProfile body is passed to onOk.
     */
    public void UploadProfile(OnUserUploadProfile onPostsReceived, final File file) {

        // The form field is named "photo" and the file name sent is the fixed string "uploadFile",
        // whatever the real file is called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", "uploadFile", RequestBody.create(MediaType.parse("multipart/form-data"), file));

        Call<UserProfile> mService = retrofitInterface.uploadProfile(body);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onPostsReceived.onOk(response.body().getProfile());
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            // The retry rebuilds the multipart part from the same File, so the
                            // file must still exist when the refresh completes.
                            UploadProfile(onPostsReceived, file);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onPostsReceived.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onPostsReceived.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onPostsReceived.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onFailed();
                }
            }
        });

    }

    /**
     * Listener for loading the editable profile. onOK receives the User, and onFailed covers
     * transport and refresh errors.
     */
    public interface OnEditTokenReceived extends AuthErrors{
        void onOK(User user);

        void onFailed();

    }

    /**
     * Loads the current user's profile. A 401 triggers a token refresh and a retry.
     */
    public void GetUserEditToken(OnEditTokenReceived onEditTokenReceived) {
        Call<User> mService = retrofitInterface.getUserProfile();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onEditTokenReceived.onOK(response.body());
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            GetUserEditToken(onEditTokenReceived);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onEditTokenReceived.onFailed();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onEditTokenReceived.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onEditTokenReceived.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onEditTokenReceived.onFailed();
                }
            }
        });
    }

    /**
     * Registers a user by mobile number. Its callback sequence matches RegisterWithMail, including
     * onError followed by onFailed on rejection.
     */
    public void RegisterUserByPhone(OnLoginRegister onLoginRegister, String userName, String password, String mobile, String affCode, int deviceId) {
        Call<LoginUserModel> mService = retrofitInterface.registerUserByPhone(mobile, userName, password, password, affCode, deviceId);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    //response from server
                    if (isOnline) {
                        onLoginRegister.onDone(response.body());
                    }

                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onLoginRegister.onError(error.getErrors());
                        onLoginRegister.onFailed();
                    }

                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onLoginRegister.onFailed();
                }
            }
        });
    }

    /**
     * Logs in with a user name, password and device id.
     */
    public void LogIn(OnLoginRegister onLoginRegister, String userName, String password, int deviceId) {
        Call<LoginUserModel> mService = retrofitInterface.logIn(userName, password, deviceId);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    //response from server
                    if (isOnline) {
                        onLoginRegister.onDone(response.body());
                    }

                } else {
                    // A rejected login gives only the field errors. Unlike registration, no
                    // onFailed follows.
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onLoginRegister.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onLoginRegister.onFailed();
                }
            }
        });
    }

    /**
     * Starts a password reset for a user name. userDeviceIntegerId is not sent.
     */
    public void RequestResetPass(OnRequestPass onRequestPass, String username, int userDeviceIntegerId) {
        Call<ResetPasswordModel> mService = retrofitInterface.rememberPassword(username);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ResetPasswordModel>() {
            @Override
            public void onResponse(Call<ResetPasswordModel> call, Response<ResetPasswordModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    //response from server
                    if (isOnline) {
                        // Here onCodeSent receives getValue() from the response, not a token field
                        // as in CheckResetCode.
                        onRequestPass.onCodeSent(response.body().getValue());
                    }
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);

                    if (isOnline) {
                        onRequestPass.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onRequestPass.onError();
                }
            }
        });
    }

    /**
     * Listener for buying a subscription with points. Rejections may carry field errors, a toast,
     * or both.
     */
    public interface OnPurchased extends AuthErrors{
        void onOK(Subscribtion subscribtion);

        void onToast(ToastModel message);

        void onError();
    }

    /**
     * Buys a subscription using the user's score. A 401 triggers a token refresh and a retry.
     */
    public void UserPurchaseByScore(OnPurchased onPostsReceived) {
        Call<Subscribtion> mService = retrofitInterface.subscribeByScore();
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Subscribtion>() {
            @Override
            public void onResponse(Call<Subscribtion> call, Response<Subscribtion> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    //response from server
                    if (isOnline) {
                        onPostsReceived.onOK(response.body());
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            UserPurchaseByScore(onPostsReceived);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onPostsReceived.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onPostsReceived.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);

                    if (isOnline) {
                        // Field errors are forwarded only when the map is non-empty, and the toast
                        // only when present. A rejection with neither produces no callback.
                        if (error.getErrors().size() > 0) {
                            onPostsReceived.onError(error.getErrors());
                        }
                        if (error.getToastModel() != null) {
                            onPostsReceived.onToast(error.getToastModel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Subscribtion> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for liking a challenge photo. onLiked receives the like count returned by the
     * server.
     */
    public interface OnLikeChallengePhoto extends AuthErrors{
        void onLiked(int likes);

        void onToast(ToastModel message);

        void onFailed();
    }

    /**
     * Likes a challenge photo by id and reports the count from the response. It uses the same
     * refresh-and-retry and error-splitting flow as UserPurchaseByScore.
     */
    public void LikeChallengePhoto(OnLikeChallengePhoto onPostsReceived, int id) {
        Call<ChallengeLike> mService = retrofitInterface.voteChallenge(id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ChallengeLike>() {
            @Override
            public void onResponse(Call<ChallengeLike> call, Response<ChallengeLike> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    //response from server
                    if (isOnline) {
                        onPostsReceived.onLiked(response.body().getLikes());
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            LikeChallengePhoto(onPostsReceived, id);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onPostsReceived.onFailed();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onPostsReceived.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);

                    if (isOnline) {
                        if (error.getErrors().size() > 0) {
                            onPostsReceived.onError(error.getErrors());
                        }
                        if (error.getToastModel() != null) {
                            onPostsReceived.onToast(error.getToastModel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ChallengeLike> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onFailed();
                }
            }
        });
    }


    /**
     * Listener for product pages. onNoMore covers empty lists and error statuses, and onError only
     * transport failures.
     */
    public interface OnProductsReceived {
        void onProductsReceived(List<ProductsActor> products);

        void onNoMore();

        void onError();
    }

    /**
     * Fetches one page of products. The filters are boxed Integers and a String, so null can be
     * passed for any filter the caller does not set.
     */
    public void getProducts(OnProductsReceived onPostsReceived, int page, Integer categoryId, Integer minPrice, Integer maxPrice, String sort, String query) {
        Call<List<ProductsActor>> mService = retrofitInterface.getVitrineProducts(page, categoryId, minPrice, maxPrice, sort, query);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<ProductsActor>>() {
            @Override
            public void onResponse(Call<List<ProductsActor>> call, Response<List<ProductsActor>> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        // A missing body and an empty list are both reported as onNoMore, which
                        // callers can treat as the end of paging.
                        if (response.body() != null && response.body().size() > 0) {
                            onPostsReceived.onProductsReceived(response.body());
                        } else {
                            onPostsReceived.onNoMore();
                        }
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onNoMore();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductsActor>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for the main product page sections.
     */
    public interface OnMainProductsReceived {
        void onProductsReceived(List<JamedadiMainActors> products);

        void onNoMore();

        void onError();
    }

    /**
     * Downloads the main page as raw JSON and parses it with VitrineSplashListUtils. An empty or
     * unreadable result becomes onNoMore.
     */
    public void getMainPage(OnMainProductsReceived onPostsReceived, int page) {

        Call<ResponseBody> mService = retrofitInterface.getVitrineMainList(page);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    List<JamedadiMainActors> list = null;
                    if (isOnline) {
                        if (response.body() != null) {
                            try {
                                // An IOException while reading leaves list null, which leads to
                                // onNoMore below. A 2xx response with no body gives no callback.
                                list = VitrineSplashListUtils.parseVitrineSplashPage(response.body().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (isOnline) {
                                if (list != null && list.size() > 0) {
                                    onPostsReceived.onProductsReceived(list);
                                } else {
                                    onPostsReceived.onNoMore();
                                }
                            }
                        }
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onNoMore();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Listener for authenticated one-shot actions.
     */
    public interface OnDoneAuthJob extends AuthErrors{
        void onDone();

        void onError();
    }

    /**
     * Submits a product rating. The interface receives rate before id, and a 401 triggers a token
     * refresh and a retry.
     */
    public void userRatedProduct(OnDoneAuthJob onDoneAuthJob, int id, int rate) {
        Call<Void> mService = retrofitInterface.userRatedProduct(rate, id);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onDoneAuthJob.onDone();
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            userRatedProduct(onDoneAuthJob, id, rate);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onDoneAuthJob.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onDoneAuthJob.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        // An error response with an empty field map produces no callback at all.
                        if (error.getErrors().size() > 0) {
                            onDoneAuthJob.onError(error.getErrors());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onDoneAuthJob.onError();
                }
            }
        });
    }

    /**
     * Listener for owner pages. onNotFound covers a missing body and any error status.
     */
    public interface OnOwnerReceived {
        void onOwnerReceived(OwnerActor ownerInfo);

        void onNotFound();

        void onError();
    }

    /**
     * Looks up an owner by either a numeric id or a string key, choosing the interface overload
     * from the runtime type of id.
     */
    public void getOwnerInfo(OnOwnerReceived onPostsReceived, Object id) {
        Call<OwnerActor> mService = null;
        // An Integer selects the int overload and a String the String overload. Any other type,
        // including null, leaves mService null.
        if (id instanceof Integer) {
            mService = retrofitInterface.getOwnerPage(((Integer) id).intValue());
        } else {
            if (id instanceof String) {
                mService = retrofitInterface.getOwnerPage((String) id);
            }
        }

        // When no call could be built, the method returns without sending anything and without
        // calling the listener.
        if (mService != null){
            String tag = registerRequest(mService);
            mService.enqueue(new Callback<OwnerActor>() {
                @Override
                public void onResponse(Call<OwnerActor> call, Response<OwnerActor> response) {
                    requestsQueue.remove(tag);
                    if (response.isSuccessful()) {
                        if (isOnline) {
                            if (response.body() != null) {
                                onPostsReceived.onOwnerReceived(response.body());
                            } else {
                                onPostsReceived.onNotFound();
                            }
                        }
                    } else {
                        if (isOnline) {
                            onPostsReceived.onNotFound();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OwnerActor> call, Throwable t) {
                    requestsQueue.remove(tag);
                    if (isOnline) {
                        onPostsReceived.onError();
                    }
                }
            });
        }

    }

    public interface OnProductReceived {
        void onProductReceived(ProductModel product);

        void onNotFound();

        void onError();
    }

    /**
     * Loads one product by id together with the query string. A missing body or an error status is
     * reported as onNotFound.
     */
    public void getProductInfo(OnProductReceived onPostsReceived, int id, String query) {
        Call<ProductModel> mService = retrofitInterface.getVitrineProduct(id, query);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<ProductModel>() {
            @Override
            public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        if (response.body() != null) {
                            onPostsReceived.onProductReceived(response.body());
                        } else {
                            onPostsReceived.onNotFound();
                        }
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onNotFound();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductModel> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    public interface OnDesignerReceived {
        void onReceived(List<User> users);

        void onNoMore();

        void onError();
    }

    /**
     * Loads a page of designers matching the query. The interface receives query before page.
     */
    public void getDesigners(OnDesignerReceived onPostsReceived, int page, String query) {

        Call<List<User>> mService = retrofitInterface.getDesigners(query, page);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        // A present but empty list is delivered to onReceived. Only a missing body
                        // or an error status gives onNoMore.
                        if (response.body() != null) {
                            onPostsReceived.onReceived(response.body());
                        } else {
                            onPostsReceived.onNoMore();
                        }
                    }
                } else {
                    if (isOnline) {
                        onPostsReceived.onNoMore();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Submits a report on a product with a rate and a message. The interface receives rate,
     * message and productId in that order, and a 401 triggers a token refresh and a retry.
     */
    public void userReportedProduct(OnDoneAuthJob onPostsReceived, int productId, int rate, String message) {
        Call<Void> mService = retrofitInterface.userReportedProduct(rate, message, productId);
        String tag = registerRequest(mService);

        mService.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                requestsQueue.remove(tag);
                if (response.isSuccessful()) {
                    if (isOnline) {
                        onPostsReceived.onDone();
                    }
                } else if (response.code() == 401) {
                    refreshToken(new RefreshToken() {
                        @Override
                        public void onRefresh() {
                            userReportedProduct(onPostsReceived, productId, rate, message);
                        }

                        @Override
                        public void onError() {
                            if (isOnline) {
                                onPostsReceived.onError();
                            }
                        }

                        @Override
                        public void onUnAuth() {
                            if (isOnline) {
                                onPostsReceived.onUnAuth();
                            }
                        }
                    });
                } else {
                    ErrorsModel error = ErrorUtils.parseError(response);
                    if (isOnline) {
                        onPostsReceived.onError(error.getErrors());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                requestsQueue.remove(tag);
                if (isOnline) {
                    onPostsReceived.onError();
                }
            }
        });
    }

    /**
     * Call this when the owner of this instance goes away. Afterwards most listener callbacks are
     * suppressed and every tracked call is cancelled.
     */
    public void destroy() {
        // The flag is cleared before cancelling, so that the failure callbacks caused by
        // cancellation find the instance offline and mostly do not reach listeners.
        isOnline = false;
        killCurrentRequest();
    }

    /**
     * Cancels every call still in requestsQueue and empties the map. Cancelled Retrofit calls
     * report through onFailure, so when this runs without destroy(), listeners still receive their
     * failure callbacks.
     */
    public void killCurrentRequest() {
        if (requestsQueue != null) {
            for (Map.Entry<String, Call<?>> requestEntry : requestsQueue.entrySet()) {
                // Calls already cancelled are skipped. The remove(tag) calls that later run in
                // their callbacks find nothing, because the map has been cleared.
                if (!requestEntry.getValue().isCanceled()) {
                    requestEntry.getValue().cancel();
                }
            }
            // Clearing after the loop, instead of removing entries during it, avoids changing the
            // map while its entry set is being iterated.
            requestsQueue.clear();
        }
    }

    /**
     * Download listener with authentication and byte-level progress callbacks. No method in this
     * class takes this type.
     */
    public interface AuthDownloadsInterface extends DownloadsInterface {
        void onUnAuth();

        void onProgressUpdate(long contentLength, long l);
    }
}
