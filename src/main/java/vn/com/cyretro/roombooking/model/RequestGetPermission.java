/*
 * Request body that wraps a single token String. With a name-based mapper, renaming the field
 * would change the key the token is written under.
 */
package vn.com.cyretro.roombooking.model;

public class RequestGetPermission {
    public String EncyptedToken;

    public String getEncyptedToken() {
        return EncyptedToken;
    }

    public void setEncyptedToken(String encyptedToken) {
        EncyptedToken = encyptedToken;
    }

    public RequestGetPermission(String encyptedToken) {
        EncyptedToken = encyptedToken;
    }
}
