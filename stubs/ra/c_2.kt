// Stand-in for DivKit's ParsingEnvironment (com.yandex.div.json, obfuscated here as ra.c_2; DivKit is not served).
package ra

interface c_2
