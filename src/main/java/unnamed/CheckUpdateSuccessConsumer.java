package unnamed;

import io.reactivex.functions.Consumer;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.model.BaseEntityResult;

/**
 * Reads the update-check answer: a successful answer whose Data is true means the update is
 * required; any other answer means it is not. Either way the main screen goes on with the check.
 */
public class CheckUpdateSuccessConsumer implements Consumer<BaseEntityResult<Object>> {
    public final MainActivity activity;

    public CheckUpdateSuccessConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseEntityResult<Object> result) {
        boolean requireUpdate = result != null && result.isSuccess()
                && result.getData() != null && Boolean.parseBoolean(String.valueOf(result.getData()));
        activity.checkRequireUpdateSuccess(requireUpdate);
    }
}
