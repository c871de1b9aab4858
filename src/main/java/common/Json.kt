/*
 * One shared Gson instance backs both the String.fromJson extension and JsonModel's writers, so
 * reading and writing use the same configuration.
 */
package common

import com.google.gson.Gson

/** The app's JSON reader and writer. */
val gson = Gson()

/**
 * The reified T supplies the class to Gson, so callers write json.fromJson<Foo>() without passing
 * one.
 */
inline fun <reified T> String.fromJson(): T = gson.fromJson(this, T::class.java)

/** A value that writes itself as JSON; [fromJson] reads it back. */
interface JsonModel {
    fun toJson(): String = gson.toJson(this)

    // Gives the same output as toJson, under the spelling that JsonSerializable declares.
    fun toJSON(): String = gson.toJson(this)
}
