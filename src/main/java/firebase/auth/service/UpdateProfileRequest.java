/*
 * Parcelable holder of an account's ID token and the UserProfileChangeRequest to apply to it;
 * CREATOR lets the pair cross a Parcel.
 */
package firebase.auth.service;

import com.google.firebase.auth.UserProfileChangeRequest;

/** Request of call 104: change the display name and photo. */
public class UpdateProfileRequest extends SimpleParcelable {

    public static final Creator<UpdateProfileRequest> CREATOR = creatorFor(UpdateProfileRequest.class);

    public String idToken;
    public UserProfileChangeRequest profileChange;
}
