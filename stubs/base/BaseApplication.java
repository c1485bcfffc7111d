package base;

import android.app.Application;

/**
 * Stand-in for the outside base Application that PrefData extends. It adds nothing to
 * android.app.Application.
 */
public class BaseApplication extends Application {
}
