/*
 * Creates the YuanMengApi and ZhifuApi services, each from its own Retrofit built by
 * createRetrofit with the same base URL, Gson conversion and RxJava 2 call adapter. @Singleton
 * keeps one of each API per component.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.model.http.api.YuanMengApi;
import com.teltenex.thinkingWalker.education.model.http.api.ZhifuApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The backend's base URL is the setting {@code api.base.url}
 * (a Java system property), by default this machine.
 */
@Module
public class HttpModule {

    private static final String BASE_URL_PROPERTY = "api.base.url";

    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    @Singleton
    @Provides
    YuanMengApi provideYuanMengApi() {
        return createRetrofit().create(YuanMengApi.class);
    }

    @Singleton
    @Provides
    ZhifuApi provideZhifuApi() {
        return createRetrofit().create(ZhifuApi.class);
    }

    private Retrofit createRetrofit() {
        // The system property is read each time this runs, so it must be set before either API is
        // first requested. Retrofit rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
