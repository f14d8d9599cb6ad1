package app.profile.ui;

import com.telterio.entity.ChangePasswordRequest;
import com.telterio.entity.EditInfoRequest;
import com.telterio.entity.Response;
import com.telterio.entity.UserResponse;

/**
 * Each call takes a continuation as its last parameter and returns Object, not the response type.
 */
public interface UserApiService {

  // --------------------------------------------------------------------------
  // MANAGE ACCOUNT
  @t6.o_2("user/manage-account") Object editInfo(
      @t6.a_2 EditInfoRequest request,
      e5.d_2<? super com.telterio.entity.Response<b5.m_2>> continuation);

  /**
   * Same path as editInfo; the two calls differ only in the body type.
   */
  @t6.o_2("user/manage-account") Object changePassword(
      @t6.a_2 ChangePasswordRequest request,
      e5.d_2<? super com.telterio.entity.Response<b5.m_2>> continuation);

  // --------------------------------------------------------------------------
  // BASIC INFO
  @t6.f_2("user/basic-info")
  Object getBasicInfo(e5.d_2<? super com.telterio.entity.Response<UserResponse>> continuation);
}
