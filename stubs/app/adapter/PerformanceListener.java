// Stand-in for media3's package-private ExtensionLoader.ConstructorSupplier under the name DispatchFactory
// implements (its getExtractorConstructor).
package app.adapter;

import java.lang.reflect.Constructor;

public interface PerformanceListener {
    Constructor getExtractorConstructor() throws Exception;
}
