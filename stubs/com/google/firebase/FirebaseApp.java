/*
 * Stand-in for the Firebase app (Firebase, a performance-monitoring service, which cannot be used
 * here). It has no members that the code calls.
 */
package com.google.firebase;

public class FirebaseApp {
}
