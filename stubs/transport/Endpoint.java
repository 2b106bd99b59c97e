// Stand-in for a transport endpoint of the shipped build's merged library code (origin obfuscated).
package transport;

public class Endpoint {
}
