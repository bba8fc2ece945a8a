/*
 * Sealed two-case result: a Success value or an Error exception.
 */
package com.app.sprobolivia.Remote

sealed class ResultData<out R> {
    data class Success<out T>(val data: T): ResultData<T>()
    data class Error(val error: Exception): ResultData<Nothing>()
}
