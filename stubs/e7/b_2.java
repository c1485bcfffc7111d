package e7;

/**
 * Stand-in for the Realtime Database's error (not the real SDK): why a read failed.
 */
public class b_2 {

    private final String message;
    private final Throwable cause;

    public b_2(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public Exception b() {
        return new Exception(message, cause);
    }
}
