/*
 * Declares the three POST calls of the login flow as Retrofit endpoints written as suspending
 * functions, each taking a Continuation and returning Object. A phone attempt yields an
 * AttemptResponse, while verification and email secondary login both yield a LoginResponse, each
 * wrapped in Response.
 */
package app.login.support;

import com.telterio.entity.AttemptResponse;
import com.telterio.entity.LoginEmailRequest;
import com.telterio.entity.LoginPhoneRequest;
import com.telterio.entity.LoginResponse;
import com.telterio.entity.Response;
import com.telterio.entity.VerifyRequest;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("auth/attempt")
    Object attempt(@Body LoginPhoneRequest request, Continuation<? super Response<AttemptResponse>> cont);

    @POST("auth/verify")
    Object verify(@Body VerifyRequest request, Continuation<? super Response<LoginResponse>> cont);

    @POST("auth/secondary-login")
    Object secondaryLogin(@Body LoginEmailRequest request, Continuation<? super Response<LoginResponse>> cont);
}
