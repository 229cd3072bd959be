// Stand-in for the chat SDK's DAO of the entry-participant links (the SDK's core is not served);
// the tree's ConversationParticipantCrossRefDao implements it on CoreDatabase.
package app.core

abstract class DaoBase {
    abstract suspend fun insert(entity: Any): Long

    abstract suspend fun update(entity: Any): Int

    abstract suspend fun insertAllReturningIds(entities: List<ParticipantCrossRef>): List<Long>
}
