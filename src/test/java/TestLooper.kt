import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's due work. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until [value] gives something other than null or false, and returns it; background
 * work (network, database, scanner) needs the waiting. With [clock] the looper's clock moves on by that much
 * each round, for results handed over after a delay (Picasso). Fails after [millis].
 */
fun <T> waitFor(what: String = "the condition", millis: Long = 10_000, clock: Duration? = null, value: () -> T?): T {
    val end = System.currentTimeMillis() + millis
    while (true) {
        if (clock == null) idle() else shadowOf(Looper.getMainLooper()).idleFor(clock)
        val v = value()
        if (v != null && v != false) return v
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
