// Part of the replacement room-booking backend: its sign-in state in memory. Sessions are sent by
// the server in Set-Cookie "x-sessionid" and come back in the custom header of that name; login
// tokens (AccessToken.Token) carry a login to the tenant choice and the two-factor step; permission
// tokens are what the app sends back in the Permission header.
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class Sessions {

    static final class Session {
        final String id;
        final String userId;
        /** Null until the user has chosen a tenant (multi-tenant login). */
        final String tenantId;
        long lastSeen;
        /** The client's last {timezone} value, for the calls that send none. */
        int timezone;

        Session(String id, String userId, String tenantId) {
            this.id = id;
            this.userId = userId;
            this.tenantId = tenantId;
            this.timezone = Times.defaultTimezone();
        }
    }

    static final class LoginToken {
        final String token;
        final String userId;
        /** False while the two-factor code is still owed. */
        boolean verified;
        long expires;
        int wrongCodes;

        LoginToken(String token, String userId) {
            this.token = token;
            this.userId = userId;
        }
    }

    static final class PermissionToken {
        final String userId;
        final String tenantId;

        PermissionToken(String userId, String tenantId) {
            this.userId = userId;
            this.tenantId = tenantId;
        }
    }

    static final long LOGIN_TOKEN_MILLIS = 7L * 24 * 60 * 60 * 1000;
    static final long OTP_TOKEN_MILLIS = 10L * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, LoginToken> tokens = new HashMap<>();
    private final Map<String, PermissionToken> permissionTokens = new HashMap<>();
    private final long sessionIdleMillis;

    Sessions(long sessionIdleMillis) {
        this.sessionIdleMillis = sessionIdleMillis;
    }

    private String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    synchronized Session open(String userId, String tenantId) {
        Session session = new Session(newId(), userId, tenantId);
        session.lastSeen = System.currentTimeMillis();
        sessions.put(session.id, session);
        return session;
    }

    /** The live session of that id, or null when unknown or idle for too long. */
    synchronized Session find(String id) {
        if (id == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            if (now - it.next().lastSeen > sessionIdleMillis) {
                it.remove();
            }
        }
        Session session = sessions.get(id.trim());
        if (session != null) {
            session.lastSeen = now;
        }
        return session;
    }

    synchronized LoginToken issueToken(String userId, boolean verified) {
        LoginToken token = new LoginToken(newId(), userId);
        token.verified = verified;
        token.expires = System.currentTimeMillis() + (verified ? LOGIN_TOKEN_MILLIS : OTP_TOKEN_MILLIS);
        tokens.put(token.token, token);
        return token;
    }

    /** The unexpired login token, or null. */
    synchronized LoginToken token(String token) {
        if (token == null) {
            return null;
        }
        LoginToken found = tokens.get(token.trim());
        if (found != null && found.expires < System.currentTimeMillis()) {
            tokens.remove(found.token);
            return null;
        }
        return found;
    }

    synchronized void verify(LoginToken token) {
        token.verified = true;
        token.expires = System.currentTimeMillis() + LOGIN_TOKEN_MILLIS;
    }

    synchronized void drop(LoginToken token) {
        tokens.remove(token.token);
    }

    synchronized String issuePermissionToken(String userId, String tenantId) {
        String id = newId();
        permissionTokens.put(id, new PermissionToken(userId, tenantId));
        return id;
    }

    synchronized PermissionToken permissionToken(String id) {
        return id == null ? null : permissionTokens.get(id.trim());
    }
}
