package app.injection;

import com.telterio.entity.LoginResponse;
import com.telterio.entity.RegisterRequest;
import com.telterio.entity.Response;

public interface AuthService {
    /**
     * The path auth/register is written without a leading slash.
     */
    @t6.o_2("auth/register")
    Object register(@t6.a_2 RegisterRequest registerRequest,
                    e5.d_2<? super Response<LoginResponse>> continuation);
}
