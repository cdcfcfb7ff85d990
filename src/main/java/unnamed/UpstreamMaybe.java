/*
 * Abstract Maybe declaring that it has a single upstream MaybeSource, which is held in the public
 * source field.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;

public abstract class UpstreamMaybe<T, R> extends Maybe<R> implements HasUpstreamMaybeSource<T> {

    public MaybeSource<T> source;
}
