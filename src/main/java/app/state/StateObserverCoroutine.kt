package app.state

import androidx.work.Logger
import com.bumptech.glide.e_2
import statusobserver.StatusScope
import trackers.TrackerLog

suspend fun observeStatus(scope: StatusScope, service: StatusService) {
        val listener = StateListener(service, scope)
        val tracker = service.status
        // The first registered listener reads the initial state and starts tracking.
        synchronized(tracker.lock) {
            // add returns false for a listener already in the set, so a duplicate is neither
            // started nor given the state again.
            if (tracker.listeners.add(listener)) {
                // Only the first listener computes the state and starts the tracker; later ones
                // reuse the stored state.
                if (tracker.listeners.size == 1) {
                    tracker.state = tracker.computeState()
                    Logger.get().a(TrackerLog.TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.state}")
                    tracker.start()
                }
                // Each newly added listener gets the current state at once, without waiting for a
                // change.
                listener.update(tracker.state)
            }
        }
        val task = StateObserverTask(service, 0, listener)
        e_2.g(scope, task)
    }
