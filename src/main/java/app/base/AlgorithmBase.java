package app.base;

import atd.crypto.SecureRandomFix;

public abstract class AlgorithmBase {

  static {
    // Runs once when the first subclass loads, before any algorithm work.
    SecureRandomFix.applyProviderFixes();
  }

  /**
   * @return name of the algorithm
   */
  public abstract String getName();
}
