/*
 * Hilt module that provides one app-wide Room database, stored under DB_NAME. When the schema
 * version changes without a matching migration, Room drops all tables and recreates them, losing
 * stored data, instead of failing.
 */
package com.talrimex.mytelenor.genesys.core.di

import android.content.Context
import androidx.room.Room
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    private const val DB_NAME = "ExampleAppDatabase"

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        DB_NAME
    ).fallbackToDestructiveMigration(true).build()
}
