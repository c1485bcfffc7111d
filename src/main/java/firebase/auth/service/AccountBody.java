/*
 * Carries the values of one account request to the backend. Which fields are set depends on the
 * constructor used; the unset ones stay null and kind stays 0.
 */
package firebase.auth.service;

/**
 * Body of the account calls: a sign-up (kind 2: email and password, or only a tenant for an
 * anonymous user), a provider lookup (email and continue URI) or a password reset (kind 1: email
 * holds the action code and password the new one, null to only check the code).
 */
public class AccountBody {

    public String email;
    public String password;
    public String tenantId;
    public String continueUri;
    public int kind;

    public AccountBody(String tenantId) {
        this.tenantId = tenantId;
    }

    public AccountBody(String email, String continueUri) {
        this.email = email;
        this.continueUri = continueUri;
    }

    /**
     * Only this constructor sets kind, so bodies built by the other two always carry kind 0.
     */
    public AccountBody(String email, String password, String tenantId, int kind) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
        this.kind = kind;
    }
}
