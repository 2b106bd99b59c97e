// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.js of the shipped build (Kwai is not served): the object a no-argument callback acts on
package com.kwai.network.core;

public class js {
}
