/*
 * Stand-in for Performance Monitoring's session manager (Firebase, a performance-monitoring
 * service, which cannot be used here). It has no members that the code calls.
 */
package com.google.firebase.perf.session;

public class SessionManager {
}
