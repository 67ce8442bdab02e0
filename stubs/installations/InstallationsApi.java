/*
 * Stand-in for the Firebase installations API (Firebase, a performance-monitoring service, which
 * cannot be used here). It has no members that the code calls.
 */
package installations;

public class InstallationsApi {
}
