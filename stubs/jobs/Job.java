// Stand-in for kotlinx.coroutines' Job as the private completion handler of a future adapter
// sees it.
package jobs;

public interface Job {
}
