/* Stand-in for Firebase Realtime Database's IndexedNode, which the app reaches as a snapshot's field a. */
package b.e.b.n;

public class IndexedNode {

    /** The node itself (getNode()). */
    public final Node c;

    IndexedNode(Node node) {
        this.c = node;
    }
}
