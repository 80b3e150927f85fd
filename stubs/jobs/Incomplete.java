// Stand-in for kotlinx.coroutines' internal Incomplete state: a job that has not completed.
package jobs;

public interface Incomplete {
}
