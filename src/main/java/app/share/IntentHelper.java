/*
 * Builds an intent with the given action, MIME type and one string extra, without starting it.
 */
package app.share;

import android.content.Intent;

public final class IntentHelper {
    public static Intent createIntent(String action, String mimeType, String extraName, String extraValue) {
        Intent intent = new Intent(action);
        intent.setType(mimeType);
        intent.putExtra(extraName, extraValue);
        return intent;
    }
}
