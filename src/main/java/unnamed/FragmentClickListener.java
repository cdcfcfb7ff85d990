/*
 * Sends clicks on views bound by BookingRoomDetailFragment$$ViewBinder to the fragment's onClick;
 * butterknife's DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid
 * repeats may be dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailFragment$$ViewBinder;

public class FragmentClickListener
extends DebouncingOnClickListener
{
   public final BookingRoomDetailFragment$$ViewBinder binder;
   /**
    * binder is kept, but doClick uses only fragment.
    */
   public final BookingRoomDetailFragment fragment;

   public FragmentClickListener(BookingRoomDetailFragment$$ViewBinder binder, BookingRoomDetailFragment fragment)
   {
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view)
   {
      fragment.onClick(view);
   }
}
