/*
 * Checked exception that FormatDate throws when a date string cannot be parsed.
 */
package nl.brirolio.util;

public class ValidationException extends Exception {
  private static final long serialVersionUID = 7944228947842155546L;

  public ValidationException(String message) {
    super(message);
  }
}
