// Stand-in for Huawei's task type (HMS/AGConnect are not served): a task that is complete when it is
// made, so listeners run at once with its result or its exception.
package com.huawei.hmf.tasks

class Task<T> private constructor(
    val result: T?,
    val exception: Exception?,
) {
    val isSuccessful: Boolean get() = exception == null

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> {
        listener(this)
        return this
    }

    fun addOnSuccessListener(listener: (T?) -> Unit): Task<T> {
        if (isSuccessful) listener(result)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> {
        exception?.let(listener)
        return this
    }

    companion object {
        fun <T> success(result: T?): Task<T> = Task(result, null)

        fun <T> failure(exception: Exception): Task<T> = Task(null, exception)
    }
}
