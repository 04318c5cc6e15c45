/*
 * Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served, and sign-in services
 * are not rebuilt): e-mail/password accounts kept in memory while the app runs. It answers with
 * real play-services Tasks.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private final Map<String, String> passwords = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Fails when the e-mail already has an account. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        passwords.put(email, password);
        return Tasks.forResult(new AuthResult() { });
    }

    /** Succeeds only with the password the e-mail was registered with. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!password.equals(passwords.get(email))) {
            return Tasks.forException(new Exception("The email or password is invalid."));
        }
        return Tasks.forResult(new AuthResult() { });
    }
}
