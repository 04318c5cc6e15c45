/* Stand-in for Firebase Remote Config's ConfigContainer (obfuscated b.e.b.y.l.f_2). */
package b.e.b.y.l;

import java.util.Date;
import java.util.Map;

public class f_2 {

    /** The values by key. */
    public final Map<String, String> b;
    /** When they were fetched. */
    public final Date c;

    public f_2(Map<String, String> values, Date fetchTime) {
        this.b = values;
        this.c = fetchTime;
    }
}
