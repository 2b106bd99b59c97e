package utils

/** A dialog button: its text and what a click on it does. */
class DialogButton(val text: String, val onClick: () -> Any?)
