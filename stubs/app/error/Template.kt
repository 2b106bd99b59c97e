// Stands in for DivKit's EntityTemplate, what a TemplateSource serves by name (DivKit is not served).
package app.error

interface Template
