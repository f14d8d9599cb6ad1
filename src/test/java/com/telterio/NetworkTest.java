package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.component.AppComponent;
import app.login.support.LoginRepository;

import com.telterio.entity.AttemptResponse;
import com.telterio.entity.LoginResponse;
import com.telterio.entity.State;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;

public class NetworkTest extends AppTestBase {
    private final AppComponent component = (AppComponent) ((App) ApplicationProvider.getApplicationContext()).generatedComponent();
    private final LoginRepository repository = component.authRepositoryProvider.get();

    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void attemptAndVerifyComeBackAsSuccess() throws InterruptedException {
        State<AttemptResponse> attempt = await((scope, c) -> repository.attempt("09127770001", c));
        AttemptResponse sent = ((State.Success<AttemptResponse>) attempt).getData();
        assertEquals("09127770001", sent.getShowingPhone());

        String code = server.lastCode("09127770001");
        State<LoginResponse> verified = await((scope, c) -> repository.verify(sent.getVerifyPhoneSessionId(), code, c));
        assertTrue("a new phone goes on to register", ((State.Success<LoginResponse>) verified).getData().getNewUser());
    }

    @Test
    public void refusalsComeBackAsErrorWithTheServersMessage() throws InterruptedException {
        State<AttemptResponse> attempt = await((scope, c) -> repository.attempt("09127770001", c));
        int session = ((State.Success<AttemptResponse>) attempt).getData().getVerifyPhoneSessionId();
        String wrong = server.lastCode("09127770001").equals("0000") ? "1111" : "0000";
        assertEquals(new State.Error("The code is not correct."), await((scope, c) -> repository.verify(session, wrong, c)));

        assertEquals(new State.Error("The e-mail or password is not correct."),
                await((scope, c) -> repository.login("demo@telterio.example", "wrong-pass", c)));
        assertFalse("no token kept", component.sessionStoreProvider.get().isLoggedIn());

        server.failNext("auth/attempt");
        State<AttemptResponse> failed = await((scope, c) -> repository.attempt("09127770001", c));
        assertTrue(failed.toString(), ((State.Error) failed).getMessage().contains("500"));
    }
}
