/*
 * Abstract accessor for a Location and two long values, all supplied by subclasses.
 */
package app.barcode;

import android.location.Location;

public abstract class LocationInfo {
  /**
   * Returns the location object
   */
  public abstract Location getLocation();

  public abstract long getTime();

  public abstract long getElapsedNanos();
}
