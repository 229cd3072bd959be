// Stand-in for the chat SDK's hidden pre-chat value provider name (the SDK's core is not served); the
// same interface as app.core.ValueStore, which CoreClient.addListener takes.
package prechat

typealias PreChatValueStore = app.core.ValueStore
