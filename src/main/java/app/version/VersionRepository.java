/*
 * Immutable holder of a Threads source and a VersionApi, exposed as public final fields for
 * callers to read directly, with no behaviour of its own.
 */
package app.version;

import com.telterio.entity.Threads;

import kotlin.jvm.internal.Intrinsics;

public final class VersionRepository {

    public final Threads threads;
    public final VersionApi api;

    /**
     * Only threads is null-checked; api is stored as given.
     */
    public VersionRepository(final Threads threads, final VersionApi api){
        Intrinsics.checkNotNullParameter(threads, "threads");
        this.threads = threads;
        this.api = api;
    }
}
