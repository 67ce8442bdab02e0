/*
 * Stand-in for Remote Config's component (Firebase, a performance-monitoring service, which cannot
 * be used here). It has no members that the code calls.
 */
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
}
