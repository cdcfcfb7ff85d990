package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class MatchResultWrapper implements MatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    /**
     * Wraps a matcher that has just found a match in input.
     */
    public MatchResultWrapper(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * Static form of getNativeResult that delegates to the given wrapper's instance method.
     */
    public static final java.util.regex.MatchResult toNativeResult(MatchResultWrapper wrapper) {
        return wrapper.getNativeResult();
    }

    public final java.util.regex.MatchResult getNativeResult() {
        return matcher;
    }

    @Override
    public IntRange getRange() {
        return new IntRange(matcher.start(), matcher.end() - 1);
    }

    @Override
    public String getValue() {
        return matcher.group();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return new Groups();
    }

    /**
     * The whole match, then each group; a group that took no part reads "".
     */
    @Override
    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return MatchResult.DefaultImpls.getDestructured(this);
    }

    /**
     * The next match in input, or null. After an empty match the search starts one further on.
     */
    @Override
    public MatchResult next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new MatchResultWrapper(nextMatcher, input) : null;
    }

    /**
     * The whole match and each group by index; a group that took no part is null.
     */
    final class Groups extends AbstractCollection<MatchGroup> implements MatchGroupCollection {
        @Override
        public int size() {
            return matcher.groupCount() + 1;
        }

        @Override
        public Iterator<MatchGroup> iterator() {
            List<MatchGroup> groups = new ArrayList<>();
            for (int i = 0; i < size(); i++) {
                groups.add(get(i));
            }
            return groups.iterator();
        }

        @Override
        public MatchGroup get(int index) {
            int start = matcher.start(index);
            return start < 0 ? null : new MatchGroup(matcher.group(index), new IntRange(start, matcher.end(index) - 1));
        }
    }
}
