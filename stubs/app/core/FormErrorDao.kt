// Stand-in for the chat SDK's DAO of form errors (the SDK's core is not served); the tree's
// FormErrorDaoImpl implements it and CoreDatabase hands it out as its InputValueDao.
package app.core

import core.InputValueDao

abstract class FormErrorDao : InputValueDao {
    abstract suspend fun insertAll(list: List<FormErrorModel>): List<Long>

    abstract suspend fun insertOne(formErrorModel: FormErrorModel): Long

    abstract suspend fun updateOne(formErrorModel: FormErrorModel): Int
}
