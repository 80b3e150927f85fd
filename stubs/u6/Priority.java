// Stand-in for datatransport's Priority (its runtime's types here are private).
package u6;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
