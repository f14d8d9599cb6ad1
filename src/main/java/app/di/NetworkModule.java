/*
 * Stateless: construction stores nothing, whatever flags value is given.
 */
package app.di;

/**
 * The app component's network module. It holds no state: the component builds Retrofit itself in
 * provideRetrofit().
 */
public final class NetworkModule {
    public NetworkModule(int flags) {
    }
}
