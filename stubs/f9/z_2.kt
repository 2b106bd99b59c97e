// Stand-in for DivKit's DivViewFacade (com.yandex.div.core, obfuscated here as f9.z_2; DivKit is not served).
package f9

interface z_2
