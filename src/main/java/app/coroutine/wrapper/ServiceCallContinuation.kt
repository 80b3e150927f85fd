/*
 * Forwards the request to the holder's service and returns its result.
 */
package app.coroutine.wrapper

import v3.ServiceRequest

suspend fun serviceCall(task: ServiceHolder, i: ServiceRequest): Any? {
    return task.service.execute(i)
}
