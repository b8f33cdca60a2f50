package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

/**
 * The coroutine that [launch] returns. A failure that no parent takes goes to the context's
 * CoroutineExceptionHandler.
 */
internal open class ActiveCoroutine(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = active) {

    /**
     * A failure that no parent takes ends up here.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        // True tells the job the exception was handled, after handleCoroutineException has passed
        // it on.
        return true
    }
}

/**
 * A coroutine launched with CoroutineStart.LAZY: its block starts on Job.start() or join().
 */
internal class LazyCoroutine(parentContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) :
    ActiveCoroutine(parentContext, active = false) {

    /**
     * Created but not started, with this coroutine as both receiver and completion, as in launch.
     */
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    /**
     * Runs when the lazy job is first started. The cancellable start means a job cancelled before
     * dispatch never runs its block.
     */
    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
