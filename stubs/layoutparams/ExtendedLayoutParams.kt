// Stands in for DivKit's layout params with offsets (DivLayoutParams); DivKit is not served.
package layoutparams

interface ExtendedLayoutParams {
    var horizontalOffset: Int
    var verticalOffset: Int
}
