package app.templates

import app.error.ErrorCode
import app.error.ErrorException
import app.error.Template
import app.json.JsonObjectWrapper
import org.json.JSONObject

interface TemplateSource {

	operator fun get(name: String): Template?

	fun getOrThrow(name: String, json: JSONObject): Template {
		return get(name) ?: throw ErrorException(
			code = ErrorCode.MISSING_TEMPLATE,
			msg = "Template '${name}' is missing!",
			json = JsonObjectWrapper(json),
			jsonSummary = androidx.appcompat.app.a_2.M(json),
		)
	}
}
