/*
 * Creates a new OkHttp client and Retrofit instance on every call, with 30-second connect and read
 * timeouts, a default Gson converter for bodies, and an RxJava 2 adapter so that interface methods
 * can return Single or Observable.
 */
package com.norsazo.network;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds a Retrofit client for a base URL, with Gson bodies and RxJava 2 call results.
 */
public class RetrofitProvider {

    /**
     * baseUrl throws IllegalArgumentException for a malformed URL. The callers shown here decide
     * whether to reuse the result, because nothing is cached in this class.
     */
    public static Retrofit getRetrofit(Context context, String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
