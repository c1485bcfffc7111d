/*
 * The single version string is the whole parcel body.
 */
package firebase.auth.service;

/** Request of call 127: report the client's UI version. */
public class SetUiVersionRequest extends SimpleParcelable {

    public static final Creator<SetUiVersionRequest> CREATOR = creatorFor(SetUiVersionRequest.class);

    public String version;
}
