package player;

import android.content.Context;

import java.io.File;

import x1.l_2;
import x1.w_2;

import y1.p_2;
import y1.s_2;

/**
 * Data source factory that reads media through one disk cache under getCacheDir()/media, fetching
 * misses from the upstream factory built in the constructor.
 */
public final class MediaCacheFactory implements l_2.a_2 {
    public final long maxCacheSize;
    public final long maxFragmentSize;
    public final Context context;
    public final x1.s_2.a_2 upstreamFactory;

    public static s_2 sharedCache;

    public MediaCacheFactory(Context context, long maxFragmentSize, long maxCacheSize, int mask) {
        // os bits 2 e 4 da máscara escolhem os valores padrão (5 MB por fragmento, 100 MB de cache)
        long fragmentSize = (mask & 2) != 0 ? 5242880L : maxFragmentSize;
        long cacheSize = (mask & 4) != 0 ? 104857600L : maxCacheSize;
        this.context = context;
        this.maxFragmentSize = fragmentSize;
        this.maxCacheSize = cacheSize;
        this.upstreamFactory = new x1.s_2.a_2(context);
    }

    @Override
    public l_2 a() {
        // cache compartilhado entre instâncias, criado no primeiro uso
        if (sharedCache == null) {
            // The cache is static, so the context and maxCacheSize of whichever instance first
            // calls a() fix it for all later instances.
            sharedCache = new s_2(new File(context.getCacheDir(), "media"), new p_2(maxCacheSize), new h0.c_2(context));
        }
        return new y1.c_2(sharedCache, upstreamFactory.b(), new w_2(), new y1.b_2(sharedCache, maxFragmentSize), 3, null);
    }
}
