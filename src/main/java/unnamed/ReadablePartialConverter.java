package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.PartialConverter;

public class ReadablePartialConverter
extends AbstractConverter
implements PartialConverter
{
   /**
    * One shared instance; the converter holds no per-use state.
    */
   public static final ReadablePartialConverter INSTANCE = new ReadablePartialConverter();

   @Override
   public Class<?> getSupportedType()
   {
      // Reports ReadablePartial as the type this converter handles.
      return ReadablePartial.class;
   }

   @Override
   public Chronology getChronology(Object object, DateTimeZone zone)
   {
      // The partial's own chronology, in the given zone.
      return getChronology(object, (Chronology) null).withZone(zone);
   }

   @Override
   public Chronology getChronology(Object object, Chronology chrono)
   {
      // A given chronology wins; else the partial's own, ISO in the default zone when it has none.
      if (chrono == null)
      {
         chrono = DateTimeUtils.getChronology(((ReadablePartial) object).getChronology());
      }
      return chrono;
   }

   @Override
   public int[] getPartialValues(ReadablePartial fieldSource, Object object, Chronology chrono)
   {
      // Each field that fieldSource asks for is read from the partial itself, not from the current time.
      ReadablePartial input = (ReadablePartial) object;
      int[] values = new int[fieldSource.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = input.get(fieldSource.getFieldType(i));
      }
      chrono.validate(fieldSource, values);
      return values;
   }
}
