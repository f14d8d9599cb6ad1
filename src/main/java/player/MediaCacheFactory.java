package player;

import android.content.Context;

import java.io.File;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;

import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * Data source factory that reads media through one disk cache under getCacheDir()/media, fetching
 * misses from the upstream factory built in the constructor.
 */
public final class MediaCacheFactory implements DataSource.Factory {
    public final long maxCacheSize;
    public final long maxFragmentSize;
    public final Context context;
    public final DefaultDataSourceFactory upstreamFactory;

    public static SimpleCache sharedCache;

    public MediaCacheFactory(Context context, long maxFragmentSize, long maxCacheSize, int mask) {
        // os bits 2 e 4 da máscara escolhem os valores padrão (5 MB por fragmento, 100 MB de cache)
        long fragmentSize = (mask & 2) != 0 ? 5242880L : maxFragmentSize;
        long cacheSize = (mask & 4) != 0 ? 104857600L : maxCacheSize;
        this.context = context;
        this.maxFragmentSize = fragmentSize;
        this.maxCacheSize = cacheSize;
        this.upstreamFactory = new DefaultDataSourceFactory(context);
    }

    @Override
    public DataSource createDataSource() {
        // cache compartilhado entre instâncias, criado no primeiro uso
        if (sharedCache == null) {
            // The cache is static, so the context and maxCacheSize of whichever instance first
            // calls createDataSource() fix it for all later instances.
            sharedCache = new SimpleCache(new File(context.getCacheDir(), "media"), new LeastRecentlyUsedCacheEvictor(maxCacheSize), new ExoDatabaseProvider(context));
        }
        return new CacheDataSource(sharedCache, upstreamFactory.createDataSource(), new FileDataSource(), new CacheDataSink(sharedCache, maxFragmentSize), CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
