// Stand-in for Firebase's instance id (com.google.firebase.iid.FirebaseInstanceId). The device token
// is a plain local value: a random id made once per process, in place of one issued by Firebase.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * The token that the app registers with its server as the device id.
     */
    public String getToken() {
        return token;
    }
}
