package vn.com.cyretro.roombooking.listeners;

/**
 * Result of a background request that carries no data back.
 *
 * @param <T> type named by the caller (not passed on)
 */
public interface ICallbackRequest<T> {
    void onSuccess();

    void onFailed();
}
