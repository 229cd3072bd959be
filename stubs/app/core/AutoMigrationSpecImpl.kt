// Stand-in for the chat SDK's auto-migration spec of CoreDatabase's 11 to 12 step (the SDK's core is not
// served); the step's SQL is in the tree's Migration11To12 and needs nothing after it.
package app.core

import androidx.room.migration.AutoMigrationSpec

class AutoMigrationSpecImpl : AutoMigrationSpec
