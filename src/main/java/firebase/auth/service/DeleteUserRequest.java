/*
 * The single field idToken is the whole parcel body.
 */
package firebase.auth.service;

/** Request of call 117: delete the user. */
public class DeleteUserRequest extends SimpleParcelable {

    public static final Creator<DeleteUserRequest> CREATOR = creatorFor(DeleteUserRequest.class);

    public String idToken;
}
