// Stand-in for Room's internal migration container as an auto-closing database's private
// callback passes it (not reached by the app).
package migration;

public final class DatabaseConfig {
}
