// Stand-in for Google Mobile Ads' internal GMS client holder (obfuscated): client is the connected client.
package adclient;

public class ClientHolder {
    public Object client;
}
