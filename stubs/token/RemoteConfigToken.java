/*
 * Stand-in for the remote-config token (Firebase, a performance-monitoring service, which cannot
 * be used here). It has no members that the code calls.
 */
package token;

public class RemoteConfigToken {
}
