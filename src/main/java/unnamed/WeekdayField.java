/*
 * Joda-Time day-of-week field for a custom chronology. Values run from Monday to Sunday within a
 * week, the value for an instant comes from the chronology, and each text conversion goes through
 * the texts for the given locale. The unit duration is the days field passed in, and the range
 * duration is the chronology's weeks.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.PreciseDurationDateTimeField;

public final class WeekdayField extends PreciseDurationDateTimeField {

        public final CalendarSystem chronology;

        public WeekdayField(CalendarSystem chronology, DurationField days) {
            super(DateTimeFieldType.dayOfWeek(), days);
            this.chronology = chronology;
        }

        @Override
        public int get(long instant) {
            // The value is read from the chronology rather than derived from the unit duration, so
            // the chronology decides which day an instant falls on.
            return chronology.getDayOfWeek(instant);
        }

        @Override
        public DurationField getRangeDurationField() {
            return chronology.weeks();
        }

        @Override
        public int getMinimumValue() {
            // In DateTimeConstants MONDAY is 1 and SUNDAY is 7, so the valid range is 1 to 7.
            return DateTimeConstants.MONDAY;
        }

        @Override
        public int getMaximumValue() {
            return DateTimeConstants.SUNDAY;
        }

        @Override
        public int getMaximumTextLength(Locale locale) {
            return LocaleTexts.forLocale(locale).getMaxDayOfWeekTextLength();
        }

        @Override
        public String getAsShortText(int fieldValue, Locale locale) {
            return LocaleTexts.forLocale(locale).dayOfWeekValueToShortText(fieldValue);
        }

        @Override
        public String getAsText(int fieldValue, Locale locale) {
            return LocaleTexts.forLocale(locale).dayOfWeekValueToText(fieldValue);
        }

        @Override
        public int convertText(String text, Locale locale) {
            // Parsing is done entirely by the locale texts, so any text they do not recognise is
            // handled there.
            return LocaleTexts.forLocale(locale).dayOfWeekTextToValue(text);
        }
    }
