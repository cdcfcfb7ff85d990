package vn.com.cyretro.roombooking.model;

/**
 * list data trả về có kiểu dạ {data: T, code, success}
 */
public class BaseEntityResult<T> extends BaseResponse {
    /**
     * Holds a single payload of type T, unlike the list in BaseResult.
     */
    public T Data;

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }


}
