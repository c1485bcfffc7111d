/*
 * Runs on the splash screen as a Firebase Realtime Database value listener. The first snapshot
 * supplies a child key, and a second single-value read maps the stored value into the activity's
 * prefData.uploadInfo. Every path ends in the same delayed start of MainActivity and finish of the
 * splash: success, null data or a read error.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.caldalin.whatschat.model.ImageUploadInfo;
import com.caldalin.whatschat.ui.MainActivity;
import com.caldalin.whatschat.ui.SplashActivity;
import com.google.firebase.database.ClassMapper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.NamedNode;

/**
 * Reads a user record in two steps. First it resolves a key, then it reads "/" + getKey() + "/" + key.
 * After that, or after a read error, it opens MainActivity after 2000 ms.
 */
public class SplashUserLoader implements ValueEventListener {

    /**
     * Provides databaseRef for the second read, the prefData to fill, and the context used for
     * navigation.
     */
    public final SplashActivity activity;

    public SplashUserLoader(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * On a read error a log line is written, and MainActivity still opens after 2000 ms.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // The error is converted with toException, so the log line includes a stack trace.
        Log.e("DD", "Failed to read user", databaseError.toException());
        // new Handler() uses the calling thread's looper. Calling finish() after startActivity
        // removes the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }, 2000);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Only the first child of the snapshot is used.
        NamedNode firstChild = dataSnapshot.node.iterator().next();
        DatabaseReference firstChildRef = dataSnapshot.reference.child(firstChild.name.key);
        // getKey() returns the last path segment, which here is that first child's name.
        String key = firstChildRef.getKey();
        // For example, getKey() returning "u" and key "k" gives "/u/k".
        String path = "/" + dataSnapshot.getKey() + "/" + key;
        // The path is resolved under the activity's databaseRef, not under the snapshot's own
        // reference.
        DatabaseReference userRef = activity.databaseRef.child(path);

        userRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Errors from the inner read go to the outer handler, giving the same log line and
                // the same delayed navigation.
                SplashUserLoader.this.onCancelled(databaseError);
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The value is stored before the null check, so prefData.uploadInfo stays null on
                // the branch below.
                activity.prefData.uploadInfo = ClassMapper.convert(dataSnapshot.node.node.getValue(), ImageUploadInfo.class);
                if (activity.prefData.uploadInfo == null) {
                    Log.e("DD", "User data is null!");
                    // The reset runs now and once more inside the delayed task, just before
                    // MainActivity starts.
                    SplashActivity.resetUploadInfo(activity);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SplashActivity.resetUploadInfo(activity);
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            // Only this null-data path sets a fade transition.
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            activity.finish();
                        }
                    }, 2000);
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }, 2000);
                }
            }
        });
    }
}
