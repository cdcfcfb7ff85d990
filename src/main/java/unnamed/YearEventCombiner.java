/*
 * As an RxJava Function3, it runs with one result from each of three sources. It returns their
 * events joined in argument order (year1, year2, year3), and it keeps any duplicates across years.
 */
package unnamed;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.DateEvent;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;

/**
 * Joins the booked days of three yearly answers into one list; an answer without data adds
 * nothing.
 */
public class YearEventCombiner implements Function3<BaseEntityResult<List<DateEvent>>, BaseEntityResult<List<DateEvent>>, BaseEntityResult<List<DateEvent>>, List> {
    public final EventModel model;

    public YearEventCombiner(EventModel model) {
        this.model = model;
    }

    @Override
    public List apply(BaseEntityResult<List<DateEvent>> year1, BaseEntityResult<List<DateEvent>> year2, BaseEntityResult<List<DateEvent>> year3) {
        // Each call builds a new list, so lists returned by earlier calls stay as they were.
        List<DateEvent> list = new ArrayList<>();
        addAll(list, year1);
        addAll(list, year2);
        addAll(list, year3);
        return list;
    }

    /**
     * A null result or null data is skipped instead of throwing, so one empty year still gives the
     * other two.
     */
    private void addAll(List<DateEvent> list, BaseEntityResult<List<DateEvent>> result) {
        if (result != null && result.getData() != null) {
            list.addAll(result.getData());
        }
    }
}
