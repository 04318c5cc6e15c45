/* Stand-in for Firebase Realtime Database's DataSnapshot (obfuscated b.e.b.n.a_2). */
package b.e.b.n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class a_2 {

    /** The node, reached by the app as snapshot.a.c.getValue(). */
    public final IndexedNode a;
    private final String key;

    a_2(String key, Object value) {
        this.key = key;
        this.a = new IndexedNode(new Node(value));
    }

    /** getChildren(), in key order: integer keys first by value, then the others as text. */
    public Iterable<a_2> a() {
        List<a_2> children = new ArrayList<>();
        Object value = a.c.getValue();
        if (!(value instanceof Map)) return children;
        List<String> keys = new ArrayList<>(((Map<String, ?>) value).keySet());
        Collections.sort(keys, a_2::compareKeys);
        for (String child : keys) children.add(new a_2(child, ((Map<?, ?>) value).get(child)));
        return children;
    }

    private static int compareKeys(String left, String right) {
        Long l = asInteger(left), r = asInteger(right);
        if (l != null && r != null) return l.compareTo(r);
        if (l != null) return -1;
        if (r != null) return 1;
        return left.compareTo(right);
    }

    private static Long asInteger(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + a.c.getValue() + " }";
    }
}
