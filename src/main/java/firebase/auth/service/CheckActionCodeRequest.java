/*
 * code and tenantId are written and read in that order, which is both declaration and name order.
 */
package firebase.auth.service;

/** Request of call 119: check an action code. */
public class CheckActionCodeRequest extends SimpleParcelable {

    public static final Creator<CheckActionCodeRequest> CREATOR = creatorFor(CheckActionCodeRequest.class);

    public String code;
    public String tenantId;
}
