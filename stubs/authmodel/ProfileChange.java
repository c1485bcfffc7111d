package authmodel;

/**
 * Stand-in for the Firebase Auth profile change request, not the real SDK.
 */
public class ProfileChange {

    public String displayName;
    public String photoUrl;
}
