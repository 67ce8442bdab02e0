/*
 * Stand-in for the Firebase app, under the name the code uses (Firebase, a performance-monitoring
 * service, which cannot be used here). It has no members that the code calls.
 */
package com.google.firebase;

public class e_2 {
}
