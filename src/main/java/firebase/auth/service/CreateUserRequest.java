/*
 * Parceled as email, password, tenantId, in field-name order through SimpleParcelable's
 * reflection.
 */
package firebase.auth.service;

/** Request of call 107: create a user with an email and a password. */
public class CreateUserRequest extends SimpleParcelable {

    public static final Creator<CreateUserRequest> CREATOR = creatorFor(CreateUserRequest.class);

    public String email;
    public String password;
    public String tenantId;
}
