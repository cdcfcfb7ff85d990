package unnamed;

import java.util.Iterator;

import org.apache.commons.collections4.FluentIterable;
import org.apache.commons.collections4.IteratorUtils;

public final class EmptyFluentIterable
extends FluentIterable<Object>
{

   @Override
   public Iterator<Object> iterator()
   {
      // A new iterator is fetched from IteratorUtils.emptyIterator() on every call.
      return IteratorUtils.emptyIterator();
   }

} // EmptyFluentIterable
