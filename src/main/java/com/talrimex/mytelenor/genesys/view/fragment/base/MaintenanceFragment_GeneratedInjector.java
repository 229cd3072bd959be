/*
 * Declares the method a component implements to inject a MaintenanceFragment's members.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base;

public interface MaintenanceFragment_GeneratedInjector {
  void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment);
}
