package app.state

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun observeStatus(scope: ProducerScope<ConstraintsState>, service: StatusService) {
        val listener = StateListener(service, scope)
        val tracker = service.status
        // The first registered listener reads the initial state and starts tracking.
        tracker.addListener(listener)
        val task = StateObserverTask(service, 0, listener)
        scope.awaitClose(task)
    }
