/*
 * Mirrors the LoginResponse envelope for a tenant reply, with Gson mapping Code, Success, SubCode,
 * ServerTime, the two messages and ValidateInfo, but its Data key fills a TernantData instead of a
 * LoginData. It does not implement Serializable, so unlike LoginResponse it cannot be written with
 * Java serialization.
 */
package vn.com.cyretro.roombooking.model.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * class Tennart response
 */
public class TernantResponse {
    @SerializedName("Code")
    public int code;
    @SerializedName("Success")
    public boolean success;
    @SerializedName("SubCode")
    public int subCode;
    @SerializedName("ServerTime")
    public String serverTime;
    @SerializedName("UserMessage")
    public Object userMessage;
    /**
     * Typed Object here, unlike LoginResponse's String, so any JSON shape is accepted and callers
     * must check the runtime type, for example String or a map, before use.
     */
    @SerializedName("SystemMessage")
    public Object systemMessage;
    /**
     * Stays null when the reply has no Data key.
     */
    @SerializedName("Data")
    public TernantData ternantData;
    @SerializedName("ValidateInfo")
    public List<Object> validateInfo;

    public int getCode() {
        return code;
    }

    public String getServerTime() {
        return serverTime;
    }

    public int getSubCode() {
        return subCode;
    }

    public Object getSystemMessage() {
        return systemMessage;
    }

    public TernantData getTernantData() {
        return ternantData;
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

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSystemMessage(Object systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setTernantData(TernantData ternantData) {
        this.ternantData = ternantData;
    }

    public void setUserMessage(Object userMessage) {
        this.userMessage = userMessage;
    }

    public void setValidateInfo(List<Object> validateInfo) {
        this.validateInfo = validateInfo;
    }
}
