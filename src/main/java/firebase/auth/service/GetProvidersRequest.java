/*
 * Written as continueUri then email, because SimpleParcelable orders fields by name.
 */
package firebase.auth.service;

/** Request of call 109: list the sign-in providers of an email. */
public class GetProvidersRequest extends SimpleParcelable {

    public static final Creator<GetProvidersRequest> CREATOR = creatorFor(GetProvidersRequest.class);

    public String email;
    public String continueUri;
}
