/*
 * Wraps one private SharedPreferences file. Sign-in state is derived, not stored: isLoggedIn reads
 * the token on every call. Writes use commit, so they are on disk before the method returns.
 */
package app.data.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * The session store: the API token (sent by AuthInterceptor) and the "without_account" choice,
 * which callers read and write through [sharedPreferences].
 */
class PreferenceStore(context: Context) {

    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("telterio_preferences", Context.MODE_PRIVATE)

    /** The saved token, or null when nobody is signed in. */
    val token: String?
        get() = sharedPreferences.getString(TOKEN, null)

    /**
     * A saved empty string counts as logged out, the same as no token at all.
     */
    fun isLoggedIn(): Boolean = !token.isNullOrEmpty()

    // commit, not apply: a sign-in or log-out is followed by App.restartToIntro, which ends the process.
    fun setToken(token: String?) {
        // Passing null removes the key, because SharedPreferences treats putString with a null
        // value as a remove.
        sharedPreferences.edit().putString(TOKEN, token).commit()
    }

    /** Log out: forgets the token and the "without_account" choice. */
    fun logout() {
        // clear() drops every key in this file, including any that callers wrote directly through
        // sharedPreferences.
        sharedPreferences.edit().clear().commit()
    }

    private companion object {
        const val TOKEN = "token"
    }
}
