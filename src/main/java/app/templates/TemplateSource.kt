/*
 * Looks up a Template by name; getOrThrow turns a missing one into a MISSING_TEMPLATE
 * ErrorException that carries the given JSON.
 */
package app.templates

import app.error.ErrorKind
import app.error.ErrorException
import app.error.Template
import app.json.JsonObjectWrapper
import org.json.JSONObject

interface TemplateSource {

	operator fun get(name: String): Template?

	fun getOrThrow(name: String, json: JSONObject): Template {
		return get(name) ?: throw ErrorException(
			kind = ErrorKind.MISSING_TEMPLATE,
			message = "Template '${name}' is missing!",
			strings = JsonObjectWrapper(json),
			detail = androidx.appcompat.app.a_2.M(json),
		)
	}
}
