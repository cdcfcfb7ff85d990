package unnamed;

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
}
