package r7;

/**
 * Stand-in for the Realtime Database's named node (not the real SDK): a child key with its node.
 */
public class m_2 {

    public final ChildKey a;
    public final Node b;

    public m_2(ChildKey key, Node node) {
        this.a = key;
        this.b = node;
    }
}
