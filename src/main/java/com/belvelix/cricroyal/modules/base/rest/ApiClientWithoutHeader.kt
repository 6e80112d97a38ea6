/*
 * Builds a Retrofit instance for Constants.BASE_URL that parses bodies with a lenient Gson, which
 * accepts slightly malformed JSON. Each getClient call builds a fresh client and overwrites the
 * stored field.
 */
package com.belvelix.cricroyal.modules.base.rest

import com.belvelix.cricroyal.utilities.Constants
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClientWithoutHeader {
    private var retrofit: Retrofit? = null
    fun getClient(): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // Connect and read each time out after 60 s, and a whole call, including redirects, after
        // 180 s. At BODY level the interceptor logs full request and response bodies.
        val okHttpClient = OkHttpClient.Builder().callTimeout(180, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor).build()
        val gson = GsonBuilder()
            .setLenient()
            .create()
        retrofit = Retrofit.Builder().baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient)
            .build()
        return retrofit as Retrofit
    }
}
