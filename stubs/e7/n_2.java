package e7;

/**
 * Stand-in for the Realtime Database's value listener (not the real SDK): a() gets the data, b() an error.
 */
public interface n_2 {

    void a(a_2 snapshot);

    void b(b_2 error);
}
