/*
 * Keeps one Service fixed at construction; each request goes to its execute, and the holder adds
 * nothing around that call.
 */
package app.coroutine.wrapper;

import v3.ServiceRequest;

/** Holds the service that serviceCall hands its requests to. */
public final class ServiceHolder {
    /** Carries out one request and gives back its result. */
    public interface Service {
        Object execute(ServiceRequest request);
    }

    public final Service service;

    public ServiceHolder(Service service) {
        this.service = service;
    }
}
