/*
 * Holds one mutable int starting at 0; both constructors leave it unchanged.
 */
package app.state;

import app.config.ConfigSource;

public final class StateHolder {
    public int value = 0;

    // empty constructor
    public StateHolder() {

    }

    public StateHolder(ConfigSource source) {

    }
}
