package app.rng

import java.util.Random

/**
 * Hands out the Random that callers should use.
 */
abstract class RandomProviderBase {
    /**
     * Subclasses decide whether each call gives the same Random.
     */
    abstract fun get(): Random
}
