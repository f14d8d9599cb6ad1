/*
 * Checks UiHelpers' e-mail and phone rules, and how two LiveData types deliver values to observers
 * that subscribe late. view() builds one resumed lifecycle owner per simulated fragment view, so
 * each observe call acts like a newly created view. The second test depends on the order of
 * observe, setValue and lifecycle changes. It shows that StateLiveData gives a new observer only
 * values set after it subscribed. It also shows that EventLiveData reaches every active observer,
 * and that a newcomer gets nothing once firstShow has been cleared.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.livedata.StateLiveData;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import livedata.EventLiveData;

import org.junit.Test;

public class HelpersTest extends AppTestBase {

    /** A started view lifecycle, as a fragment's view has. */
    private static LifecycleOwner view() {
        // The one-element array breaks a cycle: the registry's constructor needs the owner, and
        // the owner's lambda must return that registry, so the lambda reads it through the array
        // after it is filled in.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // RESUMED makes the owner active, so LiveData delivers to its observers as soon as
        // setValue is called.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void emailAndPhoneRules() {
        assertTrue(UiHelpers.isEmailValid("demo@telterio.example"));
        // Arrays.asList accepts null elements, so the null case runs through the same loop; each
        // assertion's message is the input itself, which names the case that failed.
        for (String bad : Arrays.asList(null, "", "demo", "demo@", "@telterio.example", "demo telterio@example.com")) {
            assertFalse(bad, UiHelpers.isEmailValid(bad));
        }
        for (String good : Arrays.asList("09120000000", "+989120000000")) {
            assertTrue(good, UiHelpers.isPhoneValid(good));
        }
        // Taken with the accepted cases, this fixes the rule: eleven digits starting 09, or +98
        // followed by ten digits starting 9. One digit fewer or more, a leading 08, no leading 0,
        // a short +98 form and a trailing letter are all refused.
        for (String bad : Arrays.asList(null, "", "0912000000", "091200000000", "08120000000", "9120000000", "+98912000000", "0912000000a")) {
            assertFalse(bad, UiHelpers.isPhoneValid(bad));
        }
    }

    @Test
    public void stateReachesNewViewsOnlyWhenPostedAgainAndEventsReachEveryObserverUntilHandled() {
        StateLiveData<String> state = new StateLiveData<>();
        List<String> first = new ArrayList<>();
        state.observe(view(), first::add);
        state.setValue("loaded");
        state.setValue(null);
        assertEquals("null is delivered too", Arrays.asList("loaded", null), first);

        List<String> recreated = new ArrayList<>();
        // This observer subscribes after "loaded" and null were set; a plain LiveData would replay
        // the latest value to it here.
        state.observe(view(), recreated::add);
        assertTrue("a new view does not get the old result again", recreated.isEmpty());
        state.setValue("re-posted");
        assertEquals(Arrays.asList("re-posted"), recreated);

        EventLiveData<String> event = new EventLiveData<>();
        List<String> activity = new ArrayList<>();
        List<String> dialog = new ArrayList<>();
        LifecycleOwner dialogView = view();
        event.observe(view(), activity::add);
        event.observe(dialogView, value -> {
            dialog.add(value);
            // Clearing firstShow inside the last registered observer's callback marks the event
            // handled only after every active observer has received it.
            event.firstShow.set(false); // the last observer clears the flag, as ConfirmPhoneObserver does
        });
        event.setValue("verified");
        assertEquals(Arrays.asList("verified"), activity);
        assertEquals(Arrays.asList("verified"), dialog);

        ((LifecycleRegistry) dialogView.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        List<String> reopened = new ArrayList<>();
        event.observe(view(), reopened::add);
        assertTrue("a handled event is not delivered again", reopened.isEmpty());
        event.setValue("again");
        assertEquals(Arrays.asList("verified", "again"), activity);
        assertEquals(Arrays.asList("again"), reopened);
    }
}
