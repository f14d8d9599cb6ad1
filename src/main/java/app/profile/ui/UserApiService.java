/*
 * Retrofit description of the user endpoints. Each method takes a Kotlin Continuation, so it is
 * called as a suspend function that yields a Response wrapper. The paths are relative to the base
 * URL Retrofit is configured with.
 */
package app.profile.ui;

import com.telterio.entity.ChangePasswordRequest;
import com.telterio.entity.EditInfoRequest;
import com.telterio.entity.Response;
import com.telterio.entity.UserResponse;

public interface UserApiService {

  // --------------------------------------------------------------------------
  // MANAGE ACCOUNT
  @retrofit2.http.POST("user/manage-account") Object editInfo(
      @retrofit2.http.Body EditInfoRequest request,
      kotlin.coroutines.Continuation<? super com.telterio.entity.Response<kotlin.Unit>> continuation);

  /**
   * Same path and HTTP method as editInfo; only the body type differs.
   */
  @retrofit2.http.POST("user/manage-account") Object changePassword(
      @retrofit2.http.Body ChangePasswordRequest request,
      kotlin.coroutines.Continuation<? super com.telterio.entity.Response<kotlin.Unit>> continuation);

  // --------------------------------------------------------------------------
  // BASIC INFO
  @retrofit2.http.GET("user/basic-info")
  Object getBasicInfo(kotlin.coroutines.Continuation<? super com.telterio.entity.Response<UserResponse>> continuation);
}
