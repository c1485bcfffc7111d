package e7;

import r7.i_2;

/**
 * Stand-in for the Realtime Database's snapshot (not the real SDK): the data read at a reference.
 */
public class a_2 {

    public final i_2 a;
    public final d_2 b;

    public a_2(i_2 node, d_2 ref) {
        this.a = node;
        this.b = ref;
    }

    /** The key of the place read, or null at the root. */
    public String a() {
        return b.g();
    }
}
