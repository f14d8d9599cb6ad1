/*
 * Implements a_2; the constructor requires a non-null h_2 argument, and the static field a is
 * volatile so every thread sees its latest value.
 */
package a3;

import g1.h_2;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 implements a_2 {
    public static volatile a_2 a;

    /**
     * Passing null throws a NullPointerException with the message "null reference".
     */
    public b_2(h_2 googleAppId) {
        Objects.requireNonNull(googleAppId, "null reference");
        new ConcurrentHashMap<>();
    }
}
