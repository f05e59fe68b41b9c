/*
 * Builds one Retrofit implementation of RetrofitInterface on an OkHttp client and hands it out
 * through a getter. The client's interceptor rewrites every outgoing request: it adds Accept:
 * application/json, adds a Bearer Authorization header when UserInfo holds a login token, and
 * appends an hl query parameter taken from LanguageManage. A lenient Gson converts JSON bodies.
 */
package com.ma.textgraphy.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.G;
import com.ma.textgraphy.data.RestApi;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private final RetrofitInterface retrofitInterface;

    public RetrofitProvider() {
        LanguageManage languageManage = new LanguageManage(G.getContext());
        UserInfo userInfo = new UserInfo(G.getContext());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.followSslRedirects(true);

        // The token and language are read on each request, not when the provider is built, so a
        // later login, logout or language change applies to the next call without a new provider.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.addHeader("Accept", "application/json");
            if (userInfo.getuserlogintoken() != null)
                requestBuilder.addHeader("Authorization",
                        "Bearer " + userInfo.getuserlogintoken());
            Request request = requestBuilder.build();
            HttpUrl url = request.url().newBuilder()
                    .addQueryParameter("hl",
                            languageManage.LanguageName()).build();
            return chain.proceed(request.
                    newBuilder().url(url).build());
        });


        // Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(RestApi.api_link_url).
                client(client).
                addConverterFactory(GsonConverterFactory.create(gson)).
                build();

        retrofitInterface = retrofit.create(RetrofitInterface.class);
    }

    public RetrofitInterface getRetrofitInterface() {
        return retrofitInterface;
    }
}
