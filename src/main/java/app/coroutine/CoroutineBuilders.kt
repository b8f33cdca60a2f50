package app.coroutine

import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withCoroutineContext

/**
 * 在 scope 中按 start 指定的方式启动协程执行 block，返回其 Job。
 */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Merges the scope's context with the given context before the coroutine is built.
    val newContext = scope.newCoroutineContext(context)
    // A lazy coroutine is built inactive and keeps its block, so nothing runs until Job.start() or
    // join(). Any other start mode builds it active at once.
    val coroutine =
        if (start.isLazy) LazyCoroutine(newContext, block) else ActiveCoroutine(newContext, true)
    // The coroutine is passed both as receiver and as completion, so the block runs in its own
    // scope.
    coroutine.start(start, coroutine, block)
    // Returns at once. With DEFAULT the block may still be waiting for its dispatcher.
    return coroutine
}

/**
 * 在给定的 context 中执行 block，挂起直到完成并返回其结果。
 * 新上下文与原上下文相同或调度器相同时不经调度直接执行，否则通过新的调度器执行。
 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    // Takes the caller's continuation without interception. A block that finishes at once then
    // hands its value straight back, and the caller does not suspend.
    return suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
        // compute new context
        // 计算新上下文

        val oldContext = uCont.context
        // Elements in context replace those with the same key in the old context.
        val newContext = oldContext + context
        // always check for cancellation of new context
        newContext.ensureActive()

        // FAST PATH #1 - new context is same as the old one
        //快速路径1，新的上下文与旧的相同

        if (newContext === oldContext) {
            // ScopeCoroutine completes uCont with the block's result or exception. That is how a
            // failure in the block reaches the caller.
            val coroutine = ScopeCoroutine(newContext, uCont)
            // With an identical context nothing needs dispatching or installing, so the block runs
            // at once in the caller's frame.
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        }
        // FAST PATH #2 - the new dispatcher is the same as the old one (something else changed)

        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            // Only non-dispatcher elements changed, so the block runs undispatched on the current
            // thread.
            val coroutine = UndispatchedCoroutine(newContext, uCont)
            // There are changes in the context, so this thread needs to be updated
            //在上下文中有更改，因此需要更新此线程

            withCoroutineContext(newContext, null) {
                // The return sits inside withCoroutineContext so the updated context is in place
                // while the block starts.
                return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
            }
        }
        // SLOW PATH -- use new dispatcher
        //慢速路径

        val coroutine = DispatchedCoroutine(newContext, uCont)
        // The dispatcher differs, so the block is started through it and can be cancelled.
        block.startCoroutineCancellable(coroutine, coroutine)
        // Suspends the caller if the result is not ready yet, or returns the value if the block
        // has already finished.
        coroutine.getResult()
    }
}
