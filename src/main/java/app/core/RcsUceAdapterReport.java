/*
 * Immutable value object with a required sourceClass and an optional Boolean uceSettingEnabled,
 * built through the nested Builder. The builder rejects a null sourceClass when it is set, and
 * build throws IllegalStateException if it was never set. The constructor rejects null as well.
 * equals and hashCode use both fields, and two null flags count as equal.
 */
package app.core;

abstract class RcsUceAdapterReport extends RcsUceAdapterReportBase {
  private final String sourceClass;
  private final Boolean uceSettingEnabled;

  public static class Builder extends RcsUceAdapterReportBase.Builder {
    private String sourceClass;
    private Boolean uceSettingEnabled;

    @Override
    public RcsUceAdapterReportBase.Builder setUceSettingEnabled(Boolean uceSettingEnabled) {
      this.uceSettingEnabled = uceSettingEnabled;
      return this;
    }

    @Override
    public RcsUceAdapterReportBase build() {
      // sourceClass is the only required property; uceSettingEnabled may still be null when build
      // runs.
      String str = this.sourceClass;
      if (str != null) {
        return new RcsUceAdapterReportImpl(str, this.uceSettingEnabled);
      }
      // Reached only when setSourceClass was never called on this builder.
      throw new IllegalStateException("Missing required properties: sourceClass");
    }

    @Override
    public RcsUceAdapterReportBase.Builder setSourceClass(String sourceClass) {
      if (sourceClass != null) {
        this.sourceClass = sourceClass;
        return this;
      }
      throw new NullPointerException("Null sourceClass");
    }
  }

  public RcsUceAdapterReport(String sourceClass, Boolean uceSettingEnabled) {
    if (sourceClass != null) {
      this.sourceClass = sourceClass;
      this.uceSettingEnabled = uceSettingEnabled;
    } else {
      throw new NullPointerException("Null sourceClass");
    }
  }

  @Override
  public String getSourceClass() {
    return this.sourceClass;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any RcsUceAdapterReportBase is accepted and compared through its getters, not through its
    // fields.
    if (obj instanceof RcsUceAdapterReportBase) {
      RcsUceAdapterReportBase report = (RcsUceAdapterReportBase) obj;
      if (this.sourceClass.equals(report.getSourceClass())) {
        Boolean bool = this.uceSettingEnabled;
        // A null flag matches only another null, and a non-null flag is compared with
        // Boolean.equals.
        if (bool == null) {
          if (report.getUceSettingEnabled() == null) {
            return true;
          }
        } else if (bool.equals(report.getUceSettingEnabled())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with a null flag the hash is just (sourceClass.hashCode() ^ 1000003) * 1000003,
    // with int overflow wrapping.
    int iHashCode = (this.sourceClass.hashCode() ^ 1000003) * 1000003;
    Boolean bool = this.uceSettingEnabled;
    // A non-null flag adds Boolean.hashCode, which is 1231 for true and 1237 for false.
    return iHashCode ^ (bool == null ? 0 : bool.hashCode());
  }

  @Override
  public Boolean getUceSettingEnabled() {
    return this.uceSettingEnabled;
  }

  @Override
  public String toString() {
    return "RcsUceAdapterReport{sourceClass=" + this.sourceClass + ", isUceSettingEnabled=" + this.uceSettingEnabled + "}";
  }
}
