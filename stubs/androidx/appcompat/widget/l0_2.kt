// Stands in for an obfuscated AppCompat widget callback interface that TypedAdapter implements
// (R8-merged; none of its members are called here).
package androidx.appcompat.widget

interface l0_2
