package retrieval;

/**
 * Stand-in for the Firebase Auth SMS auto-retrieval info, not the real SDK: which app asks and
 * how. It also travels inside a request Parcel, which needs the no-argument constructor.
 */
public class AutoRetrievalInfo {

    public String source;
    public int kind;

    private AutoRetrievalInfo() {
    }

    public AutoRetrievalInfo(String source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
