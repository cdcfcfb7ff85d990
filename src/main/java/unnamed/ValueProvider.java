package unnamed;

public class ValueProvider {

  public int getValue() {
    // Every call ends in a NullPointerException; no value is ever returned.
    throw null;
  }
}
