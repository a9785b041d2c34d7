package unnamed

import kotlinx.coroutines.delay

class PointerTimeoutJob(
    private val delayMillis: Long,
    private val host: PointerHandlerCoroutine
) {
    suspend operator fun invoke() {
        // Wait until 8 ms before the timeout, then the remaining 8 ms
        delay(delayMillis - 8L)
        delay(8L)
        
        // The timeout fails the pending awaiter; with none waiting, it has no effect.
        host.pendingAwaiter?.let { awaiter ->
            val timeout = PointerTimeoutException(delayMillis)
            awaiter.resumeWith(Result.failure(timeout))
        }
    }
}
