package v3;

/** A request that serviceCall hands to a task's service to carry out. */
public interface ServiceRequest {
}
