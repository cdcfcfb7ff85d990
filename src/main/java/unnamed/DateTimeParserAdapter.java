package unnamed;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

/**
 * Adapts an object that implements {@link DateTimeParser} to {@link CharSequenceParser}.
 *
 */
public class DateTimeParserAdapter implements CharSequenceParser {
  /**
   * The parser to be wrapped
   */
  public final DateTimeParser parser;

  /**
   * No null check is made here. Use adapt() to get null back for a null parser.
   */
  public DateTimeParserAdapter(DateTimeParser parser) {
    this.parser = parser;
  }

  /**
   * Returns a {@link CharSequenceParser}, wrapping the specified
   * DateTimeParser if necessary.
   *
   *
   * @param parser to adapt
   * @return {@link CharSequenceParser}, or null if the parser is null
   */
  public static CharSequenceParser adapt(DateTimeParser parser) {
    // A DualParser is already a CharSequenceParser, so it is returned as is rather than wrapped a
    // second time.
    if (parser instanceof DualParser) {
      return (CharSequenceParser) parser;
    }
    return (parser == null ? null : new DateTimeParserAdapter(parser));
  }

  /**
   * Wraps the call to {@code DateTimeParser.estimateParsedLength()}
   *
   * @see DateTimeParser#estimateParsedLength()
   */
  @Override
  public int estimateParsedLength() {
    return parser.estimateParsedLength();
  }

  /**
   * Returns the wrapped {@link DateTimeParser}
   *
   * @return {@link DateTimeParser}
   */
  public DateTimeParser getParser() {
    return parser;
  }

  @Override
  public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
    // The wrapped parser takes a String, so the text is converted. The position stays an index
    // into that same text.
    return parser.parseInto(bucket, text.toString(), position);
  }
}
