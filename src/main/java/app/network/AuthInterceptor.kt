/*
 * An OkHttp interceptor that reads the token from PreferenceStore on every request, so a token
 * saved or cleared later applies to the next call.
 */
package app.network

import app.data.preference.PreferenceStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <token>" to every request while a token is stored.
 */
class AuthInterceptor(private val preferences: PreferenceStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.token
        // A null or empty token sends the original request unchanged.
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
