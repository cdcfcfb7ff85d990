/*
 * Wraps a login reply in a result envelope that Gson fills: Code, SubCode and Success report the
 * outcome, the two message fields and ValidateInfo carry feedback, ServerTime stays a string, and
 * Data holds the LoginData payload. A missing Success key leaves success false, and a missing Data
 * key leaves data null.
 */
package vn.com.cyretro.roombooking.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * class model LoginResponse
 */
public class LoginResponse implements Serializable {
    @SerializedName("Code")
    public int code;

    @SerializedName("Data")
    public LoginData data;

    @SerializedName("SubCode")
    public int subCode;

    @SerializedName("ServerTime")
    public String serverTime;

    @SerializedName("Success")
    public boolean success;

    @SerializedName("UserMessage")
    public Object userMessage;

    /**
     * Typed String, so Gson accepts a JSON string, number or boolean here but throws on an object
     * or array; UserMessage, typed Object, takes any shape.
     */
    @SerializedName("SystemMessage")
    public String systemMessage;

    /**
     * Because the element type is Object, each element keeps the shape Gson chose for it, for
     * example a map for a JSON object.
     */
    @SerializedName("ValidateInfo")
    public List<Object> validateInfo;

    public int getCode() {
        return code;
    }

    public LoginData getData() {
        return data;
    }

    public String getServerTime() {
        return serverTime;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    public Object getUserMessage() {
        return userMessage;
    }

    public List<Object> getValidateInfo() {
        return validateInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSystemMessage(String systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setUserMessage(Object userMessage) {
        this.userMessage = userMessage;
    }

    public void setValidateInfo(List<Object> validateInfo) {
        this.validateInfo = validateInfo;
    }
}
