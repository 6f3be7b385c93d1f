package app.ui;

import java.io.Serializable;

/** Simple holder to capture mutable string state. */
public final class StringHolder implements Serializable {
    /**
     * Public and non-final, so it can change after construction and may be null.
     */
    public String value;
    public StringHolder(String value) { this.value = value; }
    public final String getValue() { return value; }
}
