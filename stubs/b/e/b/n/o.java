/* Stand-in for Firebase Realtime Database's ValueEventListener (obfuscated b.e.b.n.o). */
package b.e.b.n;

public interface o {
    /** onDataChange */
    void a(a_2 snapshot);

    /** onCancelled */
    void a(b_2 error);
}
