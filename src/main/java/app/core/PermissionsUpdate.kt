/*
 * Carries the granted permission names as an insertion-ordered set.
 */
package app.core

import java.util.LinkedHashSet

data class PermissionsUpdate(val grantedPermissions: LinkedHashSet<String>)
