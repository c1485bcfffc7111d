package authrequest;

/**
 * Stand-in for the Firebase Auth setAccountInfo request body, not the real SDK: the values that
 * are set are the ones to change.
 */
public class SetAccountInfoBody {

    public String idToken;
    public String email;
    public String password;
    public String displayName;
    public String photoUrl;
    public String deleteProvider;
    public String oobCode;
    public String tenantId;
}
