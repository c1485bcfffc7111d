package r7;

/**
 * Stand-in for the Realtime Database's child key (not the real SDK).
 */
public class ChildKey {

    public final String q;

    public ChildKey(String key) {
        this.q = key;
    }
}
