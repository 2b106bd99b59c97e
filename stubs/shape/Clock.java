// Stand-in for OMID's clock (a plain object; the time is read with new Date()).
package shape;

public final class Clock {
}
