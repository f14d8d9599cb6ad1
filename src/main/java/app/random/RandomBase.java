/*
 * Abstract random-bit source whose shared Default instance forwards each call to an implementation
 * chosen by RandomProvider's platform.
 */
package app.random;

import java.io.Serializable;

import app.platform.RandomProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomBase {

    public static final DefaultImpl Default = new DefaultImpl(null);

    public static final class DefaultImpl extends RandomBase implements Serializable {
        public DefaultImpl(DefaultConstructorMarker marker) {
        }

        @Override
        public int nextBits() {
            // Read at call time, because static fields initialize in order and Default is built
            // before defaultImpl is assigned.
            return RandomBase.defaultImpl.nextBits();
        }
    }

    public abstract int nextBits();

    public static final RandomBase defaultImpl = RandomProvider.platform.defaultRandom();
}
