/*
 * Stand-in for Performance Monitoring's config resolver (Firebase, a performance-monitoring
 * service, which cannot be used here). It has no members that the code calls.
 */
package com.google.firebase.perf.config;

public class ConfigResolver {
}
