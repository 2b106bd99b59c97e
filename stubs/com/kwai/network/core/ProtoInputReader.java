// Stand-in for the Kwai ad SDK's nano-proto wire reader (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

/**
 * Truncated input here just stops parsing, where protobuf nano throws; a start-group field also
 * stops it instead of being skipped.
 */
public class ProtoInputReader {
    private final byte[] buffer;
    private int pos;
    private int limit;

    public ProtoInputReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public int readTag() {
        if (pos >= limit) {
            return 0;
        }
        return (int) readVarint();
    }

    public void readMessage(ProtoMessage message) {
        int length = (int) readVarint();
        int oldLimit = limit;
        limit = Math.min(pos + length, oldLimit);
        message.mergeFrom(this);
        pos = limit;
        limit = oldLimit;
    }

    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readVarint();
                return true;
            case 1:
                pos += 8;
                return true;
            case 2:
                pos += (int) readVarint();
                return true;
            case 5:
                pos += 4;
                return true;
            default:
                return false;
        }
    }

    private long readVarint() {
        long result = 0;
        for (int shift = 0; shift < 64 && pos < limit; shift += 7) {
            byte b = buffer[pos++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return result;
    }
}
