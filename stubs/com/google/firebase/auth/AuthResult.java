/*
 * Stand-in for Firebase Auth's AuthResult (firebase-auth is not served): the result of a sign-in
 * or of a new account. The app reads nothing from it.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
