/*
 * Installs a window recomposer factory whose infinite-animation policy never runs the animation.
 * Screen.start calls this before each activity is built, so that every window composed afterwards
 * uses it.
 */
package com.fenrorio.app

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation

/**
 * The host's recomposer, as Compose's own test rule sets it up: an infinite animation (the busy
 * indicator, a popup's position polling under a sheet) waits instead of asking for a frame forever,
 * so that the main looper can go idle.
 */
@OptIn(InternalComposeUiApi::class)
fun installHostRecomposer() {
    WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            // awaitCancellation suspends until the coroutine is cancelled, so block never runs.
            // The recomposer never gets the endless frame requests, and the looper can go idle.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }
}
