/*
 * Wraps another decoder and applies a list of Version transformations to whatever it decodes. The
 * transformed object is returned, or the decoded one when no list is given.
 */
package decode.transform;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import loading.Loadable;

public final class TransformingDecoder<T extends Transformable<T>> implements Loadable.Decoder {
    /**
     * T is bounded by Transformable so that the inner decoder's output can be passed to transform.
     */
    public final Loadable.Decoder<? extends T> decoder;
    @Nullable
    public final List<Version> transformations;

    public TransformingDecoder(Loadable.Decoder<? extends T> decoder, @Nullable List<Version>
            transformations) {
        this.decoder = decoder;
        this.transformations = transformations;
    }

    @Override
    public Object decode(Uri uri, InputStream inputStream) throws IOException {
        // Exceptions from the inner decoder propagate unchanged, and nothing is transformed on
        // failure.
        T obj = decoder.decode(uri, inputStream);

        // Transformations are applied only when some were given
        if (transformations != null && !transformations.isEmpty())
            return obj.transform(transformations);

        return obj;
    }
}
