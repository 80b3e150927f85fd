/*
 * An immutable pair linking a course id to a prerequisite id; the constructor passes
 * prerequisiteId to r9.a_2.k before storing either field.
 */
package prerequisite;

public final class Prerequisite {
    public final String courseId;
    public final String prerequisiteId;

    public Prerequisite(String courseId, String prerequisiteId) {
        r9.a_2.k(prerequisiteId, "prerequisiteId");
        this.courseId = courseId;
        this.prerequisiteId = prerequisiteId;
    }
}
