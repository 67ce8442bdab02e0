/*
 * Supplies the calling thread's own ThreadLocalRandom instance each time get is called.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import app.rng.RandomProviderBase

class ThreadLocalRandomProvider : RandomProviderBase() {
    override fun get(): Random = ThreadLocalRandom.current()
}
