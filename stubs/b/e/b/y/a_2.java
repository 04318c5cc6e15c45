/*
 * Stand-in for Firebase Remote Config's activation callback (obfuscated b.e.b.y.a_2): once the
 * fetched values are in the active cache, the fetched cache is emptied.
 */
package b.e.b.y;

import com.google.android.gms.tasks.OnSuccessListener;

import b.e.b.y.l.f_2;

public class a_2 implements OnSuccessListener<f_2> {

    private final c_2 remoteConfig;

    public a_2(c_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(f_2 activated) {
        remoteConfig.c.a();
    }
}
