// Stand-in for Google Mobile Ads' JS engine load parameters (obfuscated): the context, version info and script path.
package jsengine;

public final class JsEngineConfig {
    public Object context;
    public Object versionInfo;
    public Object javascriptPath;
}
