package vn.com.cyretro.roombooking.model;

import java.util.List;

/**
 * list data trả về có kiểu list  {data: [], code, success}
 */
public class BaseResult<T> {
    //thông báo hệ thống
    public String SystemMessage;
    // mã lỗi return từ api
    public Integer SubCode;
    // mã lỗi trả về kiểu http
    public Integer Code;
    // danh sách kết quả trả về
    public List<T> Data;
    // thông báo lỗi
    public String UserMessage;
    /**
     * Unlike BaseResponse, Code and SubCode are boxed here, so they can be null, and unboxing them
     * without a check throws NullPointerException.
     */
    public boolean Success;
    /**
     * Lowercase, unlike the other fields, so under default naming it maps to the key message, not
     * Message.
     */
    public String message;

    public Integer getCode() {
        return Code;
    }

    public List<T> getData() {
        return Data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSubCode() {
        return SubCode;
    }

    public String getSystemMessage() {
        return SystemMessage;
    }

    public String getUserMessage() {
        return UserMessage;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setData(List<T> data) {
        Data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubCode(Integer subCode) {
        SubCode = subCode;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public void setSystemMessage(String systemMessage) {
        SystemMessage = systemMessage;
    }

    public void setUserMessage(String userMessage) {
        UserMessage = userMessage;
    }
}
