package app.state

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun observeStatus(scope: ProducerScope<ConstraintsState>, service: TrackedConstraintController) {
        val listener = ConstraintStateListener(service, scope)
        val tracker = service.status
        // The first registered listener reads the initial state and starts tracking.
        tracker.addListener(listener)
        val task = StopTrackingTask(service, 0, listener)
        scope.awaitClose(task)
    }
