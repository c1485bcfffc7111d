package token;

/**
 * Stand-in for the Firebase Auth token exchange request body, not the real SDK.
 */
public class TokenExchange {

    public final String token;
    public final String tenantId;
    public final int kind;

    public TokenExchange(String token, String tenantId, int kind) {
        this.token = token;
        this.tenantId = tenantId;
        this.kind = kind;
    }
}
