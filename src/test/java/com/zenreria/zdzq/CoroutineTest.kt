/*
 * Tests the launch and withContext builders of app.coroutine inside runBlocking: start modes, the
 * value and thread of withContext, and how failures travel. The first test relies on runBlocking's
 * single thread, so a launched block runs only when the test suspends in join or yield.
 */
package com.zenreria.zdzq

import app.coroutine.launch
import app.coroutine.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class CoroutineTest {
    @Test
    fun launchRunsAtOnceOrLazilyWhenStarted() = runBlocking {
        val ran = mutableListOf<String>()
        // join suspends the test until the default launch has run, so "default" is already in the
        // list before the lazy coroutine is created.
        launch(this) { ran += "default" }.join()
        val lazy = launch(this, start = CoroutineStart.LAZY) { ran += "lazy" }
        // yield gives the event loop a turn. A LAZY coroutine still does not run, because
        // LazyCoroutine starts its block only in onStart, and the join below is what triggers
        // that.
        yield()
        assertEquals(listOf("default"), ran)
        lazy.join()
        assertEquals(listOf("default", "lazy"), ran)
    }

    @Test
    fun withContextReturnsTheValueOnEachPath() = runBlocking {
        // Covers three paths: an empty context, a changed element with the same dispatcher, and a
        // different dispatcher.
        assertEquals(1, withContext(EmptyCoroutineContext) { 1 })
        assertEquals("inner", withContext(CoroutineName("inner")) { coroutineContext[CoroutineName]!!.name })
        val caller = Thread.currentThread()
        val worker = withContext(Dispatchers.Default) { Thread.currentThread() }
        assertNotSame(caller, worker)
        // Once withContext returns, the test is back on the runBlocking thread, not the worker.
        assertSame(caller, Thread.currentThread())
    }

    @Test
    fun failuresReachTheCaller() {
        var handled: Throwable? = null
        // The failure reaches this handler through ActiveCoroutine.handleJobException. The failed
        // child also cancels the scope's Job, which the next two asserts check.
        val scope = CoroutineScope(Job() + CoroutineExceptionHandler { _, e -> handled = e })
        runBlocking { launch(scope) { error("child failed") }.join() }
        assertTrue(handled is IllegalStateException)
        assertTrue(scope.coroutineContext[Job]!!.isCancelled)

        assertThrows(IllegalStateException::class.java) {
            // A failure inside the block reaches the caller as the same exception type, here after
            // crossing to another dispatcher and back.
            runBlocking { withContext(Dispatchers.Default) { error("block failed") } }
        }
        assertThrows(CancellationException::class.java) {
            // Passing a Job that is already cancelled ends the call with CancellationException.
            runBlocking { withContext(Job().apply { cancel() }) { } }
        }
    }
}
