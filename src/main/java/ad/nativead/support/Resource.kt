/*
 * Represents an outcome as one of three states: success holding data, failure holding an
 * AppException, or loading with a message.
 */
package ad.nativead.support

import nu.vellania.catalyst.base.network.AppException

sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val error: AppException) : Resource<Nothing>()
    data class Loading(val loadingMessage: String) : Resource<Nothing>()

    companion object Factory {
        /**
         * These functions return each state as Resource<T>. Error and Loading are
         * Resource<Nothing>, which fits any T because T is covariant.
         */
        fun <T> success(data: T): Resource<T> {
            return Success(data)
        }

        fun <T> error(exception: AppException): Resource<T> {
            return Error(exception)
        }

        fun <T> loading(message: String): Resource<T> {
            return Loading(message)
        }


    }
}
