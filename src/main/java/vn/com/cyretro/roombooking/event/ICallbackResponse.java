package vn.com.cyretro.roombooking.event;

/**
 * Result of a server call: the parsed result, or a failure with no detail.
 *
 * @param <T> result type
 */
public interface ICallbackResponse<T> {
    void iCallbackResponse(T result);

    void iCallbackFail();
}
