package r7;

import java.util.Iterator;

/**
 * Stand-in for the Realtime Database's indexed node (not the real SDK): iterates a node's children in key
 * order.
 */
public class i_2 implements Iterable<m_2> {

    public final Node q;

    private i_2(Node node) {
        this.q = node;
    }

    public static i_2 g(Node node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        return q.children().iterator();
    }
}
