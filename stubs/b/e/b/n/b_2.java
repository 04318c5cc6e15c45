/* Stand-in for Firebase Realtime Database's DatabaseError (obfuscated b.e.b.n.b_2). */
package b.e.b.n;

public class b_2 {

    /** The message (getMessage()). */
    public final String b_4;

    b_2(String message) {
        this.b_4 = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + b_4;
    }
}
