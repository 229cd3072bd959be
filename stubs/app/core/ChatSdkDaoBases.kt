// Stand-in for the chat SDK's DAO base types that the app/core Room implementations extend (the SDK's
// core is not served); their queries are declared with the app/core records they read and write.
package app.core

abstract class ParticipantDao

abstract class TokenDao

abstract class AuthEntryStore
