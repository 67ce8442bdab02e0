/*
 * Stand-in for androidx.lifecycle's lifecycle-owner type, under the name the code uses (an .aar
 * library that cannot be used here). The map Activity implements it; no member of it is called.
 */
package androidx.lifecycle;

public interface r_2 {
}
