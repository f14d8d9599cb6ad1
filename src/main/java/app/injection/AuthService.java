/*
 * Retrofit POST to auth/register sending a RegisterRequest body; the Continuation parameter makes
 * it a Kotlin suspend function yielding Response<LoginResponse>.
 */
package app.injection;

import com.telterio.entity.LoginResponse;
import com.telterio.entity.RegisterRequest;
import com.telterio.entity.Response;

public interface AuthService {
    @retrofit2.http.POST("auth/register")
    Object register(@retrofit2.http.Body RegisterRequest registerRequest,
                    kotlin.coroutines.Continuation<? super Response<LoginResponse>> continuation);
}
