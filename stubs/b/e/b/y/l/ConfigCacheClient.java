/* Stand-in for Firebase Remote Config's ConfigCacheClient: one set of values, kept in memory. */
package b.e.b.y.l;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {

    private f_2 container;

    /** clear() */
    public synchronized void a() {
        container = null;
    }

    /** putWithoutWaitingForDiskWrite(container) */
    public synchronized Task<f_2> b(f_2 values) {
        container = values;
        return Tasks.forResult(values);
    }

    /** getBlocking(): the values, or null when there are none. */
    public synchronized f_2 c() {
        return container;
    }
}
