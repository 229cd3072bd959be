// Stand-in for the chat SDK's abstract conversation database (the SDK's core is not served); Room
// builds the tree's CoreDatabase_Impl for it, with the tree's AuthMigrations for the steps that are no
// auto-migration.
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.AuthEntryStore
import app.core.AuthMigrations
import app.core.ConversationDao
import app.core.DaoBase
import app.core.DatabaseProvider
import app.core.ParticipantDao
import app.core.TokenDao
import core.AttachmentDao
import core.CarouselDao
import core.ChoiceDao
import core.ConversationEntryDao
import core.DatePickerDao
import core.DeploymentDao
import core.EntriesDao
import core.EntryDao
import core.EntryParticipantDao
import core.FormErrorDao
import core.FormInputDao
import core.FormOptionDao
import core.FormSectionDao
import core.InputValueDao
import core.ItemInteractionDao
import core.MessageDao
import core.NotificationTokenDao
import core.PreChatFieldDao
import core.RecordDao
import core.RecordResultDao
import core.RichLinkDao
import core.RoutingDao
import core.SectionDao
import core.SelectInputDao
import core.TextInputDao
import core.TokenRoomDao
import core.UnknownEntryDao
import core.ViewDao
import core.WebViewDao

abstract class CoreDatabase : RoomDatabase() {
    abstract fun entryDao(): EntryDao
    abstract fun messageDao(): MessageDao
    abstract fun deploymentDao(): DeploymentDao
    abstract fun formResponseDao(): ParticipantDao
    abstract fun conversationDao(): ConversationEntryDao
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    abstract fun viewDao(): ViewDao
    abstract fun webViewDao(): WebViewDao
    abstract fun carouselDao(): CarouselDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun routingDao(): RoutingDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun choiceDao(): ChoiceDao
    abstract fun entriesDao(): EntriesDao
    abstract fun participantDao(): ConversationDao
    abstract fun tokenDao(): TokenRoomDao
    abstract fun crossRefDao(): DaoBase
    abstract fun participantCrossRefDao(): AuthEntryStore
    abstract fun formInputDao(): FormInputDao
    abstract fun sectionDao(): SectionDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun recordDao(): RecordDao
    abstract fun inputValueDao(): InputValueDao
    abstract fun entryParticipantDao(): EntryParticipantDao
    abstract fun selectInputDao(): SelectInputDao
    abstract fun datePickerDao(): DatePickerDao
    abstract fun textInputDao(): TextInputDao
    abstract fun formErrorDao(): FormErrorDao
    abstract fun formOptionDao(): FormOptionDao
    abstract fun itemInteractionDao(): ItemInteractionDao
    abstract fun recordResultDao(): RecordResultDao
    abstract fun formSectionDao(): FormSectionDao
    abstract fun responseDao(): TokenDao

    companion object : DatabaseProvider<CoreDatabase>({ context ->
        Room.databaseBuilder(context.applicationContext, CoreDatabase::class.java, "smi-core.db")
            .addMigrations(*AuthMigrations(context).migrations)
            .build()
    })
}
