/*
 * SimpleParcelable reads this request back in name order, code then tenantId.
 */
package firebase.auth.service;

/** Request of call 120: apply an action code. */
public class ApplyActionCodeRequest extends SimpleParcelable {

    public static final Creator<ApplyActionCodeRequest> CREATOR = creatorFor(ApplyActionCodeRequest.class);

    public String code;
    public String tenantId;
}
