// Stands in for the menu owner TypedAdapter's menu callback checks its target against (library internal).
package ui

interface MenuHandler
