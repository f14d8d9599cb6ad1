/*
 * Supplies PlatformRandom with the Random held in implStorage, looked up again on each getRandom
 * call; a null from storage fails the not-null check.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends PlatformRandom {

    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random getRandom() {
        Object randomRef = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(randomRef, "implStorage.get()");
        return (Random) randomRef;
    }
}
