package unnamed;

import kotlin.text.MatchResult;

public final class MatchResultWrapper implements MatchResult {
    /**
     * Static form of getNativeResult that delegates to the given wrapper's instance method.
     */
    public static final java.util.regex.MatchResult toNativeResult(MatchResultWrapper wrapper) {
        return wrapper.getNativeResult();
    }

    public final java.util.regex.MatchResult getNativeResult() {
        throw null;
    }
}
