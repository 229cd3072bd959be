/*
 * Predicate that keeps only location permissions of type GrantedLocationPermission.
 */
package app.core

object GrantedPermissionFilter : (LocationPermission) -> Boolean {
    override fun invoke(locationPermission: LocationPermission): Boolean {
        return locationPermission is GrantedLocationPermission
    }
}
