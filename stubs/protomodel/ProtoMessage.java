// Stand-in for the Firebase Sessions event message (firebase-sessions is not in the build) that DispatchFactory
// encodes.
package protomodel;

public class ProtoMessage {
}
