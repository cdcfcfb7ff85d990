/*
 * Holds the common status part of an API reply: a success flag, an HTTP-style code, an API
 * sub-code, system and user messages, and the server time. BaseEntityResult extends it with a
 * typed Data payload, so every result of that kind carries these fields too.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    //thông báo hệ thống
    public String SystemMessage;
    // mã lỗi return từ api
    public int SubCode;
    // mã lỗi trả về kiểu http
    public int Code;
    // thông báo lỗi
    public String UserMessage;
    /**
     * Primitive boolean, so it reads false when never set; a reply missing this value looks like a
     * failure.
     */
    public boolean Success;
    /**
     * Server time is kept as an unparsed string; nothing here converts it to a date.
     */
    public String ServerTime;

    public int getCode() {
        return Code;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public int getSubCode() {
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

    public void setCode(int code) {
        Code = code;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public void setSubCode(int subCode) {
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
