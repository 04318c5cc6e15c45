/* Stand-in for Firebase Realtime Database's Node: a String leaf or a Map of children. */
package b.e.b.n;

public class Node {

    private final Object value;

    Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
