package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.caldalin.whatschat.model.ImageUploadInfo;
import com.caldalin.whatschat.ui.MainActivity;
import com.caldalin.whatschat.ui.SplashActivity;

/**
 * Reads a user record in two steps. First it resolves a key, then it reads "/" + a() + "/" + key.
 * After that, or after a read error, it opens MainActivity after 2000 ms.
 */
public class SplashUserLoader implements e7.n_2 {

    public final SplashActivity activity;

    public SplashUserLoader(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * On a read error a log line is written, and MainActivity still opens after 2000 ms.
     */
    @Override
    public void b(e7.b_2 databaseError) {
        Log.e("DD", "Failed to read user", databaseError.b());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }, 2000);
    }

    @Override
    public void a(e7.a_2 dataSnapshot) {
        // next() throws NoSuchElementException if the snapshot holds no entries.
        r7.m_2 outcome = (r7.m_2) dataSnapshot.a.iterator().next();
        e7.d_2 questionRef = dataSnapshot.b.f(outcome.a.q);
        r7.i_2.g(outcome.b);
        String key = questionRef.g();
        // For example, a() returning "u" and key "k" gives "/u/k".
        String path = "/" + dataSnapshot.a() + "/" + key;
        e7.d_2 userRef = activity.databaseRef.f(path);

        userRef.a(new e7.n_2() {
            @Override
            public void b(e7.b_2 databaseError) {
                SplashUserLoader.this.b(databaseError);
            }

            @Override
            public void a(e7.a_2 dataSnapshot) {
                activity.prefData.uploadInfo = n7.a_2.b(dataSnapshot.a.q.getValue(), ImageUploadInfo.class);
                // A missing or unconvertible record resets the upload info. The reset runs now and
                // again just before navigating.
                if (activity.prefData.uploadInfo == null) {
                    Log.e("DD", "User data is null!");
                    SplashActivity.resetUploadInfo(activity);
                    // Handler() binds to the calling thread's Looper, so this must run on a Looper
                    // thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SplashActivity.resetUploadInfo(activity);
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            // Only this null-record path sets a fade transition.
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
