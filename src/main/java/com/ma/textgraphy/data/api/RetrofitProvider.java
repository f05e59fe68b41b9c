/*
 * Builds the Retrofit client behind RetrofitInterface in its constructor and returns that one
 * instance from getRetrofitInterface. Each request passes an OkHttp interceptor that asks for
 * JSON, adds a bearer token when there is one and appends the language as an hl query parameter;
 * replies go through a lenient Gson. Each new provider builds a fresh client.
 */
package com.ma.textgraphy.data.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import androidx.core.content.ContextCompat;

import com.ma.textgraphy.Application;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private final RetrofitInterface retrofitInterface;

    public RetrofitProvider() {
        LanguageManage languageManage = new LanguageManage(Application.getContext());
        UserInfo userinfo = new UserInfo(Application.getContext());

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followSslRedirects(true);

        // The token and language are read on every request, so a login, logout or language change
        // applies to the next call without rebuilding; with no token, no Authorization header is
        // sent.
        builder.addInterceptor(chain -> {
            Request.Builder newRequest = chain.request().newBuilder();

            newRequest.addHeader("Accept", "application/json");

            if (userinfo.getuserlogintoken() != null) {
                newRequest.addHeader("Authorization", "Bearer " + userinfo.getuserlogintoken());
            }

            Request request = newRequest.build();

            // getPost(5) leaves as v2/posts/5 with hl set to LanguageName().
            HttpUrl url = request.url().newBuilder()
                    .addQueryParameter("hl", languageManage.LanguageName())
                    .build();

            return chain.proceed(request.newBuilder().url(url).build());
        });


        // Lenient Gson tolerates some malformed JSON in replies instead of failing the parse.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        OkHttpClient okHttpClient = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RestApi.api_link_url)
                .client(okHttpClient)
                // The listeners update views: their answers come on the main thread, as Retrofit
                // gives them on a device (on a plain JVM it would give them on OkHttp's threads).
                .callbackExecutor(ContextCompat.getMainExecutor(Application.getContext()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        retrofitInterface = retrofit.create(RetrofitInterface.class);
    }

    public RetrofitInterface getRetrofitInterface() {
        return retrofitInterface;
    }

}
