// Stand-in for the shipped build's Volley-style request info as used by GMA internals (request.RequestInfo)
package request;

public class RequestInfo {
}
