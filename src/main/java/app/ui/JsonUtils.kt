/*
 * Every call shares one Gson instance, and parse failures are logged under the tag JsonUtils
 * before the fallback value is returned.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's one Gson wrapper. fromJson answers null for null, empty or malformed input.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            Logger.e("JsonUtils", e)
            null
        }
    }

    /** Parses a JSON array of [clazz]; null, empty or malformed input gives an empty list. */
    @JvmStatic
    fun <T> json2ObjList(json: String?, clazz: Class<T>): List<T> {
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            // getParameterized builds the List-of-clazz type at run time because T is erased. Gson
            // can also answer null, which falls back to an empty list.
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type) ?: emptyList()
        } catch (e: Exception) {
            Logger.e("JsonUtils", e)
            emptyList()
        }
    }
}
