/*
 * Implements e3.b_2 through one shared instance, a, whose callback checks rolloutsState for null
 * and then throws a NullPointerException on every call.
 */
package a3;

import java.util.Objects;

public final class c_2 implements e3.b_2 {

    public static final c_2 a = new c_2();

    @Override
    public final void a(e3.a_2 rolloutsState) {
        Objects.requireNonNull(rolloutsState);
        Objects.requireNonNull(null);
        throw null;
    }
}
