/*
 * Holds the string tag that marks stranded defenders for the installer's checks.
 */
package ic.civilwar.integration;

public final class IntegrationTags {
  public static final String STRANDED_DEFENDER = "stranded_defender";

  private IntegrationTags() {
  }
}
