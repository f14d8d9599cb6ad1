/*
 * Retrofit endpoint that fetches app version info; the Continuation parameter makes it a Kotlin
 * suspend call yielding Response<VersionResponse>.
 */
package app.version;

import com.telterio.entity.Response;
import com.telterio.entity.VersionResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface VersionApi {

    @GET("util/app-version-info?os=1")
    Object fetchVersionInfo(Continuation<? super Response<VersionResponse>> continuation);
}
