package ui.model

/** Base of the items the result lists show (the antivirus threats: [IconLabelInfo] apps, [NamedItem] files). */
abstract class DisplayItem
