// Stand-in for the chat SDK's deployment row (table DatabaseDeployment: developerName, organizationId; the
// SDK's core is not served); each stored conversation belongs to one.
package app.core

data class DeploymentRecord(
    val developerName: String,
    val organizationId: String,
)
